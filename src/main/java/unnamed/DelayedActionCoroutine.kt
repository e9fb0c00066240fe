/*
 * Runs one of three captured actions, chosen by kind. Kind 0 hands capturedB to the worker, then
 * switches to a worker context that runs the block. Kind 1 dispatches the element through the
 * mapper and returns the result. Any other kind waits on the handle set for up to 1500 ms, then
 * restores text input unless input is prevented.
 */
package unnamed

internal class DelayedActionCoroutine(
    private val kind: Int,
    private val capturedA: Any,
    private val capturedB: Any?,
    private val capturedC: Any?
) {

    suspend fun run(): Any? = when (kind) {
        LIFTERS_RUNNER -> {
            val worker = capturedA as TaskWorker
            val target = capturedC as WorkBlock
            worker.accept(capturedB)
            val driver = WorkerContext(3).apply { owner = worker }
            ContextSwitch.switchTo(driver, WorkerBlockCoroutine(target, worker, null, 4))
            Unit
        }
        INTERCEPTOR_INVOKER -> {
            val mapper = capturedC as Func2
            val element = capturedB as DispatchElement
            val dispatchFn = capturedA as Dispatcher
            dispatchFn.dispatch(element, mapper)
        }
        else -> {
            val popupMode = capturedC as InputMode
            val realHandles = capturedB as HandleSet
            val textFn = capturedA as TextController
            try {
                Timeouts.runWithin(1500L, HandleCoroutine(realHandles, null, 18))
                Unit
            } finally {
                // Placed in finally so the restore also happens when the wait throws or is
                // cancelled.
                if (popupMode != InputMode.PreventUserInput) textFn.restore()
            }
        }
    }

    private companion object {
        const val LIFTERS_RUNNER = 0
        const val INTERCEPTOR_INVOKER = 1
    }
}
