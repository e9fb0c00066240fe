/*
 * Feeds short samples into a pipe whose sink is drained by a background write job, and tears down
 * the scope, the pipe and the job together when writing fails or is cancelled. p, job and
 * writeScope must all be set before any call.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException

class ChannelWriter {
    lateinit var p: Pipe
    lateinit var job: WriteJob
    lateinit var writeScope: WriteScope

    suspend fun close(): Any? {
        try {
            (p.sink as PipeSink).close()
            return job.await()
        } catch (e: CancellationException) {
            release()
            throw e
        }
    }

    fun release() {
        writeScope.cancel()
        p.abort()
        job.cancel(null)
    }

    @Throws(StreamException::class)
    suspend fun writeShorts(b: ShortArray) {
        // A finished job can take no more data: awaiting it raises its own error first, else a
        // failure is thrown.
        if (job.isDone()) {
            job.await()
            throw StreamErrors.failure(null)
        }
        try {
            val task = WriteTask(21)
            task.samples = b
            task.writer = this
            CoroutineCalls.switchContext(IoDispatcher.INSTANCE, InterruptibleBlock(task, null, 5))
        } catch (e: CancellationException) {
            release()
            throw e
        } catch (e: IOException) {
            release()
            throw StreamErrors.failure(e)
        }
    }
}
