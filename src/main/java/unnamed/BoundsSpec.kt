package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

/** The graphics-layer blocks the bodies build, by kind. Kind 12 clips the layer to its bounds. */
class BoundsSpec(private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            12 -> scope.clip = true
            else -> throw IllegalStateException("BoundsSpec kind $kind is not written")
        }
    }
}
