package unnamed

import androidx.compose.ui.util.packFloats

/** compose-ui's TransformOrigin.Center, packed (pivot fractions 0.5, 0.5). */
object TransformOrigins {
    @JvmField
    val center: Long = packFloats(0.5f, 0.5f)
}
