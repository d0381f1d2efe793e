/*
 * Exposes a Realm query result as lifecycle-aware LiveData, pushing each changed result set as its
 * value while observers are active. fill copies every pushed result into an ArrayAdapter.
 */
package com.ralvaria.model

import android.widget.ArrayAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

class RealmLiveData<T : RealmModel> internal constructor(val realmResults: RealmResults<T>): LiveData<RealmResults<T>>() {

    /**
     * Reassigning value makes LiveData notify its observers with the updated results.
     */
    private val listener: RealmChangeListener<RealmResults<T>> = RealmChangeListener { results ->
        value = results
    }

    override fun onActive() {
        // The listener is attached only while an observer is active, so inactive screens receive
        // no Realm callbacks.
        realmResults.addChangeListener(listener)
    }

    override fun onInactive() {
        realmResults.removeChangeListener(listener)
    }
}

/**
 * Replaces the adapter's rows with each new result while the owner is active.
 */
fun <T : RealmModel> RealmLiveData<T>.fill(owner: LifecycleOwner, adapter: ArrayAdapter<T>) =
    observe(owner, Observer {
        // Clearing first makes each update replace the rows instead of appending to them.
        adapter.clear()
        adapter.addAll(it)
    })
