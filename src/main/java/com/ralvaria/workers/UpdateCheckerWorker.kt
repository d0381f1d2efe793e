/*
 * Background job that asks the API whether locally stored content is stale and, if so, downloads
 * the full content and replaces the Realm database with it. doWork reads the stored Since date,
 * pings the API with it, and only on an outdated answer fetches the content and passes it to
 * saveMainContent. Every unsuccessful HTTP response asks WorkManager to retry. saveMainContent
 * wipes all data inside one transaction, writes the independent collections first, then rooms,
 * sections and presentations in that order, so each can be linked to the already written parent
 * objects.
 */
package com.ralvaria.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ralvaria.CongressApplication
import com.ralvaria.model.Location
import com.ralvaria.model.Model
import com.ralvaria.model.Performer
import com.ralvaria.model.Room
import com.ralvaria.model.Section
import com.ralvaria.model.Since
import io.realm.ImportFlag
import io.realm.Realm
import java.util.Date

class UpdateCheckerWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // The use block closes the Realm instance after the read; with no stored Since row the
        // epoch date Date(0) is sent, so a fresh install counts as having nothing.
        val since = Realm.getDefaultInstance().use { realm ->
            realm.where(Since::class.java).findFirst()?.since ?: Date(0)
        }
        val result = CongressApplication.apiService.ping(Model.PingRequest(375, "prod", since)).execute()
        if (result.isSuccessful) {
            // A null body or an outdated flag that is false or null counts as up to date and ends
            // in success without a download.
            if (result.body()?.outdated == true) {
                val contentResponse = CongressApplication.staticService.getContent().execute()
                if (contentResponse.isSuccessful) {
                    // A successful response with a null body skips the save but still reaches
                    // success.
                    contentResponse.body()?.apply {
                        saveMainContent(this)
                    }
                } else
                    return Result.retry()
            }
            return Result.success()
        } else return Result.retry()
    }

    private fun saveMainContent(body: Model.ContentResponse) {
        Realm.getDefaultInstance().use {
            it.executeTransaction {
                // The wipe happens inside the same transaction as the writes, so an exception
                // thrown by a later step cancels the transaction and the old data stays.
                it.deleteAll()

                it.copyToRealm(body.locations)
                it.copyToRealm(body.event)
                it.copyToRealm(body.menus)
                it.copyToRealm(body.performers)
                it.copyToRealmOrUpdate(body.accomodations, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
                it.copyToRealmOrUpdate(body.posters, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
                it.copyToRealmOrUpdate(body.banners, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)

                // Each room's location is swapped for the stored Location with the same id; an id
                // not found throws and aborts the whole transaction.
                for (room in body.rooms) {
                    if (room.location != null) {
                        room.location = it.where(Location::class.java).equalTo("id", room.location?.id)
                            .findFirst() ?: throw NullPointerException()
                    }
                    it.copyToRealmOrUpdate(room, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
                }

                // Rooms are written in the loop above first so that these lookups by id can find
                // them.
                for (section in body.sections) {
                    if (section.room != null)
                        section.room =
                            it.where(Room::class.java).equalTo("id", section.room?.id).findFirst()
                                ?: throw NullPointerException()

                    it.copyToRealmOrUpdate(section, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
                }

                for (presentation in body.presentations) {
                    if (presentation.section != null)
                        presentation.section = it.where(Section::class.java)
                            .equalTo("id", presentation.section?.id).findFirst()
                            ?: throw NullPointerException()
                    if (presentation.performer != null)
                        presentation.performer = it.where(Performer::class.java)
                            .equalTo("id", presentation.performer?.id).findFirst()
                            ?: throw NullPointerException()

                    it.copyToRealmOrUpdate(presentation, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
                }

                // Only one Since row exists after deleteAll, and its date becomes the since value
                // of the next ping.
                val since = it.createObject(Since::class.java)
                since.since = body.since
            }
        }
    }
}
