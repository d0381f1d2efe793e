/*
 * Checks the order and filtering of the LiveData queries that the screens read, over the
 * storeProgramme data plus a few extra records. loaded() attaches a no-op observer so that the
 * RealmLiveData becomes active. It then drains the main looper with idle() and returns the
 * delivered value; value!! throws if nothing arrived.
 */
package com.ralvaria

import com.ralvaria.model.Location
import com.ralvaria.model.Performer
import com.ralvaria.model.Presentation
import com.ralvaria.model.RealmLiveData
import com.ralvaria.model.getFavoritesLiveData
import com.ralvaria.model.getLocationsLiveData
import com.ralvaria.model.getNotificationsLiveData
import com.ralvaria.model.getPerformersLiveData
import com.ralvaria.model.getPostersLiveData
import com.ralvaria.model.getPresentations
import com.ralvaria.model.getRoomsLiveData
import com.ralvaria.model.getSectionsOfDayLiveData
import com.ralvaria.model.Room
import com.ralvaria.model.toggleFav
import io.realm.Realm
import io.realm.RealmModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ProviderInstallingRunner::class)
class RepositoryTest {
    /** What an observer of the LiveData gets once the query has loaded. */
    private fun <T : RealmModel> RealmLiveData<T>.loaded(): List<T> {
        // observeForever marks the LiveData active, and no lifecycle is needed for that; the
        // observer is never removed during the test.
        observeForever {}
        idle()
        return value!!
    }

    @Test
    fun listsComeInTheOrderTheScreensShow() {
        storeProgramme()
        // Aula has recordOrder 0 against Hall A's 1. Base and Centre are both main locations and
        // Annex is not, so the extra records test the sort keys.
        store(Room(2, "Aula", recordOrder = 0), Location(2, "Annex"), Location(3, "Base", main = true),
            notification("Old", "2026-05-01 10:00"), notification("New", "2026-05-02 10:00"))
        // Performers follow normalizedName: "kovacs bela" sorts before "smith anna", even though
        // Anna comes first by displayed name.
        assertEquals(listOf("Bela Kovacs", "Anna Smith"), getPerformersLiveData().loaded().map { it.name })
        assertEquals(listOf("Aula", "Hall A"), getRoomsLiveData().loaded().map { it.name })
        // Both main locations, Base and Centre, come before Annex, and Base precedes Centre.
        assertEquals(listOf("Base", "Centre", "Annex"), getLocationsLiveData().loaded().map { it.name })
        // Notifications come newest first: the May 2 record comes before the May 1 one.
        assertEquals(listOf("New", "Old"), getNotificationsLiveData().loaded().map { it.title })
        assertEquals(listOf("Alpha poster", "Zebra poster"), getPostersLiveData().loaded().map { it.title })
        // Presentations ascend by ordering: Welcome and Results both have 1 and Keynote has 2; the
        // order between the two ties is not checked.
        assertEquals(listOf(1, 1, 2), getPresentations().loaded().map { it.ordering })
    }

    @Test
    fun favouritesSectionsOfADayAndAPerformersPresentationsAreFiltered() {
        storeProgramme()
        val realm = Realm.getDefaultInstance()
        // Starring Results before Keynote shows that favourites follow the programme's dates, not
        // the order in which they were starred.
        listOf(3, 1).forEach { realm.where(Presentation::class.java).equalTo("id", it).findFirst()!!.toggleFav(RuntimeEnvironment.getApplication()) }
        assertEquals(listOf("Keynote", "Results"), getFavoritesLiveData().loaded().map { it.title })
        // Only day-one sections are returned, Morning before Opening; Research, which is on day
        // two, is filtered out.
        assertEquals(listOf("Morning", "Opening"), getSectionsOfDayLiveData(date("2026-05-10 00:00")).loaded().map { it.name })
        val anna = realm.where(Performer::class.java).equalTo("id", 1).findFirst()!!
        // The performer's presentations list is filled from the presentations that point at Anna,
        // which here are Keynote and Results.
        assertEquals(setOf("Keynote", "Results"), anna.presentations!!.map { it.title }.toSet())
    }
}
