/*
 * Holds the presentation results that the search screen observes, so they outlive the fragment's
 * view.
 */
package com.ralvaria.programs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ralvaria.model.Presentation
import com.ralvaria.model.RealmLiveData
import com.ralvaria.model.getPresentations

class ProgramSearchViewModel(
        application: Application
) : AndroidViewModel(application) {

    val presentationsLiveData: RealmLiveData<Presentation> = getPresentations()

}
