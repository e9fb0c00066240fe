/*
 * Holds two pointer-gesture pipelines. The first waits for the first down event and hands the
 * result, with five captured values, to PressDispatcher. The second is a tap pipeline: it starts a
 * press-reset task, consumes the press, and may start a handler task. It then waits for release
 * and launches a press-end task with unit 1 on release or 0 on cancellation. Only a release calls
 * onTap.
 */
package unnamed

class PipelineCoroutine(
    private val first: CaptureD,
    private val second: CaptureF,
    private val third: CaptureE,
    private val fourth: ActionRunner2,
    private val fifth: CaptureG
) {

    suspend fun runPipeline(scope: GestureScope) {
        val state = SessionState.Initial
        val result = PipelineRunner.awaitFirstDown(scope, false, state)
        PressDispatcher.dispatch(scope, result, first, second, third, fourth, fifth)
    }
}

class TapPipelineCoroutine(
    private val scope: TaskScope,
    private val pressHandler: PressHandler,
    private val onTap: TapCallback,
    private val pressScope: PressScope
) {

    suspend fun runPipeline(pointerScope: GestureScope) {
        // UNDISPATCHED runs the reset task in the current thread up to its first suspension, so it
        // starts before the press is awaited.
        val resetJob = CoroutineHelpers.launch(
            scope,
            null,
            StartMode.UNDISPATCHED,
            PressResetTask(pressScope, null, 0),
            1
        )
        val down = PipelineRunner.awaitPress(pointerScope, 3)
        down.consume()
        // The handler task is launched only when a real handler is supplied rather than the
        // noPressHandler sentinel.
        if (pressHandler != PipelineRunner.noPressHandler) {
            PipelineRunner.launchAfter(scope, resetJob, PressHandlerTask(pressHandler, pressScope, down, null, 27))
        }
        // A null change means the press was cancelled before release.
        val up = PipelineRunner.awaitRelease(pointerScope, SessionState.Main)
        if (up == null) {
            PipelineRunner.launchAfter(scope, resetJob, PressEndTask(pressScope, null, 0))
        } else {
            up.consume()
            PipelineRunner.launchAfter(scope, resetJob, PressEndTask(pressScope, null, 1))
            // The tap callback runs after the end task has been launched and receives the release
            // position.
            onTap.invoke(Position.of(up.position))
        }
    }
}
