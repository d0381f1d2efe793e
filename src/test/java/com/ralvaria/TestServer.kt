package com.ralvaria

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

/**
 * Runs once the work that the app's start enqueued, as the job scheduler does when its constraints
 * are met, and waits until it has run. Returns the work's run attempt count afterwards.
 */
fun runEnqueuedWork(): Int = background.submit<Int> {
    val manager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
    val deadline = System.currentTimeMillis() + 10_000
    var ids = emptyList<String>()
    while (ids.isEmpty() && System.currentTimeMillis() < deadline) {
        ids = manager.workDatabase.workSpecDao().getUnfinishedWorkWithName("UpdateCheckerWorker")
        Thread.sleep(20)
    }
    val id = ids.single()
    val dao = manager.workDatabase.workSpecDao()
    val started = dao.getWorkSpec(id).periodStartTime
    manager.startWork(id)
    while (dao.getWorkSpec(id).periodStartTime == started && System.currentTimeMillis() < deadline) Thread.sleep(20)
    dao.getWorkSpec(id).runAttemptCount
}.get().also { idle() }
