/*
 * Realm-persisted presentation record keyed by id. It links to its Section and Performer and
 * carries a favorite flag, which the favorites query filters on.
 */
package com.ralvaria.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Unset start and end times default to the epoch, Date(0L), rather than null.
 */
open class Presentation(
        @PrimaryKey
        var id: Int = 0,
        var title: String? = null,
        var performerName: String? = null,
        var performMethod: Int = 0,
        var performerWorkplace: String? = null,
        var content: String? = null,
        var startTime: Date = Date(0L),
        var endTime: Date = Date(0L),
        var ordering: Int = 0,
        var section: Section? = null,
        var performer: Performer? = null,
        var favorite: Boolean = false) : RealmObject() {



}
