package com.ralvaria.model

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * presentations is a backlink Realm computes from Presentation.section, so it is never stored with
 * the section.
 */
open class Section(
        @PrimaryKey
        var id: Long = 0,
        var name: String? = null,
        var description: String? = null,
        var chairman: String? = null,
        var day: Date? = null,
        var startTime: Date? = null,
        var endTime: Date? = null,
        var room: Room? = null,
        var recordOrder: Int = 0,

        @LinkingObjects("section")
        val presentations: RealmResults<Presentation>? = null
) : RealmObject()
