/*
 * Draws a material3 Surface inside showPage(composer) from raw arguments: packed colour longs,
 * float elevations and a defaults mask whose bits swap in library defaults.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** material3's Surface under the call the list bodies make (colours packed as longs; mask bits 1, 8, 16, 32, 64 = defaults). */
object SurfaceRenderer {
    @JvmStatic
    fun render(
        modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: ComposableLambdaImpl3, composer: Composer, changed: Int, defaults: Int,
    ) = showPage(composer) {
        // The long is taken as Color's packed ULong bits, so no colour conversion happens.
        val background = Color(color.toULong())
        // Bit 8 gives contentColorFor(background), and bits 16 and 32 give 0.dp elevations; a null
        // modifier becomes Modifier, and content gets flags 0.
        Surface(
            modifier ?: Modifier,
            shape,
            background,
            if (defaults and 8 != 0) contentColorFor(background) else Color(contentColor.toULong()),
            if (defaults and 16 != 0) 0.dp else tonalElevation.dp,
            if (defaults and 32 != 0) 0.dp else shadowElevation.dp,
            border,
        ) { content.invoke(currentComposer, 0) }
    }
}
