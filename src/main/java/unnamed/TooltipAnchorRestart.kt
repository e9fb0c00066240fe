/*
 * Saves the arguments of one TooltipAnchor call so the composition can run that call again, and
 * invoke replays them with the composer it is handed.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/** Recomposes TooltipAnchor with the arguments it was called with. */
class TooltipAnchorRestart(val kind: Int) : (Any?, Any?) -> Any? {
    var state: TooltipState? = null
    var visible: MutableState<LayoutCoordinates?>? = null
    var content: Any? = null
    var changed: Int = 0

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The saved changed flags are passed with bit 0 set, and the changed argument that invoke
        // receives is not used.
        TooltipAnchor(state!!, visible!!, content as ComposableLambda, composer as Composer, KeyFlags.updateChangedFlags(this.changed or 1))
        return kotlin.Unit
    }
}
