// Stand-in for Realm's exception (io.realm.exceptions): see stubs/io/realm/Realm.kt.
package io.realm.exceptions

/** Thrown when a file's schema version is older than the configuration's and no migration is set. */
class RealmMigrationNeededException(val path: String, message: String) : RuntimeException(message)
