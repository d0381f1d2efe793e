// Stand-in for Realm's annotations (io.realm.annotations): see stubs/io/realm/Realm.kt.
package io.realm.annotations

/** Marks the field that identifies an object; copyToRealmOrUpdate and links match on it. */
@Target(AnnotationTarget.FIELD)
annotation class PrimaryKey

/** A backlink: the objects of the field's element class whose field [value] points at this one. */
@Target(AnnotationTarget.FIELD)
annotation class LinkingObjects(val value: String)
