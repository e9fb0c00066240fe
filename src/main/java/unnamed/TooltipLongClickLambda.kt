/*
 * Long-click callback that launches show on the tooltip with its default priority and returns at
 * once; scope and state must be set first.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 5: shows the anchor's tooltip. */
class TooltipLongClickLambda(val kind: Int) : Callback0 {
    var scope: CoroutineScope? = null
    var state: TooltipState? = null

    override fun invoke(): Any? {
        val tooltip = state!!
        scope!!.launch { tooltip.show() }
        return kotlin.Unit
    }
}
