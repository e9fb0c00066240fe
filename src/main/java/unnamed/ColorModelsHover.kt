package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput

/** compose-ui's pointer input as the tooltip anchor uses it: each time a mouse enters the element, [onHover] runs. */
fun ColorModels.onHover(modifier: Modifier, onHover: Callback0): Modifier =
    modifier.pointerInput(onHover) {
        awaitPointerEventScope {
            while (true) {
                if (awaitPointerEvent().type == PointerEventType.Enter) {
                    onHover.invoke()
                }
            }
        }
    }
