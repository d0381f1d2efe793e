@file:JvmName("MessageServiceKt")

package com.ralvaria

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.ralvaria.main.MainActivity
import com.ralvaria.model.Notification

import io.realm.Realm
import io.realm.kotlin.createObject

import java.util.Random

import timber.log.Timber

const val EXTRA_PRESENTATION_ID = "EXTRA_PRESENTATION_ID"

internal fun showNotification(
    context: Context, title: String?, message: String?,
    @Suppress("SameParameterValue") subtitle: String? = null
) {
    val intent = Intent(context, MainActivity::class.java)
    // Tapping clears the existing task and starts MainActivity fresh.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    // Request code 0 and no flags mean every notification shares one PendingIntent.
    val pendingIntent = PendingIntent.getActivity(context, 0, intent, 0)
    // On Android 8 and later, a channel with this id must exist or the notification is not shown.
    val notification = NotificationCompat.Builder(context, "com.ralvaria.eemea")
        .setSmallIcon(R.drawable.ic_stat_notification)
        .setContentTitle(title)
        .setContentText(message)
        .setSubText(subtitle)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .setColor(ContextCompat.getColor(context, R.color.colorAccent))
        .build()
    // A random id keeps each notification separate instead of replacing the last one. Collisions
    // are possible but rare.
    NotificationManagerCompat.from(context).notify(Random().nextInt(), notification)
}

internal fun saveNotification(title: String?, message: String?) {
    // use closes the Realm instance even if the transaction throws.
    Realm.getDefaultInstance().use {
        it.executeTransaction {
            it.createObject<Notification>().let {
                it.title = title
                it.message = message
            }
            Timber.d("Notification  saved: %s %s", title, message)
        }
    }
}
