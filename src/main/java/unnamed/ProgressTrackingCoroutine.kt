/*
 * Tracks a horizontal drag from the first press and converts it into whole steps of stepDistance.
 * The toggle is set to true while tracking and to false when tracking ends. finishSignal fires at
 * the start and after each step batch. finishAction fires only if the gesture ends normally
 * without any step.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.math.abs

internal class ProgressTrackingCoroutine(
    private val toggle: (Any?) -> Any?,
    private val finishSignal: () -> Any?,
    private val stepDistance: Float,
    private val stepSink: (Any?) -> Any?,
    private val finishAction: () -> Any?
) {

    suspend fun AwaitPointerEventScope.run() {
        val pointerId = awaitFirstDown(requireUnconsumed = false)
        pointerId.consume()
        toggle.invoke(true)
        finishSignal.invoke()
        // The horizontal coordinate (the upper 32 bits of the packed position).
        var previousY = pointerId.position.x
        var accumulated = 0f
        var stepped = false

        try {
        loop@ while (true) {
            val events = awaitPointerEvent(PointerEventPass.Main).changes
            // A missing pointer ends tracking the same way a release does.
            val change = events.firstOrNull { it.id == pointerId.id } ?: break@loop
            if (!change.pressed) {
                change.consume()
                break@loop
            }

            val y = change.position.x
            accumulated += y - previousY
            previousY = y

            if (abs(accumulated) >= stepDistance) {
                // toInt truncates toward zero, so with stepDistance 10 and accumulated -23 the
                // count is -2 and -3 carries over as the remainder.
                val stepCount = (accumulated / stepDistance).toInt()
                stepSink.invoke(stepCount)
                finishSignal.invoke()
                accumulated -= stepCount * stepDistance
                stepped = true
            }

            change.consume()
        }
        } finally {
            toggle.invoke(false)
        }
        if (!stepped) finishAction.invoke()
    }
}
