package com.ralvaria

import android.app.Activity
import android.os.Looper
import com.ralvaria.main.MainActivity
import io.realm.Realm
import io.realm.RealmModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs what the main looper has queued, including what the queued work posts in turn. */
fun idle() {
    repeat(5) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Stores the objects through the app's default Realm. */
fun store(vararg objects: RealmModel) {
    Realm.getDefaultInstance().use { realm -> realm.executeTransaction { r -> objects.forEach { r.copyToRealm(it) } } }
}

/** Starts the activity of the manifest's launcher entry, as a tap on the app's icon does. */
fun startMain(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
    return (Robolectric.buildActivity(activityClass, intent).setup().get() as MainActivity).also { idle() }
}
