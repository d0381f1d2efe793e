/*
 * A room stored in Realm and keyed by id, with an optional image URL, a linked Location and a
 * record order.
 */
package com.ralvaria.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Room(
        @PrimaryKey
        var id: Int = 0,
        var name: String? = null,
        var imageUrl: String? = null,
        var location: Location? = null,
        var recordOrder: Int = 0
) : RealmObject()
