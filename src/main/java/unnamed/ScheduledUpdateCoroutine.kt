package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles a press at [position]: starts the press action, waits for the release and
 * then starts the release action with its outcome.
 */
internal suspend fun PressScope.SuspendLambdaTask(
    scope: CoroutineScope,
    state: RequestHandler,
    indicator: PressIndicator,
    position: PressPosition,
) {
    // The press action is launched, not awaited, so it runs while this waits for the release.
    scope.launch(block = PressAction(state, position.packedValue, indicator, null, 3.toByte()))
    val released: Boolean = awaitRelease()
    // The result of awaitRelease is passed on to the release action.
    scope.launch(block = ReleaseAction(state, released, indicator, null))
}
