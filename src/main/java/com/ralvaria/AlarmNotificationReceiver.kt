/*
 * Handles an alarm broadcast carrying a presentation id. It shows and records a notification only
 * if that presentation is in the default Realm and marked favorite.
 */
package com.ralvaria

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.ralvaria.model.Presentation

import io.realm.Realm

import timber.log.Timber

class AlarmNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.d("onReceive()")
        // -1 marks a missing extra and is treated as no id
        val presentationId = intent?.getIntExtra(EXTRA_PRESENTATION_ID, -1)?.takeIf { it != -1 }
        // use closes the Realm instance after the block, so the managed presentation is read while
        // it is still open.
        Realm.getDefaultInstance().use { realm ->
            val presentation = realm
                .where(Presentation::class.java)
                .equalTo("id", presentationId)
                .equalTo("favorite", true)
                .findFirst()

            if (presentation != null) {
                showAndSaveNotificationForPresentation(context, presentation)
            }
        }
    }

    private fun showAndSaveNotificationForPresentation(context: Context?, presentation: Presentation) {
        val title = presentation.title
        // Start and end times are joined as their local times, e.g. "09:00 - 09:45".
        val time = String.format("%s - %s", presentation.startTime.toLocalTime().toString(), presentation.endTime.toLocalTime().toString())
        // A null context skips both showing and saving; room is null when the section or its room
        // is missing.
        if (context != null) {
            val room = presentation.section?.room?.name
            showNotification(context, title, time, room)
            saveNotification(title, time)
        }
    }
}
