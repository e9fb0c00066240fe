package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The download the models page starts for [model]: [manager] fetches, checks and installs it;
 * [reason] tells why, if it is cancelled. It runs in the manager's scope, so it goes on when the
 * page is left ([finishInBackground] is what the page asked for; the download service keeps the
 * process in the foreground meanwhile).
 */
class DownloadCoroutine(
    private val manager: ModelManager,
    private val model: ModelSpec,
    private val finishInBackground: Boolean,
    private val reason: () -> CancelReason,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.download(model, false, reason)
    }
}
