/*
 * Stores the twelve arguments of one AnimatedTransition call in mutable fields, then replays the
 * call in invoke by casting each field back to its parameter type. A field of the wrong type fails
 * its cast there, and so does a null one cast to a non-null type.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/**
 * The restart lambda of ComposeUtilsKt's AnimatedTransition (material3's AlertDialog): calls it
 * again with the captured arguments.
 */
class AlertDialogRestart : Function2<Any?, Any?, Any?> {
    var onDismissRequest: Any? = null
    var confirmButton: Any? = null
    var modifier: Any? = null
    var dismissButton: Any? = null
    var title: Any? = null
    var text: Any? = null
    var shape: Any? = null
    /**
     * The four colors are held as Long and passed through unchanged.
     */
    var containerColor: Long = 0L
    var iconContentColor: Long = 0L
    var titleContentColor: Long = 0L
    var textContentColor: Long = 0L
    var properties: Any? = null
    var changed: Int = 0

    /**
     * The second argument is ignored, and changed gets bit 1 set before
     * KeyFlags.updateChangedFlags.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AnimatedTransition(
            onDismissRequest as Callback0, confirmButton as ComposableLambda, modifier as Modifier, dismissButton as Callback2,
            title as Callback2, text as Callback2, shape as Shape, containerColor, iconContentColor, titleContentColor,
            textContentColor, properties as DialogProperties, Composer.of(composer), KeyFlags.updateChangedFlags(changed or 1)
        )
        return Unit
    }
}
