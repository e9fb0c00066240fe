/*
 * Gives the tooltip anchor an accessibility long-click action labeled label, which launches show
 * on the tooltip state in the held scope.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.TooltipState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onLongClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The tooltip anchor's semantics (kind 3): a long-click action, named [label], that shows the tooltip. */
class TooltipSemanticsLambda(val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    var label: String? = null
    var scope: CoroutineScope? = null
    var state: TooltipState? = null

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.onLongClick(label) {
            scope!!.launch { state!!.show() }
            // Returning true reports the action as handled.
            true
        }
    }
}
