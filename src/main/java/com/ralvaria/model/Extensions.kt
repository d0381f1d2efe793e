/*
 * Toggles a presentation's favorite flag inside a Realm write transaction. When the flag becomes
 * true, it schedules a one-shot broadcast to AlarmNotificationReceiver carrying the presentation
 * id. The trigger time is built from the section's day and the start time in zoneId.
 */
package com.ralvaria.model

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.ralvaria.AlarmNotificationReceiver
import com.ralvaria.EXTRA_PRESENTATION_ID
import com.ralvaria.toLocalDate
import com.ralvaria.toLocalTime
import com.ralvaria.zoneId
import io.realm.Realm
import java.util.Date
import java.util.Random
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

fun Presentation.toggleFav(context: Context) {
    Realm.getDefaultInstance().use {
        // The flag flip and the alarm scheduling run in the same transaction block, so scheduling
        // reads the new flag value.
        it.executeTransaction {
            this.favorite = !this.favorite

            handleFavoriteAlarm(context, this)
        }
    }
}

/**
 * Does nothing if AlarmManager is unavailable or the presentation is not a favorite after the
 * toggle.
 */
private fun handleFavoriteAlarm(context: Context, presentation: Presentation) {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
    if (alarmManager != null && presentation.favorite) {
        Timber.d("Day: %s", presentation.section?.day)
        val day = presentation.section?.day?.toLocalDate()
        Timber.d("Localdate: %s", day)
        Timber.d("Time: %s", presentation.startTime)
        Timber.d("Localtime: %s", presentation.startTime.toLocalTime())
        // Trigger ten minutes before the presentation starts
        val triggerTime = ZonedDateTime.of(presentation.section?.day?.toLocalDate(), presentation.startTime.toLocalTime().minusMinutes(10), zoneId).toInstant().toEpochMilli()
        val intent = Intent(context, AlarmNotificationReceiver::class.java)
        intent.putExtra(EXTRA_PRESENTATION_ID, presentation.id)
        // A random request code keeps each PendingIntent distinct, so it does not replace an
        // earlier alarm. RTC does not wake the device. For example, a start time of 14:30 on the
        // section's day triggers at 14:20 in zoneId.
        alarmManager.set(AlarmManager.RTC, triggerTime, PendingIntent.getBroadcast(context, Random().nextInt(), intent, 0))
        Timber.d("AlarmManager set to trigger on: %s", Date(triggerTime))
    }
}
