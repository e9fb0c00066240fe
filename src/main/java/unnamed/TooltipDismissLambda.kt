/*
 * Handles the tooltip popup's dismiss request: when the state reports the tooltip visible, dismiss
 * is launched in the held scope, so the callback itself returns at once.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The tooltip popup's onDismissRequest (kind 1): a shown tooltip is dismissed. */
class TooltipDismissLambda(val kind: Int) : Callback0 {
    var state: TooltipState? = null
    var scope: CoroutineScope? = null
    var visible: MutableState<LayoutCoordinates?>? = null

    override fun invoke(): Any? {
        val tooltip = state!!
        // A hidden tooltip launches nothing, so repeated dismiss requests have no effect.
        if (tooltip.isVisible) {
            scope!!.launch { tooltip.dismiss() }
        }
        return kotlin.Unit
    }
}
