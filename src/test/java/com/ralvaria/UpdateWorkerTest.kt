/*
 * Checks what the periodic update work does with the content it gets from the local content
 * server, and what it leaves in the Realm. Before each test, the server starts on the sample
 * folder and one marker Menu is stored. A test may then swap the server's content file or folder,
 * and it runs the enqueued work once through runEnqueuedWork. A returned run attempt count of 0 is
 * expected when the run finished, and 1 when it failed and is retried. Finally the test compares
 * the stored data.
 */
package com.ralvaria

import com.ralvaria.model.Menu
import com.ralvaria.model.Model
import com.ralvaria.model.Presentation
import com.ralvaria.model.Room
import com.ralvaria.model.Section
import com.ralvaria.model.Since
import contentserver.ContentServer
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import java.nio.file.Files

@RunWith(ProviderInstallingRunner::class)
class UpdateWorkerTest {
    private val sample = File("stubs/contentserver/sample")
    private lateinit var server: ContentServer

    @Before
    fun startServer() {
        server = TestServer.start(sample)
        // This "Stored before" menu is the marker: a test that expects no update checks that it is
        // still the only label, which shows the download did not replace the data.
        store(Menu(99, "Stored before", type = "program"))
    }

    @After
    fun stopServer() = server.stop()

    private fun menuLabels() = Realm.getDefaultInstance().where(Menu::class.java).findAll().map { it.label }

    @Test
    fun outdatedContentReplacesTheStoredDataWithLinksResolved() {
        assertEquals(0, runEnqueuedWork())
        val realm = Realm.getDefaultInstance()
        assertEquals(9, menuLabels().size)
        assertEquals("Congress Centre", realm.where(Room::class.java).equalTo("id", 1).findFirst()!!.location!!.name)
        assertEquals("Hall A", realm.where(Section::class.java).equalTo("id", 1L).findFirst()!!.room!!.name)
        val keynote = realm.where(Presentation::class.java).equalTo("id", 1).findFirst()!!
        assertEquals("Opening" to "Anna Smith", keynote.section!!.name to keynote.performer!!.name)
        val since = realm.where(Since::class.java).findAll().single().since!!
        assertEquals(date("2026-04-01 12:00"), since)
        // The stored since now equals the content's, and the server answers outdated only when the
        // request's since is before the content's, so a second ping comes back not outdated.
        assertFalse(CongressApplication.apiService.ping(Model.PingRequest(375, "prod", since)).execute().body()!!.outdated)
    }

    @Test
    fun contentThatIsNotNewerIsNotDownloaded() {
        // A since of 04-02 00:00 is after the content's 04-01 12:00, so the ping answers outdated
        // false and nothing is fetched.
        store(Since(date("2026-04-02 00:00")))
        assertEquals(0, runEnqueuedWork())
        assertEquals(listOf("Stored before"), menuLabels())
    }

    @Test
    fun failedPingIsRetried() {
        // With no content file, the server's ping handler answers 500.
        server.content = File("missing.json")
        assertEquals(1, runEnqueuedWork())
        assertEquals(listOf("Stored before"), menuLabels())
    }

    @Test
    fun failedDownloadIsRetried() {
        // The server's content still points into the sample folder, so the ping succeeds and says
        // outdated, but every static file then answers 404.
        server.bucket = Files.createTempDirectory("empty").toFile()
        assertEquals(1, runEnqueuedWork())
        assertEquals(listOf("Stored before"), menuLabels())
    }

    @Test
    fun contentLinkingAnUnknownIdLeavesTheStoredDataIntact() {
        val bucket = Files.createTempDirectory("bucket").toFile()
        File(bucket, "api/375").mkdirs()
        // Points one link at section 42 instead of 2, so the content links to a section id that
        // nothing in it defines.
        File(bucket, "api/375/v2_prod.json").writeText(File(sample, "api/375/v2_prod.json").readText().replace("\"section\": {\"id\": 2}", "\"section\": {\"id\": 42}"))
        server.bucket = bucket
        server.content = File(bucket, "api/375/v2_prod.json")
        assertEquals(0, runEnqueuedWork())
        assertEquals(listOf("Stored before"), menuLabels())
        // No Since was stored, which shows the update's transaction was not committed.
        assertEquals(0, Realm.getDefaultInstance().where(Since::class.java).findAll().size)
    }
}
