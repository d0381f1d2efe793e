/*
 * Query helpers that open the default Realm and run one asynchronous, sorted or filtered query per
 * model type. Each helper returns its results wrapped as RealmLiveData for screens to observe.
 * removeNotification is the only write, deleting a managed record inside a transaction.
 */
package com.ralvaria.model

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmResults
import io.realm.Sort
import java.util.Date

// The LiveData helpers leave their Realm instance open: its results are observed after they return.

fun getEventLiveData(): RealmLiveData<Event> {
    Realm.getDefaultInstance().let { realm ->
        val eventQuery = realm.where(Event::class.java)
        // findAllAsync returns immediately with results that load later. Observers get the data
        // through the change listener once loading finishes.
        val eventAllAsync = eventQuery.findAllAsync()
        return eventAllAsync.asLiveData()
    }
}

fun getSectionsOfDayLiveData(day: Date): RealmLiveData<Section> {
    Realm.getDefaultInstance().let { realm ->
        val sectionQuery = realm.where(Section::class.java)
        // Only sections whose day equals this Date exactly are kept, then ordered by recordOrder.
        val sectionsResult = sectionQuery.equalTo("day", day)
                .sort("recordOrder").findAllAsync()
        return sectionsResult.asLiveData()
    }
}

fun getPerformersLiveData(): RealmLiveData<Performer> {
    Realm.getDefaultInstance().let { realm ->
        val query = realm.where(Performer::class.java)
        val results = query.sort("normalizedName").findAllAsync()
        return results.asLiveData()
    }
}

fun getRoomsLiveData(): RealmLiveData<Room> {
    Realm.getDefaultInstance().let { realm ->
        val query = realm.where(Room::class.java)
        val results = query.sort("recordOrder").findAllAsync()
        return results.asLiveData()
    }
}

fun getLocationsLiveData(): RealmLiveData<Location> {
    Realm.getDefaultInstance().let { realm ->
        val query = realm.where(Location::class.java)
        // Entries are ordered by main descending first. Ties are broken by name ascending.
        val results = query.sort("main",
                Sort.DESCENDING,
                "name",
                Sort.ASCENDING).findAllAsync()
        return results.asLiveData()
    }
}

fun getNotificationsLiveData(): RealmLiveData<Notification> {
    Realm.getDefaultInstance().let { realm ->
        val query = realm.where(Notification::class.java)
        val results = query.sort("date", Sort.DESCENDING).findAllAsync()
        return results.asLiveData()
    }
}

fun getPostersLiveData(): RealmLiveData<Poster> {
    Realm.getDefaultInstance().let { realm ->
        val query = realm.where(Poster::class.java)
        val results = query.sort("performerName").findAllAsync()
        return results.asLiveData()
    }
}

fun removeNotification(notification: Notification) {
    // use closes this instance when the block ends, unlike the LiveData helpers.
    Realm.getDefaultInstance().use { r ->
        if (notification.isManaged) {
            // Only managed objects are deleted; an unmanaged copy has no stored row and is
            // skipped. The deletion must run inside a transaction.
            r.executeTransaction { notification.deleteFromRealm() }
        }
    }
}

fun getFavoritesLiveData(): RealmLiveData<Presentation> {
    Realm.getDefaultInstance().let { realm ->
        val query = realm.where(Presentation::class.java)
        // Only presentations marked favorite are kept. They are ordered by the day of their linked
        // section.
        val results = query.equalTo("favorite", true)
                .sort("section.day", Sort.ASCENDING)
                .findAllAsync()
        return results.asLiveData()
    }
}

fun getBannersLiveData(): RealmLiveData<Banner> {
    Realm.getDefaultInstance().let { realm ->
        val query = realm.where(Banner::class.java)
        val results = query.findAllAsync()
        return results.asLiveData()
    }
}

fun getPresentations(): RealmLiveData<Presentation> {
    Realm.getDefaultInstance().let { realm ->
        val query = realm.where(Presentation::class.java)
        // All presentations are returned, ordered by ordering from lowest to highest, with no
        // filter.
        val results = query.sort("ordering", Sort.ASCENDING).findAllAsync()
        return results.asLiveData()
    }
}

/**
 * Only wraps the results. No listener is registered until the returned LiveData gains an active
 * observer.
 */
fun <T: RealmModel> RealmResults<T>.asLiveData(): RealmLiveData<T> {
    return RealmLiveData<T>(this)
}
