/*
 * Keeps the latest loaded Menu list, sorted by itemOrder, and the latest Banner list in
 * BehaviorSubjects, so any subscriber gets the most recent result at once. The init block starts
 * both async Realm queries on the main dispatcher and forwards only loaded results. onCleared
 * cancels the coroutine job and disposes the query subscriptions.
 */
package com.ralvaria.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ralvaria.model.Banner
import com.ralvaria.model.Menu
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.realm.Realm
import io.realm.RealmResults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : AndroidViewModel(application) {

    private val viewModelJob = Job()

    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * A BehaviorSubject replays its last value to each new subscriber; until the first loaded
     * result arrives, subscribers receive nothing.
     */
    private val menu = BehaviorSubject.create<RealmResults<Menu>>()
    private val banner = BehaviorSubject.create<RealmResults<Banner>>()
    private val subscriptions = CompositeDisposable()

    fun getMenu() = menu

    fun getBanners() = banner

    init {
        uiScope.launch {
            // Realm async queries need a looper thread, which the Main dispatcher provides.
            Realm.getDefaultInstance().use { realm ->
                subscriptions.add(realm.where(Menu::class.java).sort("itemOrder").findAllAsync().asFlowable()
                        .filter { it.isLoaded }
                        .subscribe(menu::onNext))

                subscriptions.add(realm.where(Banner::class.java).findAllAsync().asFlowable()
                        .filter { it.isLoaded }
                        .subscribe(banner::onNext))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancel the job first so a still-pending launch cannot add subscriptions after disposal.
        viewModelJob.cancel()
        subscriptions.dispose()
    }

}
