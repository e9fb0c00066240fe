package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** compose-ui's Color members on packed colours (Color.value as a Long). */
object ColorOps {
    @JvmField
    val transparent: Long = Color.Transparent.value.toLong()

    @JvmField
    val unspecified: Long = hv.g

    /** The colour with its alpha replaced by [alpha] (hv.c). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = hv.c(alpha, color)

    @JvmStatic
    fun colorSpaceOf(color: Long): ColorSpace = Color(color.toULong()).colorSpace

    @JvmStatic
    fun red(color: Long): Double = Color(color.toULong()).red.toDouble()

    @JvmStatic
    fun green(color: Long): Double = Color(color.toULong()).green.toDouble()

    @JvmStatic
    fun blue(color: Long): Double = Color(color.toULong()).blue.toDouble()
}
