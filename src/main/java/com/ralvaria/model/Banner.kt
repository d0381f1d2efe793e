/*
 * A banner stored in Realm and keyed by id, with an image string and a landinpage string.
 */
package com.ralvaria.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Suppress("SpellCheckingInspection")
open class Banner(
        @PrimaryKey
        var id: Int = 0,
        var image: String? = null,
        var landinpage: String? = null
) : RealmObject()
