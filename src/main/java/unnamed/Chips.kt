package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ElevatedAssistChip
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3's assist chip, for StyledTextBlock. */
object Chips {
    /**
     * An assist chip ([elevated]: the elevated one) with the [label] and [leadingIcon] slots
     * (composable bodies of composer and changed), in [colors] and with [border]; a null
     * [elevation] is material3's own (no caller passes another).
     */
    @JvmStatic
    fun chip(
        onClick: Function0<*>, label: Any, modifier: Modifier?, elevated: Boolean, leadingIcon: Any?, trailingIcon: Any?,
        colors: ChipColors, elevation: Any?, border: Any?, composer: Composer, changed: Int,
    ) = showPage(composer) {
        val chipColors = AssistChipDefaults.assistChipColors(
            containerColor = Color(colors.containerColor.toULong()),
            labelColor = Color(colors.labelColor.toULong()),
            leadingIconContentColor = Color(colors.leadingIconColor.toULong()),
            trailingIconContentColor = Color(colors.trailingIconColor.toULong()),
            disabledContainerColor = Color(colors.disabledContainerColor.toULong()),
            disabledLabelColor = Color(colors.disabledLabelColor.toULong()),
            disabledLeadingIconContentColor = Color(colors.disabledLeadingIconColor.toULong()),
            disabledTrailingIconContentColor = Color(colors.disabledTrailingIconColor.toULong()),
        )
        val labelSlot: @androidx.compose.runtime.Composable () -> Unit = { unnamed.Composer.invokeBlock(label, currentComposer, 0) }
        val leadingSlot: (@androidx.compose.runtime.Composable () -> Unit)? =
            leadingIcon?.let { { unnamed.Composer.invokeBlock(it, currentComposer, 0) } }
        val trailingSlot: (@androidx.compose.runtime.Composable () -> Unit)? =
            trailingIcon?.let { { unnamed.Composer.invokeBlock(it, currentComposer, 0) } }
        if (elevated) {
            ElevatedAssistChip({ onClick.invoke() }, labelSlot, modifier ?: Modifier, leadingIcon = leadingSlot,
                trailingIcon = trailingSlot, colors = chipColors, border = border as BorderStroke?)
        } else {
            AssistChip({ onClick.invoke() }, labelSlot, modifier ?: Modifier, leadingIcon = leadingSlot,
                trailingIcon = trailingSlot, colors = chipColors, border = border as BorderStroke?)
        }
    }
}

/** A chip's colors as packed color values (Color.value; 16 is Unspecified). */
class ChipColors(
    @JvmField val containerColor: Long,
    @JvmField val labelColor: Long,
    @JvmField val leadingIconColor: Long,
    @JvmField val trailingIconColor: Long,
    @JvmField val disabledContainerColor: Long,
    @JvmField val disabledLabelColor: Long,
    @JvmField val disabledLeadingIconColor: Long,
    @JvmField val disabledTrailingIconColor: Long,
)

/** material3's assist-chip tokens: colors are the scheme's roles, widths dp, alphas as material3 has them. */
object ChipTokens {
    @JvmField val outlineColor: (androidx.compose.material3.ColorScheme) -> Color = { it.outline }
    @JvmField val disabledOutlineColor: (androidx.compose.material3.ColorScheme) -> Color = { it.onSurface }
    @JvmField val disabledOutlineAlpha: Float = 0.12f
    @JvmField val outlineWidth: Float = 1.0f
    @JvmField val labelColor: (androidx.compose.material3.ColorScheme) -> Color = { it.onSurface }
    @JvmField val iconColor: (androidx.compose.material3.ColorScheme) -> Color = { it.primary }
    @JvmField val disabledLabelColor: (androidx.compose.material3.ColorScheme) -> Color = { it.onSurface }
    @JvmField val disabledLabelAlpha: Float = 0.38f
    @JvmField val disabledIconColor: (androidx.compose.material3.ColorScheme) -> Color = { it.onSurface }
    @JvmField val disabledIconAlpha: Float = 0.38f
}

/** The assist chip's height in dp. */
object ChipSizes {
    @JvmField val height: Float = 32.0f
}

/** The page chips' own colors on the scheme: the surface variant and its content, the icon in primary. */
val androidx.compose.material3.ColorScheme.chipContainer: Long get() = surfaceVariant.value.toLong()
val androidx.compose.material3.ColorScheme.chipLabel: Long get() = onSurfaceVariant.value.toLong()
val androidx.compose.material3.ColorScheme.chipIcon: Long get() = primary.value.toLong()

private val chipColorsCache = java.util.WeakHashMap<androidx.compose.material3.ColorScheme, ChipColors>()

/** The default chip colors worked out for this scheme, kept with it once made. */
var androidx.compose.material3.ColorScheme.cachedChipColors: ChipColors?
    get() = synchronized(chipColorsCache) { chipColorsCache[this] }
    set(value) = synchronized(chipColorsCache) { chipColorsCache[this] = value }
