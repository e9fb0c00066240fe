/*
 * Follows a pointer gesture until it ends and keeps the caller's refs up to date. Each round first
 * reads the event in the Main pass to decide whether to stop. It then reads the Final pass to
 * catch consumption by other handlers, and finally re-targets the tracked pointer. Setting
 * finished ends the loop only after the round's remaining steps, so the refs are still updated on
 * the last event.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.jvm.internal.Ref

class SelectionCoroutine {
    suspend fun AwaitPointerEventScope.run(
        released: Ref.BooleanRef,
        currentDown: Ref.ObjectRef<PointerInputChange>,
        longPress: Ref.ObjectRef<PointerInputChange?>,
    ) {
        var finished = false
        while (!finished) {
            val hi = awaitPointerEvent(PointerEventPass.Main)
            // All pointers are up
            var allUp = true
            for (oi in hi.changes) {
                if (!oi.changedToUpIgnoreConsumed()) {
                    allUp = false
                    break
                }
            }
            if (allUp) {
                finished = true
            }
            for (oi in hi.changes) {
                // A change consumed elsewhere, or one outside the bounds widened by
                // extendedTouchPadding, ends tracking.
                if (oi.isConsumed || oi.isOutOfBounds(size, extendedTouchPadding)) {
                    finished = true
                    break
                }
            }
            if (hi.type == PointerEventType.Release) {
                // released is set only for a Release event type; the other stop conditions leave
                // it unchanged.
                released.element = true
                finished = true
            }
            // The Final pass of the same event shows whether another handler consumed it.
            val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
            for (oi in consumeCheck.changes) {
                if (oi.isConsumed) {
                    finished = true
                    break
                }
            }
            // When the tracked pointer lifts, tracking moves to the first pointer still pressed,
            // such as the second of two fingers; if none is left, the gesture ends.
            if (hi.isPointerUp(currentDown.element.id)) {
                var pressed: PointerInputChange? = null
                for (oi in hi.changes) {
                    if (oi.pressed) {
                        pressed = oi
                        break
                    }
                }
                if (pressed == null) {
                    finished = true
                    continue
                }
                currentDown.element = pressed
                longPress.element = pressed
            } else {
                var match: PointerInputChange? = null
                for (oi in hi.changes) {
                    if (oi.id == currentDown.element.id) {
                        match = oi
                        break
                    }
                }
                // longPress becomes null when the tracked pointer is absent from this event.
                longPress.element = match
            }
        }
    }
}
