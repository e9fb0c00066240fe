/*
 * Pointer input for the tooltip anchor. Kind 0 waits for tap gestures and shows the tooltip on a
 * long press. Any other kind loops over pointer events until the input scope is cancelled, showing
 * the tooltip on Enter and dismissing it on Exit.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.TooltipState
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The tooltip anchor's pointer input: kind 0 shows the tooltip on a long press, kind 1 while a
 * mouse hovers over the anchor.
 */
class TooltipGestureLambda(val kind: Int) : suspend (PointerInputScope) -> Unit {
    var state: TooltipState? = null

    override suspend fun invoke(scope: PointerInputScope) {
        val tooltip = state!!
        // coroutineScope gives launch a parent, so each show runs beside the gesture handling and
        // is cancelled with it.
        coroutineScope {
            if (kind == 0) {
                scope.detectTapGestures(onLongPress = { launch { tooltip.show(MutatePriority.UserInput) } })
            } else {
                scope.awaitPointerEventScope {
                    while (true) {
                        when (awaitPointerEvent().type) {
                            // show suspends, so it is launched to keep the loop reading events;
                            // dismiss below is called in place.
                            PointerEventType.Enter -> launch { tooltip.show(MutatePriority.UserInput) }
                            PointerEventType.Exit -> tooltip.dismiss()
                        }
                    }
                }
            }
        }
    }
}
