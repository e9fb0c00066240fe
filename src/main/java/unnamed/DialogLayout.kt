/*
 * A compose view that creates its composition on attach only when shouldCreateComposition is set,
 * and draws whatever block contentState holds at the time.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.AbstractComposeView

/** The dialog's compose view (compose-ui's own is internal): the served AbstractComposeView drawing [contentState]'s body. */
class DialogLayout(context: Context) : AbstractComposeView(context) {
    var contentState: MutableState<*>? = null
    var shouldCreateComposition = false

    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = shouldCreateComposition

    @Composable
    override fun Content() {
        // Nothing is drawn while contentState or its value is null.
        val block = contentState?.value ?: return
        Composer.invokeBlock(block, Composer.of(currentComposer), 0)
    }
}
