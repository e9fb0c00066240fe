package unnamed

import androidx.compose.ui.Modifier

/**
 * The modifier element of ComposeUtilsKt's withPointerHandler, which nothing calls. No file names
 * the served modifier it stands for (one taking a one-argument handler), so using it says so.
 */
class PointerHandlerElement : DelegatingModifier() {
    var handler: Callback1? = null

    override fun real(): Modifier =
        throw IllegalStateException("PointerHandlerElement: no file names the served modifier it stands for")
}
