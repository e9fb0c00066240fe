/*
 * Runs one press-and-hold recording gesture in a pointer input scope. It takes the first down even
 * if another handler already consumed it, consumes it, calls startAction and marks busy, and when
 * timerEnabled it launches a job that passes the press start time to timerState. It then waits for
 * release or cancellation and calls stopAction in both cases. The finally block cancels the timer
 * and clears busy even when coroutine cancellation aborts the wait, in which case stopAction is
 * skipped.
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

class RecordingSessionCoroutine(
    private val startAction: () -> Unit,
    private val busyFlag: (Boolean) -> Unit,
    private val stopAction: () -> Unit,
    private val timerEnabled: Boolean,
    private val scope: CoroutineScope,
    private val timerState: (Long) -> Unit,
) {

    suspend operator fun AwaitPointerEventScope.invoke() {
        val down = awaitFirstDown(requireUnconsumed = false)
        down.consume()
        this@RecordingSessionCoroutine.startAction()
        val timerStart = SystemClock.uptimeMillis()
        var timerJob: Job? = null
        try {
            this@RecordingSessionCoroutine.busyFlag(true)
            if (this@RecordingSessionCoroutine.timerEnabled) {
                timerJob = this@RecordingSessionCoroutine.scope.launch {
                    this@RecordingSessionCoroutine.timerState(timerStart)
                }
            }
            // Hold until the pointer goes up or the gesture is cancelled
            waitForUpOrCancellation(PointerEventPass.Main)
            this@RecordingSessionCoroutine.stopAction()
        } finally {
            timerJob?.cancel(null)
            this@RecordingSessionCoroutine.busyFlag(false)
        }
    }
}
