/*
 * Drives the notifications, locations, rooms and embedded-link screens from the drawer against
 * stored Realm data. It also checks the location row bindings and notification removal on their
 * own. Most tests store the programme first, then add their own records, start the main activity
 * and open a drawer item by its number. Rows are read from the list view of the ListFragment being
 * shown.
 */
package com.ralvaria

import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.ListFragment
import com.ralvaria.databinding.LayoutLocationItemBinding
import com.ralvaria.databinding.LayoutNotificationItemBinding
import com.ralvaria.model.Location
import com.ralvaria.model.Menu
import com.ralvaria.model.Notification
import com.ralvaria.model.Room
import com.ralvaria.model.removeNotification
import com.ralvaria.rooms.RoomFragment
import com.ralvaria.workers.WebViewFragment
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(ProviderInstallingRunner::class)
class InfoScreensTest {
    /**
     * Valid only while the screen shown is a ListFragment; otherwise the cast fails.
     */
    private fun rows(activity: com.ralvaria.main.MainActivity) = (activity.screen as ListFragment).listView

    @Test
    fun notificationsShowNewestFirstAndDeleteRemovesOne() {
        storeProgramme()
        store(notification("Old", "2026-05-01 10:00"), notification("New", "2026-05-02 10:00"))
        val activity = startMain()
        activity.openDrawerItem(7)
        val list = rows(activity)
        assertEquals(listOf("New", "Old"), (0 until list.count).map { (list.getItemAtPosition(it) as Notification).title })
        // A null convertView makes the adapter inflate a fresh row whose tag holds its binding;
        // executePendingBindings then writes the values at once.
        val row = list.adapter.getView(0, null, list).tag as LayoutNotificationItemBinding
        row.executePendingBindings()
        assertTrue(row.root.findViewWithText("Message of New"))
        row.delete.performClick()
        // idle lets pending work run before the list is read again.
        idle()
        assertEquals(listOf("Old"), (0 until list.count).map { (list.getItemAtPosition(it) as Notification).title })
        assertEquals(1, Realm.getDefaultInstance().where(Notification::class.java).findAll().size)
    }

    @Test
    fun locationsShowMainFirstAndOpenMapAndWebPage() {
        storeProgramme()
        store(Location(2, "Annex", street = "Side 2"), Location(3, "Base", webaddress = "https://example.test/base", latitude = "47.5", longitude = "19.1", main = true))
        // Registering viewers for both URIs lets the adapter's resolveActivity check find a
        // handler, so the clicks actually start activities.
        installViewer("geo:47.5,19.1")
        installViewer("https://example.test/base")
        val activity = startMain()
        activity.openDrawerItem(5)
        val list = rows(activity)
        // Centre is not stored by this test, so it comes from the stored programme; Base, marked
        // main, comes first.
        assertEquals(listOf("Base", "Centre", "Annex"), (0 until list.count).map { (list.getItemAtPosition(it) as Location).name })
        val binding = list.adapter.getView(0, null, list).tag as LayoutLocationItemBinding
        binding.executePendingBindings()
        binding.map.performClick()
        assertEquals("geo:47.5,19.1", activity.nextStartedUri())
        binding.webpage.performClick()
        assertEquals("https://example.test/base", activity.nextStartedUri())
    }

    @Test
    fun roomsInRecordOrderOpenTheRoomImage() {
        val server = TestServer.start(java.io.File("stubs/contentserver/sample"))
        storeProgramme()
        store(Room(2, "Aula", recordOrder = 0), Room(3, "Studio", System.getProperty("com.ralvaria.staticBaseUrl") + "room.png", recordOrder = 2))
        val activity = startMain()
        activity.openDrawerItem(6)
        val list = rows(activity)
        assertEquals(listOf("Aula", "Hall A", "Studio"), (0 until list.count).map { (list.getItemAtPosition(it) as Room).name })
        // Aula has no image URL, so tapping it leaves the Rooms title in place.
        list.tapRow(0)
        assertEquals("Rooms", activity.toolbarTitle)
        list.tapRow(2)
        assertEquals(RoomFragment::class, activity.screen::class)
        assertEquals("Studio", activity.toolbarTitle)
        val image = activity.screen.view as ImageView
        // The image arrives from the test server asynchronously, so the test idles for up to 10
        // seconds. The server is stopped before the assertion so that a failure does not leave it
        // running.
        val deadline = System.currentTimeMillis() + 10_000
        while (image.drawable == null && System.currentTimeMillis() < deadline) idle()
        server.stop()
        assertTrue(image.drawable != null)
    }

    @Test
    fun embeddedLinkOpensItsPageAndAnEmptyOneNothing() {
        storeProgramme()
        // An embed_link entry with an empty url; opening it leaves the title at Congress, which
        // shows that no page was opened.
        store(Menu(11, "Empty", type = "embed_link", url = "", itemOrder = 11))
        val activity = startMain()
        activity.openDrawerItem(11)
        assertEquals("Congress", activity.toolbarTitle)
        activity.openDrawerItem(8)
        assertEquals(WebViewFragment::class, activity.screen::class)
        assertEquals("Web site", activity.toolbarTitle)
        assertEquals("https://example.test/site", shadowOf(activity.screen.view as WebView).lastLoadedUrl)
    }

    @Test
    fun locationButtonsAreEnabledByTheirOwnFields() {
        val context = RuntimeEnvironment.getApplication()
        val binding = LayoutLocationItemBinding.inflate(android.view.LayoutInflater.from(context), LinearLayout(context), false)
        // One binding is reused, so each case must overwrite the previous one. Both coordinates
        // enable only the map, a latitude with a web address enables only the web page, and a lone
        // longitude enables neither.
        for ((location, map, web) in listOf(Triple(Location(latitude = "1", longitude = "2"), true, false),
            Triple(Location(latitude = "1", webaddress = "https://example.test"), false, true), Triple(Location(longitude = "2"), false, false))) {
            binding.location = location
            binding.executePendingBindings()
            assertEquals(map, binding.map.isEnabled)
            assertEquals(web, binding.webpage.isEnabled)
        }
    }

    @Test
    fun removingAnUnmanagedNotificationLeavesTheStoreAlone() {
        store(notification("Kept", "2026-05-01 10:00"))
        // A freshly built, unmanaged copy with the same content does not remove the stored one, so
        // the count stays at 1.
        removeNotification(notification("Kept", "2026-05-01 10:00"))
        assertEquals(1, Realm.getDefaultInstance().where(Notification::class.java).findAll().size)
        assertFalse(notification("Kept", "2026-05-01 10:00").isManaged)
    }
}
