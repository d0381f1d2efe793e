/*
 * Checks that stored menu entries reach the drawer in order and that starting the app creates its
 * notification channel.
 */
package com.ralvaria

import android.app.NotificationManager
import com.ralvaria.model.Menu
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ProviderInstallingRunner::class)
class AppStartTest {
    @Test
    fun startShowsStoredMenuInDrawer() {
        // Stored out of order: itemOrder 0, 1 and 2 give Posters, Favourites and Programme,
        // whatever the id or the storing order.
        store(Menu(id = 2, label = "Programme", icon = "ic-program", type = "program", itemOrder = 2),
            Menu(id = 1, label = "Favourites", type = "favourites", itemOrder = 1),
            Menu(id = 3, label = "Posters", icon = "no-such-icon", type = "posters", itemOrder = 0))
        val menu = startMain().dataBinding.navView.menu
        assertEquals(listOf("Posters", "Favourites", "Programme"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        // Only ic-program yields an icon; both a null icon and the unknown name no-such-icon leave
        // the entry without one.
        assertEquals(listOf(false, false, true), (0 until menu.size()).map { menu.getItem(it).icon != null })
        val notificationManager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        assertEquals("Congress notifications", notificationManager.getNotificationChannel("com.ralvaria.eemea").name)
    }
}
