/*
 * Checks that the default Realm file survives app restarts and is upgraded from older versions. A
 * restart is simulated by calling app.onCreate() again and then opening
 * Realm.getDefaultInstance(). The file is then read back with Gson as an object holding a version
 * and a tables map, where each table has fields and rows. writeFile builds such a file for an
 * older version with one Section row and one Since row, plus any extra tables. Each migration step
 * is then judged by which tables and fields exist afterwards.
 */
package com.ralvaria

import com.google.gson.JsonObject
import com.ralvaria.model.Accommodation
import com.ralvaria.model.Presentation
import com.ralvaria.model.Section
import com.ralvaria.model.Since
import com.ralvaria.model.toggleFav
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(ProviderInstallingRunner::class)
class RealmFileTest {
    private val app = RuntimeEnvironment.getApplication() as CongressApplication
    private val file = File(app.filesDir, "default.realm")

    /**
     * Builds one table entry with id as its primary key; for example, table("Accommodation",
     * "\"id\":\"int\"", "") gives a table with only an id field and no rows.
     */
    private fun table(name: String, fields: String, rows: String) = "\"$name\":{\"primaryKey\":\"id\",\"fields\":{$fields},\"rows\":[$rows]}"

    /** A stored file of an older version: a Section and a Since record, and the given tables. */
    private fun writeFile(version: Int, vararg tables: String) = file.writeText("{\"version\":$version,\"tables\":{" +
        (listOf(table("Section", "\"id\":\"long\",\"name\":\"String\"", "{\"id\":1,\"name\":\"Opening\"}"),
            "\"Since\":{\"fields\":{\"since\":\"Date\"},\"rows\":[{\"since\":1000}]}") + tables).joinToString(",") + "}}")

    private fun stored(): JsonObject = com.google.gson.Gson().fromJson(file.readText(), JsonObject::class.java)

    /**
     * Returns null when the table is absent from the file; migrationSteps relies on this to assert
     * that no Accommodation table was created.
     */
    private fun fields(name: String) = stored()["tables"].asJsonObject[name]?.asJsonObject?.get("fields")?.asJsonObject?.keySet()

    @Test
    fun favouriteSurvivesARestartOfTheApp() {
        storeProgramme()
        val keynote = Realm.getDefaultInstance().where(Presentation::class.java).equalTo("id", 1).findFirst()!!
        keynote.toggleFav(app)
        app.onCreate()
        val reloaded = Realm.getDefaultInstance().where(Presentation::class.java).equalTo("id", 1).findFirst()!!
        // The reloaded object is a new instance, so the favourite flag and the section link were
        // read from the file and not kept in memory.
        assertNotSame(keynote, reloaded)
        assertTrue(reloaded.favorite)
        assertEquals("Opening", reloaded.section!!.name)
    }

    @Test
    fun versionZeroFileIsUpgradedOnFirstOpen() {
        writeFile(0)
        app.onCreate()
        val realm = Realm.getDefaultInstance()
        // A version 0 file is at version 2 after the first open, its Section table has gained
        // description, and its Since rows are gone.
        assertEquals(2, stored()["version"].asInt)
        assertTrue(fields("Section")!!.contains("description"))
        assertTrue(realm.where(Since::class.java).findAll().isEmpty())
        // A record written after the upgrade must survive a further restart together with the old
        // Section row, so a second open neither migrates again nor loses data.
        realm.executeTransaction { it.copyToRealm(Accommodation(1, "Hotel")) }
        app.onCreate()
        assertEquals("Hotel", Realm.getDefaultInstance().where(Accommodation::class.java).findFirst()!!.name)
        assertEquals("Opening", Realm.getDefaultInstance().where(Section::class.java).findFirst()!!.name)
    }

    @Test
    fun migrationSteps() {
        writeFile(0)
        app.onCreate()
        Realm.getDefaultInstance()
        // Starting from version 0, the Accommodation table is created with its full set of fields.
        assertEquals(setOf("id", "name", "description", "postalCode", "city", "street", "webaddress", "latitude", "longitude", "imageUrl", "main"), fields("Accommodation"))

        writeFile(1)
        app.onCreate()
        Realm.getDefaultInstance()
        // Starting from version 1, no Accommodation table is created, yet Section still gains
        // description and Since is emptied; only the step from version 0 creates Accommodation.
        assertEquals(null, fields("Accommodation"))
        assertTrue(fields("Section")!!.contains("description"))
        assertEquals(0, stored()["tables"].asJsonObject["Since"].asJsonObject["rows"].asJsonArray.size())

        // A version 0 file that already has an Accommodation table with only an id keeps that
        // table as it is, while the Section step still runs.
        writeFile(0, table("Accommodation", "\"id\":\"int\"", ""))
        app.onCreate()
        Realm.getDefaultInstance()
        assertEquals(setOf("id"), fields("Accommodation"))
        assertTrue(fields("Section")!!.contains("description"))
    }
}
