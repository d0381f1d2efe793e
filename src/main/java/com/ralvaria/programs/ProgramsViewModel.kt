package com.ralvaria.programs

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProviders
import com.ralvaria.model.Event
import com.ralvaria.model.RealmLiveData
import com.ralvaria.model.getEventLiveData

class ProgramsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The event query is made once per activity, and its program days give the pages.
     */
    val eventLiveData: RealmLiveData<Event> = getEventLiveData()
}

/**
 * The adapter's context is the activity, so it shares the programme screen's view model.
 */
fun ProgramAdapter.getViewModel(): ProgramsViewModel =
    ViewModelProviders.of(context as FragmentActivity).get(ProgramsViewModel::class.java)
