/*
 * Upgrades the Realm schema step by step from oldVersion: step 0 creates the Accommodation table
 * with its fields, and step 1 adds a description field to Section and deletes every stored Since
 * object. Each step runs only when the local version counter matches it, and step 0 raises that
 * counter, so a database at version 0 goes through both steps in order.
 */
package com.ralvaria

import io.realm.DynamicRealm
import io.realm.RealmMigration

class Migration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        var version = oldVersion
        realm.schema?.let { schema ->
            // Adds the Accommodation table unless it already exists
            if (version == 0L) {
                // An existing Accommodation table is left as it is, because let binds only to the
                // newly created schema, so fields are added only to a fresh table.
                realm.schema["Accommodation"] ?: schema.createWithPrimaryKeyField("Accommodation", "id", Int::class.java)
                    .let {
                        it.addField("name", String::class.java)
                        it.addField("description", String::class.java)
                        // javaObjectType makes postalCode a nullable Integer field, unlike the
                        // primitive main flag.
                        it.addField("postalCode", Int::class.javaObjectType)
                        it.addField("city", String::class.java)
                        it.addField("street", String::class.java)
                        it.addField("webaddress", String::class.java)
                        it.addField("latitude", String::class.java)
                        it.addField("longitude", String::class.java)
                        it.addField("imageUrl", String::class.java)
                        it.addField("main", Boolean::class.java)
                    }
                version++
            }

            // Adds a description to sections and clears the Since table
            if (version == 1L) {
                realm.schema["Section"]?.addField("description", String::class.java)
                // Removes all objects of the Since class while keeping its table.
                realm.delete("Since")
            }
        }
    }
}
