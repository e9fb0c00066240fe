package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

/** compose-ui's pointerInput with one key under the name the files use. */
object PointerInputs {
    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
        modifier.pointerInput(key, block)
}
