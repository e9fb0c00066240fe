/*
 * Wraps the tooltip's content in a Box whose semantics make it an assertive live region titled by
 * description, so accessibility services announce the tooltip when it appears; invoke runs that
 * body with the composer it gets.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics

/** The tooltip popup's body (kind 0): the tooltip's content in a box announced as a pane titled [description]. */
class TooltipContentLambda(val kind: Int) : (Any?, Any?) -> Any? {
    var description: String? = null
    var content: Any? = null

    private val body: @Composable () -> Unit = {
        Box(Modifier.semantics {
            // Assertive mode lets the announcement interrupt speech already in progress.
            liveRegion = LiveRegionMode.Assertive
            paneTitle = description!!
        }) {
            Composer.invokeBlock(content!!, Composer.of(currentComposer), 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer as androidx.compose.runtime.Composer, 0)
        return kotlin.Unit
    }
}
