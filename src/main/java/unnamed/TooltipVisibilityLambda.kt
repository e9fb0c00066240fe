@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/** Kind 0: keeps the anchor's latest coordinates in [visible], where the tooltip is placed from. */
class TooltipVisibilityLambda(val kind: Int) : (LayoutCoordinates) -> Unit {
    var state: TooltipState? = null
    var visible: MutableState<LayoutCoordinates?>? = null

    override fun invoke(coordinates: LayoutCoordinates) {
        visible!!.value = coordinates
    }
}
