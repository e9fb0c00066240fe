/*
 * Holds the bodies of several independent suspend tasks that share no state in the class. runCase1
 * diffs per-table observer counts against the last synced flags and applies the changes in an
 * immediate transaction. runCase2 and runCase3 hand writes to database or IO contexts. runCase4
 * merges constraint streams into one listener. runCase5 starts a worker and returns its result,
 * either at once or after suspending.
 */
package unnamed

import androidx.work.ListenableWorker
import androidx.work.Worker
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspend lambda bodies for table-trigger sync, repository writes,
 * constraint tracking and worker start-up.
 */
class WorkerSuspendLambda {
    suspend fun runCase0(k: TaskHost, d: HostTask) {
        try {
            // Waits for the optional start hook first, and the finally block signals finishHook
            // even when execute throws.
            k.startHook?.await()
            d.execute(k)
        } finally {
            k.finishHook?.signal()
        }
    }

    suspend fun runCase1(r: DatabaseConnection, n: TableInvalidationTracker) {
        // No sync is attempted while the connection is already inside a transaction.
        if (r.inTransaction()) return
        val pu = n.tableStates
        val lock = pu.stateLock
        // syncLock serializes whole sync passes, while stateLock guards only the counts and flags
        // during the diff and is released before the transaction runs.
        pu.syncLock.lock()
        try {
            pu.syncing = true
            lock.lock()
            // Diff the observer counts against the last synced state; null when nothing changed.
            val changes: Array<ObserveOperation>? = try {
                if (pu.needsSync) {
                    // needsSync is cleared before diffing, so each request is consumed by one
                    // pass.
                    pu.needsSync = false
                    val newTables = pu.observerCounts
                    var changed = false
                    val result = Array(newTables.size) { index ->
                        val observed = newTables[index] > 0L
                        // For example, a count that goes from 0 to 3 while its flag is false
                        // yields ADD and sets the flag. A count of 0 while the flag is true yields
                        // REMOVE.
                        if (observed != pu.observedFlags[index]) {
                            pu.observedFlags[index] = observed
                            changed = true
                            if (observed) ObserveOperation.ADD else ObserveOperation.REMOVE
                        } else {
                            ObserveOperation.NO_OP
                        }
                    }
                    // When every entry is NO_OP the result is null, so no transaction is opened.
                    if (changed) result else null
                } else {
                    null
                }
            } finally {
                lock.unlock()
            }
            try {
                if (changes != null && changes.isNotEmpty()) {
                    r.withTransaction(TransactionMode.IMMEDIATE, TriggerSyncBlock(changes, n, r, null))
                }
            } finally {
                // syncing is reset even if the transaction throws.
                pu.syncing = false
            }
        } finally {
            pu.syncLock.unlock()
        }
    }

    suspend fun runCase2(nf: ItemsViewModel, s: String, s1: String) {
        val entries = nf.repositories.entries
        val trimmed = s.trim()
        // Nothing is written if the first string is empty after trimming or the second string is
        // blank.
        if (trimmed.isEmpty() || s1.isBlank()) return
        ContextSwitcher.runIn(DatabaseContexts.forDatabase(entries.database), EntryWriteBlock(trimmed, s1, null, 4))
    }

    suspend fun runCase3(nf: ItemsViewModel, jg: ItemRecord) {
        // Failures are deliberately swallowed.
        runCatching {
            val items = nf.repositories.items
            // The item write runs on the IO scheduler, and any failure here is absorbed by
            // runCatching.
            DispatcherRunner.runOn(IoScheduler.INSTANCE, ItemWriteBlock(items, jg, null))
        }
    }

    suspend fun runCase4(wi: WorkSpecification, ov: ConstraintTrackerSet, qv: ConstraintsListener) {
        // Only controllers that report a constraint for this work spec contribute streams, so with
        // none of them the combined stream has no inputs.
        val supportedControllers = ov.controllers.filter { it.hasConstraint(wi) }
        val streams = supportedControllers.map { it.track(wi.constraints) }.toList().toTypedArray()
        val combined = Streams.distinct(CombinedStream(4).apply { first = streams })
        combined.collect(StateCollector(9).apply {
            first = qv
            second = wi
        })
    }

    suspend fun runCase5(wrapper: WorkRunner, worker: Worker): ListenableWorker.Result {
        val workSpec = wrapper.workSpec
        WorkLogger.get().debug(WorkRunnerLog.TAG, "Starting work for " + workSpec.workerClassName)
        val future = worker.startWork()
        // A future that is already done is read synchronously, which skips registering a listener.
        if (future.isDone) {
            try {
                // Read the finished result without giving up on interrupts, restoring the flag afterwards.
                var interrupted = false
                try {
                    while (true) {
                        try {
                            return future.get()
                        } catch (e: InterruptedException) {
                            interrupted = true
                        }
                    }
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            } catch (e: ExecutionException) {
                // ExecutionException is unwrapped, so callers see the worker's own failure.
                throw e.cause!!
            }
        }
        // Otherwise the coroutine suspends with a FutureResumer that holds the future and the
        // continuation. Cancelling the coroutine passes the worker and the future to
        // WorkCancelHandler.
        return suspendCancellableCoroutine { continuation ->
            future.addListener(
                FutureResumer(10).apply {
                    first = future
                    second = continuation
                },
                SameThreadExecutor.INSTANCE,
            )
            continuation.invokeOnCancellation(WorkCancelHandler(12).apply {
                first = worker
                second = future
            })
        }
    }
}
