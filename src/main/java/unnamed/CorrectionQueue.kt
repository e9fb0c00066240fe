package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Autocorrect requests, handled one at a time on [scope]: each request waits for the next read of
 * the editor's text around the cursor (at least [contextLength] characters each side), then
 * [handler] gets the request with the text before and after the cursor.
 */
class CorrectionQueue(val scope: CoroutineScope, val handler: (CorrectionRequest, String, String) -> Unit) {
    /** How many characters a context read must cover; 0 while no request waits. */
    @Volatile
    var contextLength: Int = 0
    val requests = Channel<CorrectionRequest>(Channel.UNLIMITED)

    /** Bumped by cancelPending, so a request the worker already holds is dropped. */
    @Volatile
    private var generation: Int = 0

    /** The last context read: its length and the text before and after the cursor. */
    val context = MutableStateFlow<Triple<Int, String, String>?>(null)

    init {
        scope.launch {
            for (request in requests) {
                // cancelPending, which comes before each request, cleared the last read, so only
                // a read made after the request counts.
                val gen = generation
                val (_, before, after) = context.filterNotNull().first { it.first >= contextLength }
                if (gen != generation) continue
                contextLength = 0
                // The read's caller finishes first: on the main thread this would otherwise run
                // inside updateContext, before the caller's own checks of the text it read.
                yield()
                if (gen != generation) continue
                handler(request, before, after)
            }
        }
    }

    fun updateContext(length: Int, before: String, after: String) {
        context.value = Triple(length, before, after)
    }

    /** Drops the queued requests and the wait for context. */
    fun cancelPending() {
        while (requests.tryReceive().isSuccess) {
            // drained
        }
        generation++
        contextLength = 0
        context.value = null
    }
}
