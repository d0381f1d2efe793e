package com.ralvaria

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import contentserver.ContentServer
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URL
import java.util.concurrent.Executors

/** The content server stand-in on the port the app's base URLs name (see the pom's surefire settings). */
object TestServer {
    fun start(bucket: File) = ContentServer(bucket, URL(System.getProperty("com.ralvaria.apiBaseUrl")).port)
}

private val background = Executors.newSingleThreadExecutor()

/** Runs a query of WorkManager's database off the main thread, as Room requires. */
private fun <T> database(query: (WorkDatabase) -> T): T =
    background.submit<T> { query(WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).workDatabase) }.get()

/**
 * Runs once the work that the app's start enqueued, as the job scheduler does when its constraints
 * are met, and waits until it has run. Returns the work's run attempt count afterwards.
 */
fun runEnqueuedWork(): Int {
    val deadline = System.currentTimeMillis() + 10_000
    var ids = emptyList<String>()
    while (ids.isEmpty() && System.currentTimeMillis() < deadline) {
        ids = database { it.workSpecDao().getUnfinishedWorkWithName("UpdateCheckerWorker") }
        Thread.sleep(20)
    }
    val id = ids.single()
    val started = database { it.workSpecDao().getWorkSpec(id).periodStartTime }
    WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).startWork(id)
    // The worker is started from the main thread, so the main looper keeps running meanwhile.
    while (database { it.workSpecDao().getWorkSpec(id).periodStartTime } == started && System.currentTimeMillis() < deadline) idle()
    idle()
    return database { it.workSpecDao().getWorkSpec(id).runAttemptCount }
}
