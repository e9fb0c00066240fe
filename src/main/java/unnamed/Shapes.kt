package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Compose shapes under the names the bodies read. (Shapes.java, a copy of material3's Shapes
 * class, stays out of the build: the served material3 has it.)
 */
object Shapes {
    @JvmField
    val rectangle: Shape = RectangleShape

    /** A shape with all corners rounded by [radius] dp. */
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** A border of [width] dp in the packed [color]. */
    @JvmStatic
    fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
