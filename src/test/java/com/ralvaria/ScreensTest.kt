/*
 * Runs MainActivity end to end on the storeProgramme data. It covers the banner, the drawer, the
 * programme pager, search, and the presentation, performer, poster and favourites screens. Each
 * test stores the data and starts the launcher activity with startMain(). It then drives the app
 * through TestApp helpers that tap drawer items, rows and children and drain the main looper.
 * Finally it checks which fragment the navigation host shows and what the toolbar title is. Links
 * that leave the app are checked through the uri of the next started activity, which needs
 * installViewer for that uri beforehand. Realm writes made during a test are followed by idle() so
 * that the open screen can receive the change.
 */
package com.ralvaria

import android.view.View
import android.widget.ImageView
import android.widget.ListView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.ralvaria.favorites.FavoritesFragment
import com.ralvaria.main.MainFragment
import com.ralvaria.performers.PerformersFragment
import com.ralvaria.posters.PostersFragment
import com.ralvaria.programs.ProgramsFragment
import com.ralvaria.programs.SectionAdapter
import com.ralvaria.static_.StaticFragment
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.ralvaria.favorites.FavoritesAdapter
import com.ralvaria.model.Event
import com.ralvaria.model.Performer
import com.ralvaria.model.Poster
import com.ralvaria.model.Presentation
import com.ralvaria.model.toggleFav
import com.ralvaria.performer.PerformerFragment
import com.ralvaria.posters.PosterFragment
import com.ralvaria.presentation.PresentationFragment
import com.ralvaria.programs.ProgramSearchFragment
import io.realm.Realm
import org.robolectric.RuntimeEnvironment
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ProviderInstallingRunner::class)
class ScreensTest {
    @Test
    fun mainScreenShowsBannerThatOpensItsLandingPage() {
        storeProgramme()
        installViewer("https://example.test/landing")
        val activity = startMain()
        val banner = activity.findViewById<ImageView>(R.id.banner)
        banner.performClick()
        idle()
        // The banner opens the landing url of the stored Banner record as an external view intent,
        // not inside the app.
        assertEquals("https://example.test/landing", activity.nextStartedUri())
    }

