package com.ralvaria

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ExpandableListView
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Banner
import com.ralvaria.model.Event
import com.ralvaria.model.Location
import com.ralvaria.model.Menu
import com.ralvaria.model.Notification
import com.ralvaria.model.Performer
import com.ralvaria.model.Poster
import com.ralvaria.model.Presentation
import com.ralvaria.model.Room
import com.ralvaria.model.Section
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** Runs what the main looper has queued, including what the queued work posts in turn. */
fun idle() {
    repeat(5) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

fun date(text: String): Date = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text)!!

/** Runs the block with the device in another time zone. */
fun <T> inZone(id: String, block: () -> T): T {
    val zone = TimeZone.getDefault()
    TimeZone.setDefault(TimeZone.getTimeZone(id))
    try { return block() } finally { TimeZone.setDefault(zone) }
}

/** Stores the objects through the app's default Realm. */
fun store(vararg objects: RealmModel) {
    Realm.getDefaultInstance().use { realm -> realm.executeTransaction { r -> objects.forEach { r.copyToRealm(it) } } }
}

/** A small programme: two days, rooms, sections, performers, presentations, posters and a menu of every type. */
fun storeProgramme() {
    val day1 = date("2026-05-10 00:00")
    val day2 = date("2026-05-11 00:00")
    val hall = Room(1, "Hall A", "https://example.test/hall.png", Location(1, "Centre", main = true), 1)
    val anna = Performer(1, name = "Anna Smith", normalizedName = "smith anna")
    val bela = Performer(2, name = "Bela Kovacs", normalizedName = "kovacs bela")
    val opening = Section(1, "Opening", day = day1, startTime = date("2026-05-10 09:00"), endTime = date("2026-05-10 11:00"), room = hall, recordOrder = 2)
    val morning = Section(2, "Morning", day = day1, startTime = date("2026-05-10 08:00"), endTime = date("2026-05-10 09:00"), room = hall, recordOrder = 1)
    val research = Section(3, "Research", day = day2, startTime = date("2026-05-11 09:00"), endTime = date("2026-05-11 10:00"), recordOrder = 1)
    store(Event(375, name = "Congress", programdays = RealmList<Date>().apply { add(day1); add(day2) }),
        Presentation(1, "Keynote", "Anna Smith", startTime = date("2026-05-10 10:00"), endTime = date("2026-05-10 11:00"), ordering = 2, section = opening, performer = anna),
        Presentation(2, "Welcome", "Bela Kovacs", startTime = date("2026-05-10 09:00"), endTime = date("2026-05-10 10:00"), ordering = 1, section = opening, performer = bela),
        Presentation(3, "Results", "Anna Smith", startTime = date("2026-05-11 09:00"), endTime = date("2026-05-11 10:00"), ordering = 1, section = research, performer = anna),
        morning, Poster(1, "Zebra poster", "Bela Kovacs"), Poster(2, "Alpha poster", "Anna Smith"),
        Menu(1, "Programme", "ic-program", "program", itemOrder = 1), Menu(2, "Favourites", "ic-favourites", "favourites", itemOrder = 2),
        Menu(3, "Performers", "ic-performers", "performers", itemOrder = 3), Menu(4, "Posters", "ic-posters", "posters", itemOrder = 4),
        Menu(5, "Locations", "ic-locations", "locations", itemOrder = 5), Menu(6, "Rooms", "ic-rooms", "rooms", itemOrder = 6),
        Menu(7, "Notifications", "ic-notifications", "notifications", itemOrder = 7),
        Menu(8, "Web site", "ic-web", "embed_link", "https://example.test/site", itemOrder = 8),
        Menu(9, "About", "ic-info", "static", content = "# About us", itemOrder = 9),
        Menu(10, "Blog", type = "static", url = "https://example.test/blog", itemOrder = 10),
        Banner(1, "https://example.test/banner.png", "https://example.test/landing"))
}

/** Starts the activity of the manifest's launcher entry, as a tap on the app's icon does. */
fun startMain(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
    return (Robolectric.buildActivity(activityClass, intent).setup().get() as MainActivity).also { idle() }
}

/** Taps a drawer entry. */
fun MainActivity.openDrawerItem(menuId: Int) {
    dataBinding.navView.menu.performIdentifierAction(menuId, 0)
    idle()
}

/** The fragment the navigation host shows. */
val MainActivity.screen: Fragment
    get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

/** Lets a browser-like app answer a view intent for the uri, so that the app's resolve check passes. */
fun installViewer(uri: String) {
    val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "viewer"; name = "Viewer" } }
    shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info)
}

fun MainActivity.nextStartedUri(): String? = shadowOf(this).nextStartedActivity?.data?.toString()

fun notification(title: String, at: String) = Notification(date(at), title, "Message of $title")

val MainActivity.toolbarTitle: String
    get() = dataBinding.toolbar.title.toString()

/** Taps the list row at the position, as a user does. */
fun ListView.tapRow(position: Int) {
    performItemClick(adapter.getView(position, null, this), position, adapter.getItemId(position))
    idle()
}

/** The section list of the programme screen's first day. */
val MainActivity.firstProgrammeDay: ExpandableListView
    get() = screen.childFragmentManager.fragments.filterIsInstance<com.ralvaria.programs.ProgramPageFragment>().first().view as ExpandableListView

/** Opens the programme from the drawer and taps a presentation of a first-day section. */
fun MainActivity.openPresentationFromProgramme(group: Int, child: Int) {
    openDrawerItem(1)
    firstProgrammeDay.tapChild(group, child)
}

fun ExpandableListView.tapChild(group: Int, child: Int) {
    expandGroup(group)
    performItemClick(this, getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0)
    idle()
}

fun View.findViewWithText(text: String): Boolean =
    if (this is android.view.ViewGroup) (0 until childCount).any { getChildAt(it).findViewWithText(text) }
    else this is android.widget.TextView && this.text.toString() == text
