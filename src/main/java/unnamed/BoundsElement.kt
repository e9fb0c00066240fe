package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/** compose-ui's graphicsLayer element made from a block ([spec]). */
class BoundsElement : DelegatingModifier() {
    var spec: BoundsSpec? = null

    override fun real(): Modifier = Modifier.graphicsLayer(spec!!)
}
