/*
 * Runs the worker's work on workerContext, turns task cancellation, other cancellation and
 * unexpected errors into results, and posts the result through callbackHandler.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

suspend fun WorkerWrapper.runWorker(): Any {
    val result: ListenableResult = try {
        withContext(workerContext) { executeWork() }
    } catch (e: TaskCancellationException) {
        RetryResult(e.code)
    } catch (e: CancellationException) {
        FailureResult()
    } catch (t: Throwable) {
        StateLogger.get().error(WorkerWrapperTag, "Unexpected error in WorkerWrapper", t)
        FailureResult()
    }
    return callbackHandler.post(WorkerReplyCallback(result, this))
}
