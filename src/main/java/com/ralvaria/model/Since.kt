package com.ralvaria.model

import io.realm.RealmObject
import java.util.Date

/**
 * The content's time stamp from the last download, sent with each ping.
 */
open class Since(
        var since: Date? = null
) : RealmObject()
