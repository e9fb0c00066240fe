/*
 * Saves the arguments of one TooltipPopup call (position provider, state, scope, focusable flag,
 * anchor coordinates and content) so the composition can rerun it, and invoke replays them with
 * its composer.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.window.PopupPositionProvider
import kotlinx.coroutines.CoroutineScope

/** Recomposes TooltipPopup with the arguments it was called with. */
class TooltipPopupRestart(val kind: Int) : (Any?, Any?) -> Any? {
    var positionProvider: PopupPositionProvider? = null
    var state: TooltipState? = null
    var scope: CoroutineScope? = null
    var focusable: Boolean = false
    var visible: MutableState<LayoutCoordinates?>? = null
    var content: Any? = null
    var changed: Int = 0

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The stored changed flags go through with bit 0 set, and invoke's own changed argument is
        // not used; an unset field fails at its !!.
        TooltipPopup(positionProvider!!, state!!, scope!!, focusable, visible!!, content as ComposableLambda, composer as Composer,
            KeyFlags.updateChangedFlags(this.changed or 1))
        return kotlin.Unit
    }
}
