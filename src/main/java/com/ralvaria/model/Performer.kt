/*
 * Realm model of a performer keyed by id; presentations is never written, since Realm fills it
 * with each Presentation whose performer field links back here.
 */
package com.ralvaria.model

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

open class Performer(
        @PrimaryKey var id: Int = 0,
        var titles: Int = 0,
        var name: String? = null,
        var normalizedName: String? = null,
        var profileImageUrl: String? = null,
        var jobTitle: String? = null,
        var cv: String? = null,
        var workplace: String? = null,

        @LinkingObjects("performer")
        val presentations: RealmResults<Presentation>? = null
): RealmObject()
