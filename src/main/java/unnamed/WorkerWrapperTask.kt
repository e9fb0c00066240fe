package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Coroutine body that runs the worker in [WorkRunner.workerContext] and commits the
 * resulting [Resolution] through [WorkRunner.database].
 */
internal fun WorkRunner.workerTask(): suspend CoroutineScope.() -> Any = {
    val resolution: Resolution = try {
        withContext(workerContext) { runWorker() }
    } catch (e: StoppedException) {
        // A stop is turned into a reset that carries its reason.
        ResetResolution(e.reason)
    } catch (e: CancellationException) {
        // Cancellation is caught here rather than rethrown, so a resolution is still committed.
        FailedResolution()
    } catch (e: Throwable) {
        WorkLog.get().error(WORKER_WRAPPER_TAG, "Unexpected error in WorkerWrapper", e)
        FailedResolution()
    }
    database.runInTransaction(CommitResolution(resolution, this@workerTask))
}
