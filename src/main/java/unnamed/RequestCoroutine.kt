package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [next] on a [SessionRequest] built from [handler] and this scope's context.
 */
internal suspend fun CoroutineScope.RequestCoroutine(
    handler: RequestHandler,
    next: suspend SessionRequest.() -> Unit,
) {
    // next runs in this coroutine, so this returns only after next finishes.
    SessionRequest(handler, coroutineContext).next()
}
