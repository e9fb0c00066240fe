/*
 * Builds a view animation handler from the caller's view, callback, handlers and enabled flag,
 * then runs it under the given frame context.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a [ViewAnimationHandler] for [view] within [frameContext].
 */
internal suspend fun CoroutineScope.ViewAnimationBlock(
    frameContext: FrameContext,
    callback: ViewCallback,
    view: View,
    state: RequestHandler,
    enabled: Boolean,
    target: RequestHandler,
) {
    // The receiver coroutine scope is passed into the handler between the enabled flag and the
    // target handler.
    runInContext(
        frameContext,
        ViewAnimationHandler(callback, view, state, enabled, this, target, null)
    )
}
