/*
 * Realm-stored title and message, dated at construction unless another date is given.
 */
package com.ralvaria.model

import io.realm.RealmObject
import java.util.Date

open class Notification(
    var date: Date = Date(),
    var title: String? = null,
    var message: String? = null
): RealmObject()
