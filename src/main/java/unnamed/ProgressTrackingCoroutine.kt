package unnamed

import kotlin.math.abs

internal class ProgressTrackingCoroutine(
    private val toggle: Func1,
    private val finishSignal: Func0,
    private val stepDistance: Float,
    private val stepSink: Func1,
    private val finishAction: Func0
) {

    suspend fun run(scope: PointerScope) {
        val pointerId = DownGestures.awaitDown(scope, 2)
        pointerId.consume()
        toggle.call(true)
        finishSignal.call()
        // The upper 32 bits of the packed position hold this coordinate as float bits.
        var previousY = Float.intBitsToFloat((pointerId.position shr 32).toInt())
        var accumulated = 0f
        var stepped = false

        loop@ while (true) {
            val events = (scope.awaitEvent(EventPass.Main) as PointerEventData).changes
            // If the tracked pointer no longer appears in the event, tracking stops.
            val change = events.firstOrNull { PointerIds.same(it.id, pointerId.id) } ?: break@loop
            if (!change.pressed) {
                change.consume()
                break@loop
            }

            val y = Float.intBitsToFloat((change.position shr 32).toInt())
            accumulated += y - previousY
            previousY = y

            if (abs(accumulated) >= stepDistance) {
                // toInt truncates toward zero. With stepDistance 10 and accumulated 25, the step
                // count is 2 and 5 carries over; with -25 it is -2 and -5 carries over.
                val stepCount = (accumulated / stepDistance).toInt()
                stepSink.call(stepCount)
                finishSignal.call()
                // Keeping the remainder lets slow movement add up across events.
                accumulated -= stepCount * stepDistance
                stepped = true
            }

            change.consume()
        }

        toggle.call(false)
        // finishAction runs only when no step was emitted, so a press without enough movement is
        // handled separately.
        if (!stepped) finishAction.call()
    }
}
