// Stand-in for Realm's Kotlin extensions (io.realm.kotlin): see stubs/io/realm/Realm.kt.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.createObject(): T = createObject(T::class.java)

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = where(T::class.java)
