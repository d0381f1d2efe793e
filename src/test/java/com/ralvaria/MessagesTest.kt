/*
 * Checks how push messages, new tokens, reminders for starred presentations and the startup
 * download reach the notification tray, the default Realm and a local test server. Each test
 * drives the app through Robolectric: it builds MessageService, fires the pending intent of a
 * scheduled alarm, or calls main(). It then reads the results back through two helpers. shown()
 * lists title, text and subtext of every posted notification, and saved() lists title and message
 * of every stored Notification. Tests that use the network start TestServer over a stubs directory
 * and stop it before checking what it recorded.
 */
package com.ralvaria

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.ralvaria.model.Notification
import com.ralvaria.model.Presentation
import com.ralvaria.model.toggleFav
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(ProviderInstallingRunner::class)
class MessagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Each posted notification becomes a three-element list of title, text and subtext; an extra
     * that is missing comes out as null, which is why the pushed messages are expected to end in
     * null.
     */
    private fun shown() = shadowOf(notificationManager).allNotifications.map {
        listOf(it.extras.getString("android.title"), it.extras.getCharSequence("android.text")?.toString(), it.extras.getCharSequence("android.subText")?.toString())
    }

    /**
     * Pairs title with message for every stored Notification, in the order findAll returns them;
     * the first test therefore compares sets.
     */
    private fun saved() = Realm.getDefaultInstance().where(Notification::class.java).findAll().map { it.title to it.message }

    @Test
    fun pushedMessagesAreShownAndSaved() {
        val service = Robolectric.buildService(MessageService::class.java).create().get()
        // The first message is built from a raw Bundle with the notification keys, the second
        // carries title and body as data only, and the third has neither; the assertions expect
        // only the first two to be shown and saved.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Changed"); putString("gcm.n.body", "Room moved")
        }))
        service.onMessageReceived(RemoteMessage.Builder("sender").addData("title", "News").addData("body", "Lunch at one").build())
        service.onMessageReceived(RemoteMessage.Builder("sender").addData("other", "ignored").build())
        // Compared as sets, because the order in which the notifications were posted is not what
        // is checked.
        assertEquals(setOf(listOf("Changed", "Room moved", null), listOf("News", "Lunch at one", null)), shown().toSet())
        assertEquals(setOf("Changed" to "Room moved", "News" to "Lunch at one"), saved().toSet())
    }

    @Test
    fun newTokenIsSubscribedAndABlankOneIsNot() {
        val server = TestServer.start(File("stubs/contentserver/sample"))
        val service = Robolectric.buildService(MessageService::class.java).create().get()
        service.onNewToken("t0k3n")
        // A blank token is expected never to reach the server, so the server records exactly one
        // token.
        service.onNewToken(" ")
        server.stop()
        assertEquals(listOf("t0k3n"), server.tokens)
    }

    @Test
    fun starringSetsAReminderThatShowsTheTimesAndRoom() {
        storeProgramme()
        val welcome = Realm.getDefaultInstance().where(Presentation::class.java).equalTo("id", 2).findFirst()!!
        welcome.toggleFav(app)
        // single() picks the one alarm whose pending intent targets AlarmNotificationReceiver, and
        // fails if there is none or more than one.
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
            .single { shadowOf(it.operation).savedIntent.component?.className == AlarmNotificationReceiver::class.java.name }
        // The reminder fires ten minutes before the start: Welcome starts at 09:00, so the alarm
        // is due at 08:50, which is startTime minus 600000 ms.
        assertEquals(welcome.startTime.time - 10 * 60_000, alarm.triggerAtTime)
        // Sending the pending intent by hand stands in for the alarm going off; idle() then lets
        // the receiver's work run on the main looper.
        alarm.operation!!.send()
        idle()
        // The reminder shows the start and end times as its text and the room name as its subtext,
        // and it is also stored as a Notification.
        assertEquals(listOf(listOf("Welcome", "09:00 - 10:00", "Hall A")), shown())
        assertEquals(listOf("Welcome" to "09:00 - 10:00"), saved())
        // After unstarring, firing the same old pending intent again must not post a second
        // notification, so the count stays at one.
        welcome.toggleFav(app)
        alarm.operation!!.send()
        idle()
        assertEquals(1, shown().size)
    }

    @Test
    fun assetDownloaderFetchesTheContentAndOpensTheRealm() {
        val server = TestServer.start(File("stubs/contentserver/sample"))
        // With the server up, main() fetches the content and leaves default.realm in filesDir.
        main()
        server.stop()
        assertEquals(true, File(app.filesDir, "default.realm").exists())
        // A second call, made after the server has been stopped, is expected to throw.
        assertEquals(false, runCatching { main() }.isSuccess)
    }
}
