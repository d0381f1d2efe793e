package com.ralvaria.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One drawer entry; type picks the screen, and url or content feed the web and static screens.
 */
open class Menu(
        @PrimaryKey
        var id: Int = 0,
        var label: String? = null,
        var icon: String? = null,
        var type: String? = null,
        var url: String? = null,
        var content: String? = null,
        var itemOrder: Int = 0
) : RealmObject()
