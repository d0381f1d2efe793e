/*
 * Realm-stored place keyed by id, with an optional name, description, address, web address and
 * coordinates held as strings, plus a main flag that defaults to false.
 */
package com.ralvaria.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, so Kotlin also emits the no-argument constructor that Realm needs
 * to create instances.
 */
@Suppress("SpellCheckingInspection")
open class Location(
        @PrimaryKey
        var id: Int = 0,
        var name: String? = null,
        var description: String? = null,
        var postalCode: Int? = null,
        var city: String? = null,
        var street: String? = null,
        var webaddress: String? = null,
        var latitude: String? = null,
        var longitude: String? = null,
        var main: Boolean = false
) : RealmObject()
