package unnamed

import androidx.compose.ui.graphics.DefaultShadowColor

/** compose-ui's default shadow colour, packed. */
object ShadowDefaults {
    @JvmField
    val color: Long = DefaultShadowColor.value.toLong()
}
