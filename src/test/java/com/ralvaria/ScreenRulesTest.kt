/*
 * Checks adapter rules and view-binding helpers without starting an activity. FavoritesAdapter and
 * PerformerAdapter are fed plain model objects that are not stored in Realm. The converter
 * extension functions are applied to fresh TextView, ImageView and View instances, and the test
 * reads back visibility, text or the enabled state. The clock-based rules are built around
 * System.currentTimeMillis() at run time, with offsets of one minute or two days.
 */
package com.ralvaria

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvaria.favorites.FavoritesAdapter
import com.ralvaria.model.Performer
import com.ralvaria.model.Presentation
import com.ralvaria.model.Section
import com.ralvaria.performers.PerformerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(ProviderInstallingRunner::class)
class ScreenRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val minute = 60_000L

    @Test
    fun favouritesGetADisabledHeaderBeforeEachDayAndSkipThoseWithoutDay() {
        val day1 = date("2026-05-10 00:00")
        val day2 = date("2026-05-11 00:00")
        val adapter = FavoritesAdapter(context)
        adapter.addAll(listOf(Presentation(1, "a", section = Section(day = day1)), Presentation(2, "b", section = Section(day = day1)),
            Presentation(3, "c", section = Section()), Presentation(4, "d", section = Section(day = day2))))
        // A header row with a null title is inserted before the first presentation of each day,
        // and presentation c, whose section has no day, is dropped entirely.
        assertEquals(listOf(null, "a", "b", null, "d"), adapter.items.map { it.title })
        // Each header carries its day in startTime, which is what the header view later shows.
        assertEquals(listOf(day1, day2), adapter.items.filter { it.title == null }.map { it.startTime })
        // View type 1 marks a header and 0 a presentation row.
        assertEquals(listOf(1, 0, 0, 1, 0), (0 until adapter.count).map { adapter.getItemViewType(it) })
        // Headers are disabled so they cannot be tapped; presentation rows stay enabled.
        assertEquals(listOf(false, true), listOf(0, 1).map { adapter.isEnabled(it) })
    }

    @Test
    fun performerFilterWinsEvenWhenEmpty() {
        val adapter = PerformerAdapter()
        adapter.addAll(listOf(Performer(1, name = "Anna"), Performer(2, name = "Bela")))
        assertEquals(2, adapter.count)
        // An empty filter still replaces the full list, so the count drops to 0 instead of falling
        // back to the two performers.
        adapter.filteredItems = listOf()
        assertEquals(0, adapter.count)
        adapter.filteredItems = listOf(Performer(2, name = "Bela"))
        assertEquals("Bela", adapter.getItem(0).name)
    }

    @Test
    fun converterVisibilityRules() {
        val text = TextView(context)
        // Whitespace-only text counts as absent and hides the view.
        text.goneOrSetText(" ")
        assertEquals(View.GONE, text.visibility)
        text.goneOrSetText("x")
        assertEquals(View.VISIBLE to "x", text.visibility to text.text.toString())
        text.goneWhenNullOrBlank(null)
        assertEquals(View.GONE, text.visibility)
        // A start at Date(0) hides the view even though an end is given, and so does a null start.
        text.goneOrFormatDateOrDateRange(Date(0), Date(minute))
        assertEquals(View.GONE, text.visibility)
        text.goneOrFormatDateOrDateRange(null, Date(minute))
        assertEquals(View.GONE, text.visibility)
        val image = ImageView(context)
        // An empty url hides the image instead of loading it.
        image.loadImage("")
        assertEquals(View.GONE, image.visibility)
        // With the third part null, the address still ends in a comma after the town: "1234
        // Town,".
        text.formatAddress(1234, "Town", null)
        assertEquals("1234 Town,", text.text.toString())
        val day = date("2026-05-10 00:00")
        // The text is read after inZone has restored the zone, so it holds what was formatted
        // inside; both helpers must agree on "May 10".
        inZone("America/New_York") { text.dateToMonthDay(day) }
        assertEquals("May 10" to "May 10", text.text.toString() to inZone("America/New_York") { day.toMonthDayString(context) })
    }

    @Test
    fun converterRulesFollowTheClock() {
        val now = System.currentTimeMillis()
        // A section that runs today, started a minute ago and ends in a minute.
        val running = Section(day = Date(now), startTime = Date(now - minute), endTime = Date(now + minute))
        val view = View(context)
        visibleWhenSectionActive(view, running)
        assertEquals(View.VISIBLE, view.visibility)
        // The same times with the day 2880 minutes (two days) earlier hide the view, so the day is
        // checked as well as the times.
        visibleWhenSectionActive(view, Section(day = Date(now - 2_880 * minute), startTime = Date(now - minute), endTime = Date(now + minute)))
        assertEquals(View.GONE, view.visibility)
        val text = TextView(context)
        // A presentation that ended a minute ago is disabled.
        text.disableWhenPassed(Presentation(startTime = Date(now - 2 * minute), endTime = Date(now - minute), section = running))
        assertFalse(text.isEnabled)
        // A presentation that has not ended is still disabled when its section has no day or
        // times.
        text.disableWhenPassed(Presentation(endTime = Date(now + minute), section = Section()))
        assertFalse(text.isEnabled)
        // Only a presentation that has not ended and belongs to the running section stays enabled.
        text.disableWhenPassed(Presentation(endTime = Date(now + minute), section = running))
        assertTrue(text.isEnabled)
    }
}
