/*
 * Handles one press on a key: waits for the first touch, calls onStart and setLoading(true), and,
 * if backgroundColor is set, launches a job that runs while the finger stays down. It then either
 * waits for release or follows the same pointer, reporting how many full widths it has moved left
 * once that reaches one. The finally block cancels the job and resets loading however the gesture
 * ends.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun AwaitPointerEventScope.progressTrackerCoroutine(
    onStart: () -> Unit,
    setLoading: (Boolean) -> Unit,
    index: AwaitPointerEventScope?,
    currentWindowSizeRef: FloatArray,
    infiniteTransition: () -> Unit,
    backgroundColor: Boolean,
    coroutineScope: CoroutineScope,
    onUpdateWidth: ((Int) -> Unit)?,
    setInitialEntryLocation: suspend (Int) -> Unit
) {
    // Already consumed presses still start the gesture; consuming it keeps other handlers from
    // acting on it.
    val down = awaitFirstDown(requireUnconsumed = false)
    down.consume()
    onStart()
    val startTime = SystemClock.uptimeMillis()
    var progressJob: Job? = null

    try {
        setLoading(true)
        KeyboardGestures.trackStart(index, currentWindowSizeRef, down.position.packed)
        infiniteTransition()

        if (backgroundColor) {
            // This job gets the time since the press and runs while the key is held (the
            // backspace repeat). It is cancelled once a drag reaches one width, or when the
            // gesture ends.
            progressJob = coroutineScope.launch {
                setInitialEntryLocation((SystemClock.uptimeMillis() - startTime).toInt())
            }
        }

        if (onUpdateWidth == null) {
            waitForUpOrCancellation(PointerEventPass.Main)
            // Returning here still runs the finally block.
            return
        }

        var triggered = false
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val nextEntry = event.changes.firstOrNull { it.id == down.id }
                ?: break

            if (!nextEntry.pressed) {
                nextEntry.consume()
                break
            }

            // Number of full widths the pointer has moved to the left of the initial press
            val breadth = down.position.x - nextEntry.position.x
            val totalWidth = size.width.toFloat()
            // Example: press at x 300, now at 90, width 100: breadth 210 gives 2; a move to the
            // right or a zero width gives 0.
            val currentWidth = if (totalWidth > 0f && breadth > 0f) (breadth / totalWidth).toInt() else 0
            if (!triggered && currentWidth >= 1) {
                progressJob?.cancel()
                triggered = true
            }
            // Once triggered, each later event reports the count, even 0 if the pointer comes
            // back, and is consumed; before that, movement is left for other handlers.
            if (triggered) {
                onUpdateWidth(currentWidth)
                nextEntry.consume()
            }
        }
    } finally {
        progressJob?.cancel()
        setLoading(false)
    }
}
