package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hands the saved transcript (null when there is none) to [callback], then ends the recovery. */
class RecoveryJob(
    val callback: (Any?) -> Any?,
    val controller: RecoveryController,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            callback(controller.transcripts.value.ifEmpty { null })
        } finally {
            controller.busy.value = false
        }
    }
}
