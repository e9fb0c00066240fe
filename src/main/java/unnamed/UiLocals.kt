package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** compose-ui's density and layout-direction locals under the names the files use. */
object UiLocals {
    @JvmField val localDensity: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val localLayoutDirection: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
    @JvmField val LAYOUT_DIRECTION: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
}

/** [dp] density-independent pixels in pixels of this density. */
fun Density.toPx(dp: Float): Float = Dp(dp).toPx()
