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
        store(Menu(id = 2, label = "Programme", icon = "ic-program", type = "program", itemOrder = 2),
            Menu(id = 1, label = "Favourites", type = "favourites", itemOrder = 1))
        val menu = startMain().dataBinding.navView.menu
        assertEquals(listOf("Favourites", "Programme"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertEquals(null, menu.getItem(0).icon)
        assertEquals(true, menu.getItem(1).icon != null)
        val notificationManager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        assertEquals("Congress notifications", notificationManager.getNotificationChannel("com.ralvaria.eemea").name)
    }
}
