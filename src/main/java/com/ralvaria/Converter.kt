/*
 * Provides data-binding adapters and Date helpers that turn conference dates, times, addresses and
 * image URLs into view text, visibility, enabled state and backgrounds. Every Date is read as a
 * calendar day or clock time in the fixed zone held by zoneId, and zonedDateTimeOfDayAndTime joins
 * a day value with a separate time value into one moment there. Adapters that can hide a view set
 * visibility first and write content only when the view is visible, so a hidden view keeps its
 * earlier content. The live-session checks use the current moment in the fixed zone, not the
 * device zone.
 */
package com.ralvaria

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.ralvaria.model.Presentation
import com.ralvaria.model.Section

import java.util.Date

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * All day and time conversions below read dates in this single zone, whatever zone the device
 * uses.
 */
val zoneId = ZoneId.of("Europe/Budapest")

/**
 * Converts the Date's epoch millis to a wall-clock reading in zoneId; the two helpers below keep
 * only the day or only the clock part of that same reading.
 */
fun Date.toLocalDateTime() =
    Instant.ofEpochMilli(time).atZone(zoneId).toLocalDateTime()

fun Date.toLocalDate() =
    Instant.ofEpochMilli(time).atZone(zoneId).toLocalDate()

fun Date.toLocalTime() =
    Instant.ofEpochMilli(time).atZone(zoneId).toLocalTime()

/**
 * DateUtils formats in the device zone, so the conference date is handed to it as midnight there.
 */
fun Date.toMonthDayString(context: Context) =
    DateUtils.formatDateTime(context, toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
        DateUtils.FORMAT_SHOW_DATE
                or DateUtils.FORMAT_ABBREV_MONTH
                or DateUtils.FORMAT_NO_YEAR)

@BindingAdapter(value = ["startDate", "endDate"], requireAll = false)
fun TextView.goneOrFormatDateOrDateRange(startDate: Date? = null, endDate: Date? = null) {
    // Only a non-null start after the epoch shows the view, so null or Date(0) hides it; once
    // visible, startDate is non-null, so one of the branches below always sets the text.
    visibility = if (startDate?.run { time > 0 } == true) View.VISIBLE else View.GONE
    if (visibility == View.VISIBLE) {
        if (startDate != null && endDate != null) {
            // Both moments are formatted with times and without a year, in the device zone.
            text = DateUtils.formatDateRange(context, startDate.time, endDate.time,
                DateUtils.FORMAT_SHOW_TIME
                        or DateUtils.FORMAT_NO_YEAR)
        } else if (startDate != null) {
            text = DateUtils.formatDateTime(context, startDate.time, DateUtils.FORMAT_SHOW_TIME)
        }
    }
}

/**
 * Takes the calendar day of day and the clock time of time, each read in zoneId, and rebuilds one
 * moment in zoneId; a time value reading 14:30 there gives 14:30 on the chosen day, whatever date
 * the time value itself carries.
 */
fun zonedDateTimeOfDayAndTime(day: Date, time: Date) =
    ZonedDateTime.of(day.toLocalDate(), time.toLocalTime(), zoneId)

@BindingAdapter(value = ["startDateWithYear", "endDateWithYear", "day"], requireAll = false)
fun TextView.goneOrFormatDateOrDateRangeWithYear(
    startDate: Date? = null,
    endDate: Date? = null,
    day: Date? = null
) {
    // Unlike the adapter above, any non-null start shows the view, including one at the epoch.
    visibility = if (startDate != null) View.VISIBLE else View.GONE
    if (visibility == View.VISIBLE) {
        // Without day neither branch runs, so the view is shown but keeps its earlier text.
        if (day != null && startDate != null && endDate != null) {
            text = DateUtils.formatDateRange(context, zonedDateTimeOfDayAndTime(day, startDate)
                .toInstant()
                .toEpochMilli(),
                zonedDateTimeOfDayAndTime(day, endDate)
                    .toInstant()
                    .toEpochMilli(),
                DateUtils.FORMAT_SHOW_TIME
                        or DateUtils.FORMAT_SHOW_DATE)
        } else if (day != null && startDate != null) {
            // A flags value of 0 leaves the format of the single moment to the DateUtils defaults.
            text =
                DateUtils.formatDateTime(context, zonedDateTimeOfDayAndTime(day, startDate).toInstant().toEpochMilli(),
                    0)
        }
    }
}

