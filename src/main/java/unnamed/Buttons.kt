package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The page's buttons on material3: a filled one, an outlined one, and a pair of button slots side
 * by side. The trailing int of each is the `$default` mask: a set bit means the caller left that
 * parameter (counted from 0) at its default.
 */
object Buttons {
    /** A filled button showing [text]. */
    @JvmStatic
    fun primaryButton(text: String, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, composer: Composer, changed: Int, mask: Int) =
        showPage(composer) {
            Button(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = enabled) { Text(text) }
        }

    /**
     * An outlined button showing [text]; [enabled] defaults to true. [secondFlag] (bit 4) is left at
     * its default by every caller, and no caller tells what it switched.
     */
    @JvmStatic
    fun secondaryButton(text: String, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, secondFlag: Boolean, composer: Composer, changed: Int, mask: Int) =
        showPage(composer) {
            OutlinedButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = enabled || (mask and 8) != 0) { Text(text) }
        }

    /**
     * Two button slots in a full-width row, [spacing] dp apart (8 by default); the second is
     * [secondWeight] times as wide as the first.
     */
    @JvmStatic
    fun buttonPair(first: Any, second: Any, modifier: Modifier?, spacing: Float, secondWeight: Float, composer: Composer, changed: Int, mask: Int) =
        showPage(composer) {
            val gap = if ((mask and 8) != 0) 8.0f else spacing
            Row((modifier ?: Modifier).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(gap.dp)) {
                Box(Modifier.weight(1.0f)) { unnamed.Composer.invokeBlock(first, currentComposer, 0) }
                Box(Modifier.weight(secondWeight)) { unnamed.Composer.invokeBlock(second, currentComposer, 0) }
            }
        }

    /**
     * material3's Button in [shape] with the packed [containerColor] and [contentColor], [border]
     * and the [content] row body (scope, composer, changed); [enabled] (bit 2 of [mask]) defaults
     * to true, [elevation] (bit 6) and a null [contentPadding] to material3's own.
     */
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape, containerColor: Long, contentColor: Long,
        elevation: Float, border: BorderStroke?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = showPage(composer) {
        Button(
            onClick = { onClick.invoke() },
            modifier = modifier ?: Modifier,
            enabled = enabled || (mask and 4) != 0,
            shape = shape,
            colors = ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong())),
            elevation = if ((mask and 64) != 0) ButtonDefaults.buttonElevation() else ButtonDefaults.buttonElevation(elevation.dp, elevation.dp, elevation.dp, elevation.dp, elevation.dp),
            border = border,
            contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
        ) { unnamed.Composer.invokeBlock(content, this, currentComposer, 0) }
    }
}
