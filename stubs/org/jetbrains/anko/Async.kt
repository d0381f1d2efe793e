// Stand-in for Anko's doAsync (org.jetbrains.anko, not served): runs the block on a background thread.
package org.jetbrains.anko

import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: T)

private val executor = Executors.newCachedThreadPool()

fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> =
    executor.submit<Unit> { AnkoAsyncContext(this).task() }
