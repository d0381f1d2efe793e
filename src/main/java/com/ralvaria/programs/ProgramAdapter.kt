/*
 * Builds one pager page per program day of the first event in the view model's event results, each
 * page a ProgramPageFragment for that day. The event is looked up again on every call, so the page
 * count, pages and titles all follow what those results hold at that moment.
 */
package com.ralvaria.programs

import android.content.Context
import android.text.format.DateUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ralvaria.model.Event
import com.ralvaria.toLocalDate
import org.threeten.bp.ZoneId
import java.util.Date

class ProgramAdapter(
        fm: FragmentManager,
        val context: Context
) : FragmentPagerAdapter(fm) {

    private val event: Event?
        get() = getViewModel().eventLiveData.realmResults.firstOrNull()

    override fun getItem(position: Int): Fragment {
        // With no event or no program days, the current date is used, though the page count is
        // zero in that case.
        val date = event?.programdays?.get(position) ?: Date()
        return ProgramPageFragment.newInstance(date)
    }

    override fun getCount(): Int {
        return event?.programdays?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val date = event?.programdays?.get(position)
        // The day is turned into midnight in the device's time zone and shown as abbreviated month
        // and day with no year; a missing day formats epoch millisecond 0.
        return DateUtils.formatDateTime(
                context,
                date?.toLocalDate()?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.toEpochMilli() ?: 0,
                DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
        )
    }

}