@BindingAdapter("postalCode", "city", "street")
fun TextView.formatAddress(postalCode: Int? = null, city: String? = null, street: String? = null) {
    // listOfNotNull drops missing parts and the city gets a trailing comma: 1051, "Town", "Main st
    // 1" gives "1051 Town, Main st 1", and a null city gives "1051 Main st 1".
    text = listOfNotNull(postalCode, city?.let { "$it," }, street).joinToString(" ")
}

@BindingAdapter("goneOrSetText")
fun TextView.goneOrSetText(text: String? = null) {
    // For null text isBlank() yields null and null != false is true, so both null and blank text
    // hide the view.
    visibility =
        if (text?.isBlank() != false) View.GONE
        else View.VISIBLE
    if (visibility == View.VISIBLE) {
        this.text = text
    }
}

@BindingAdapter("goneWhenNullOrBlank")
fun View.goneWhenNullOrBlank(any : Any? = null) {
    visibility =
        if (any?.toString()?.isBlank() != false) View.GONE
        else View.VISIBLE
}

@BindingAdapter("loadImage")
fun ImageView.loadImage(url: String? = null) {
    visibility =
        if (url?.isBlank() != false) View.GONE
        else View.VISIBLE
    if (visibility == View.VISIBLE) {
        // Only the first "http:" is rewritten, which turns an http URL into its https form before
        // loading.
        GlideApp.with(this)
            .load(url?.replaceFirst("http:", "https:"))
            .into(this)
    }
}

@BindingAdapter("section")
fun visibleWhenSectionActive(view: View, section: Section) {
    // Visible only on the section's day in zoneId and strictly between its start and end clock
    // times; a null day never equals today, so it hides the view.
    if (LocalDate.now(zoneId) == section.day?.toLocalDate()
        && LocalTime.now(zoneId).let {
            it.isAfter(section.startTime?.toLocalTime()) && it.isBefore(section.endTime?.toLocalTime())
        }
    ) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("setPresentationBackground")
fun setPresentationBackground(view: View, presentation: Presentation) {
    // The reverse of the section check: the highlight colour is used only while now is strictly
    // inside the presentation's times on its section's day, and the background is transparent
    // otherwise.
    if (LocalDate.now(zoneId) != presentation.section?.day?.toLocalDate()
        || !LocalTime.now(zoneId).let {
            it.isAfter(presentation.startTime?.toLocalTime()) && it.isBefore(presentation.endTime?.toLocalTime())
        }
    ) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
    } else {
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.colorProgramIndicator))
    }
}

@BindingAdapter("dateToMonthDay")
fun TextView.dateToMonthDay(dateToMonthDay: Date) {
    // Uses the same midnight-in-device-zone step as toMonthDayString, so the shown day matches the
    // conference day in zoneId.
    text = DateUtils.formatDateTime(context,
        dateToMonthDay.toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
        DateUtils.FORMAT_NO_YEAR
                or DateUtils.FORMAT_SHOW_DATE)
}

@BindingAdapter("disableWhenPassed")
fun TextView.disableWhenPassed(presentation: Presentation) {
    // Enabled until the end moment passes; at exactly the end compareTo returns 0, so it stays
    // enabled. With no section or day the function returns and isEnabled keeps its value.
    isEnabled =
        presentation.section?.day?.let {
            zonedDateTimeOfDayAndTime(it, presentation.endTime)
                .compareTo(ZonedDateTime.now(zoneId)) >= 0
        } ?: return
}

fun EditText.onChange(cb: (String) -> Unit) {
    // Each edit calls cb once, after the change, with the whole current text; the other two
    // callbacks do nothing.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            cb(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}