    @Test
    fun drawerOpensEachScreenWithItsTitleAndLocksWhileNested() {
        storeProgramme()
        installViewer("https://example.test/blog")
        val activity = startMain()
        // The drawer ids are the Menu ids from storeProgramme: 1 programme, 2 favourites, 3
        // performers, 4 posters and 9 the static About page; entries 5 to 8 are not visited here.
        for ((id, screen) in listOf(1 to ProgramsFragment::class, 2 to FavoritesFragment::class, 3 to PerformersFragment::class,
            4 to PostersFragment::class, 9 to StaticFragment::class)) {
            activity.openDrawerItem(id)
            assertEquals(screen, activity.screen::class)
            // The toolbar title is the drawer item's title, which comes from the stored Menu name.
            assertEquals(activity.dataBinding.navView.menu.findItem(id).title, activity.toolbarTitle)
            (activity.screen as? StaticFragment)?.let {
                // The About menu's content "# About us" reaches the WebView as HTML with an h1
                // heading.
                assertTrue(shadowOf(it.view as WebView).lastLoadDataWithBaseURL.data.contains("<h1>About us</h1>"))
            }
            // While a nested screen is shown, the drawer is locked closed; pressing back returns
            // to MainFragment, and the next iteration starts from there.
            assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.dataBinding.drawerLayout.getDrawerLockMode(android.view.Gravity.START))
            activity.onBackPressed()
            idle()
            assertEquals(MainFragment::class, activity.screen::class)
        }
        // Menu 10 is of type static with a url and no content, and it is expected to open the url
        // in an external viewer instead of showing a screen.
        activity.openDrawerItem(10)
        assertEquals("https://example.test/blog", activity.nextStartedUri())
    }

    @Test
    fun programmeShowsDaysSectionsAndPresentations() {
        storeProgramme()
        val activity = startMain()
        activity.openDrawerItem(1)
        val pager = activity.screen.view as ViewPager
        // There is one page per entry in the Event's programdays, which gives two pages here.
        assertEquals(2, pager.adapter!!.count)
        assertEquals("May 10", inZone("America/New_York") { pager.adapter!!.getPageTitle(0) })
        val list = activity.firstProgrammeDay
        val sections = list.expandableListAdapter as SectionAdapter
        // The first day's groups are Morning then Opening; the Research section belongs to day two
        // and does not appear.
        assertEquals(listOf("Morning", "Opening"), (0 until sections.groupCount).map { (sections.getGroup(it) as com.ralvaria.model.Section).name })
        // Opening's children follow their ordering field: Welcome has 1 and Keynote has 2.
        assertEquals(listOf("Welcome", "Keynote"), (0 until sections.getChildrenCount(1)).map { sections.getChild(1, it).title })
        // The child view for Welcome is built directly and its star is clicked; after idle() the
        // stored Presentation is a favourite.
        sections.getChildView(1, 0, false, null, list).findViewById<View>(R.id.btn_favorite).performClick()
        idle()
        assertTrue(sections.getChild(1, 0).favorite)
        list.tapChild(1, 1)
        assertEquals("Keynote", activity.toolbarTitle)
        activity.onBackPressed()
        idle()
        // firstProgrammeDay is looked up again after going back, and the rebuilt list must still
        // have both groups.
        assertEquals(2, activity.firstProgrammeDay.expandableListAdapter.groupCount)
        activity.firstProgrammeDay.tapChild(1, 0)
        assertEquals("Welcome", activity.toolbarTitle)
        // Deleting the only Event removes its programdays, so after idle() the pager that is
        // already attached drops to zero pages.
        Realm.getDefaultInstance().executeTransaction { it.where(Event::class.java).findFirst()!!.deleteFromRealm() }
        idle()
        assertEquals(0, pager.adapter!!.count)
    }

    @Test
    fun programmeSearchFiltersByTitleAndOpensPresentation() {
        storeProgramme()
        val activity = startMain()
        activity.openDrawerItem(1)
        // The toolbar's search action replaces the programme with ProgramSearchFragment, which
        // starts by listing all three presentations.
        activity.dataBinding.toolbar.menu.performIdentifierAction(R.id.search, 0)
        idle()
        val search = activity.screen as ProgramSearchFragment
        assertEquals(3, search.binding.list.count)
        // The upper-case term "KEY" still matches Keynote, so the title filter ignores case.
        search.binding.searchTerm.setText("KEY")
        assertEquals(listOf("Keynote"), (0 until search.binding.list.count).map { (search.binding.list.getItemAtPosition(it) as Presentation).title })
        search.binding.list.tapRow(0)
        assertEquals(PresentationFragment::class, activity.screen::class)
        assertEquals("Keynote", activity.toolbarTitle)
    }

    @Test
    fun presentationTogglesStarAndOpensRoomAndPerformer() {
        storeProgramme()
        val activity = startMain()
        // Group 1, child 1 on day one is Keynote in the Opening section, which is performed by
        // Anna Smith.
        activity.openPresentationFromProgramme(1, 1)
        val fragment = activity.screen as PresentationFragment
        assertEquals("Anna Smith", fragment.binding.performerContainer.getChildAt(0).let { it as TextView }.text.toString())
        val menu = activity.dataBinding.toolbar.menu
        // Exactly one of star and remove_star is visible, and they swap after each toggle.
        assertTrue(menu.findItem(R.id.star).isVisible && !menu.findItem(R.id.remove_star).isVisible)
        menu.performIdentifierAction(R.id.star, 0)
        assertTrue(fragment.presentation.favorite)
        assertTrue(!menu.findItem(R.id.star).isVisible && menu.findItem(R.id.remove_star).isVisible)
        menu.performIdentifierAction(R.id.remove_star, 0)
        assertTrue(!fragment.presentation.favorite)
        // Clicking the room container opens the room's screen, titled Hall A; back then returns to
        // the presentation.
        fragment.binding.roomContainer.performClick()
        idle()
        assertEquals("Hall A", activity.toolbarTitle)
        activity.onBackPressed()
        idle()
        (activity.screen as PresentationFragment).binding.performerContainer.performClick()
        idle()
        // The performer container opens PerformerFragment for Anna Smith.
        assertEquals(PerformerFragment::class, activity.screen::class)
        assertEquals("Anna Smith", activity.toolbarTitle)
    }

    @Test
    fun performersAreSortedFilteredAndListTheirPresentations() {
        storeProgramme()
        val activity = startMain()
        activity.openDrawerItem(3)
        val list = (activity.screen as PerformersFragment).binding.listView
        val names = { (0 until list.count).map { (list.getItemAtPosition(it) as Performer).name } }
        assertEquals(listOf("Bela Kovacs", "Anna Smith"), names())
        // A performer stored while the list is open appears after idle(), first by normalizedName
        // "adams cecil".
        store(Performer(3, name = "Cecil Adams", normalizedName = "adams cecil"))
        idle()
        assertEquals(listOf("Cecil Adams", "Bela Kovacs", "Anna Smith"), names())
        val searchView = activity.dataBinding.toolbar.menu.findItem(R.id.search).actionView as SearchView
        // The query matches Anna case-insensitively; a whitespace-only query shows all three
        // performers again.
        searchView.setQuery("ANN", false)
        assertEquals(listOf("Anna Smith"), names())
        searchView.setQuery(" ", false)
        assertEquals(3, list.count)
        // Filtering to "ann" puts Anna at row 0 before the tap.
        searchView.setQuery("ann", false)
        list.tapRow(0)
        val performer = activity.screen as PerformerFragment
        assertEquals("Anna Smith", activity.toolbarTitle)
        // Anna has two presentations, Keynote and Results, so the container gets one view for
        // each; clicking the first opens a PresentationFragment.
        assertEquals(2, performer.binding.presentationsContainer.childCount)
        performer.binding.presentationsContainer.getChildAt(0).performClick()
        idle()
        assertEquals(PresentationFragment::class, activity.screen::class)
    }

    @Test
    fun postersAreSortedByPerformerAndOpenTheirDetail() {
        storeProgramme()
        val activity = startMain()
        activity.openDrawerItem(4)
        val list = (activity.screen as PostersFragment).listView
        // Alpha poster comes before Zebra poster; row 1 is therefore Zebra, whose detail screen
        // must show its title.
        assertEquals(listOf("Alpha poster", "Zebra poster"), (0 until list.count).map { (list.getItemAtPosition(it) as Poster).title })
        list.tapRow(1)
        assertEquals(PosterFragment::class, activity.screen::class)
        // findViewWithText needs an exact match of a TextView's text anywhere in the view tree.
        assertTrue(activity.screen.view!!.findViewWithText("Zebra poster"))
    }

    @Test
    fun favouritesAreGroupedByDayAndLeaveWhenUnstarred() {
        storeProgramme()
        // The managed Keynote object is kept so that it can be unstarred later while the
        // favourites screen is open.
        val keynote = Realm.getDefaultInstance().where(Presentation::class.java).equalTo("id", 1).findFirst()!!
        listOf(3, 1).forEach { id -> Realm.getDefaultInstance().where(Presentation::class.java).equalTo("id", id).findFirst()!!.toggleFav(RuntimeEnvironment.getApplication()) }
        val activity = startMain()
        activity.openDrawerItem(2)
        val list = (activity.screen as FavoritesFragment).listView
        val adapter = list.adapter as FavoritesAdapter
        // Keynote is on day one and Results on day two, so each is preceded by its own header row
        // of type 1.
        assertEquals(listOf(1, 0, 1, 0), (0 until adapter.count).map { adapter.getItemViewType(it) })
        assertEquals(listOf(null, "Keynote", null, "Results"), adapter.items.map { it.title })
        // The first visible row is the day-one header, showing the day as "May 10".
        assertEquals("May 10", (list.getChildAt(0) as TextView).text.toString())
        // Unstarring Keynote empties day one, so after idle() both Keynote and its header are gone
        // and only the day-two header and Results remain.
        keynote.toggleFav(RuntimeEnvironment.getApplication())
        idle()
        assertEquals(listOf(null, "Results"), adapter.items.map { it.title })
        // Row 1 is now Results, because the day-one header and Keynote have both gone.
        list.tapRow(1)
        assertEquals("Results", activity.toolbarTitle)
    }
}
