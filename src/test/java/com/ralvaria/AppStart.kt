package com.ralvaria

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: the content server stand-in with the sample content, the app
 * started as its launcher entry starts it, its enqueued work run, and what the main screen shows.
 */
@RunWith(ProviderInstallingRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val server = TestServer.start(File("stubs/contentserver/sample"))
        runEnqueuedWork()
        val activity = startMain()
        val menu = activity.dataBinding.navView.menu
        println("drawer entries:")
        (0 until menu.size()).forEach { println("  ${menu.getItem(it).title}${if (menu.getItem(it).icon != null) " (icon)" else ""}") }
        val banner = activity.findViewById<android.view.View>(R.id.banner)
        println("banner: ${if (banner?.hasOnClickListeners() == true) "present" else "none"}")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screenshots").mkdirs()
        File("target/screenshots/main.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screenshots/main.png")
        server.stop()
    }

    /** AssetDownloader's main against the content server stand-in, after the app's start. */
    @Test
    fun downloadAssets() {
        val server = TestServer.start(File("stubs/contentserver/sample"))
        main()
        println("AssetDownloader: done")
        server.stop()
    }
}
