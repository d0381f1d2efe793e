/*
 * Handles Firebase Cloud Messaging callbacks: each incoming message that carries a title or body
 * is shown as a system notification and also stored as a Notification object in Realm, and each
 * new non-blank registration token is sent to the backend subscription endpoint. showNotification
 * and saveNotification are file-level functions, so other code in the module can post and record
 * notifications the same way; both accept a null title and message.
 */
@file:JvmName("MessageServiceKt")

package com.ralvaria

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Model
import com.ralvaria.model.Notification

import io.realm.Realm
import io.realm.kotlin.createObject

import java.util.Random

import timber.log.Timber

class MessageService: FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Without a base context nothing is shown or saved.
        baseContext?.let { context ->
            with(remoteMessage) {
                notification?.let {
                    showNotification(context, it.title, it.body)
                    saveNotification(it.title, it.body)
                }
                // The notification block and the data map are checked separately, so a message
                // carrying both produces two notifications and two stored records.
                data.also {
                    if (it.containsKey("title") || it.containsKey("body")) {
                        showNotification(context, it["title"], it["body"])
                        saveNotification(it["title"], it["body"])
                    }
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Blank tokens are not sent; the request runs synchronously through execute(), and any
        // failure is only logged, so the token is not resent here.
        if (!token.isBlank()) try {
            CongressApplication.apiService.notificationSubscribe(
                Model.SubscribeRequest(
                    mode = "prod", token = token
                )
            ).execute()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}

const val EXTRA_PRESENTATION_ID = "EXTRA_PRESENTATION_ID"

internal fun showNotification(
    context: Context, title: String?, message: String?,
    @Suppress("SameParameterValue") subtitle: String? = null
) {
    val intent = Intent(context, MainActivity::class.java)
    // NEW_TASK lets an activity start from a non-activity context; CLEAR_TASK makes a tap open
    // MainActivity as a fresh task.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    val pendingIntent = PendingIntent.getActivity(context, 0, intent, 0)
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
    // A random id per call keeps a later notification from replacing an earlier one.
    NotificationManagerCompat.from(context).notify(Random().nextInt(), notification)
}

internal fun saveNotification(title: String?, message: String?) {
    // use closes the Realm instance after the transaction, even if the transaction throws.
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
