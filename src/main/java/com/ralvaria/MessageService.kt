package com.ralvaria

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralvaria.model.Model

import timber.log.Timber

class MessageService: FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // A message with both a notification payload and a data title or body is shown and saved
        // twice.
        baseContext?.let { context ->
            with(remoteMessage) {
                notification?.let {
                    showNotification(context, it.title, it.body)
                    saveNotification(it.title, it.body)
                }
                data.also {
                    // Data messages count only when they carry a title or body. Other keys are
                    // ignored.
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
        // Blank tokens are not sent. The call runs synchronously, and failures are only logged.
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
