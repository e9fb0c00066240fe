/*
 * Holds one divider helper, and the JvmName makes Java callers see it as BufferKt.
 */
@file:JvmName("BufferKt")

package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** material3's HorizontalDivider (modifier, thickness, colour packed; mask 2 thickness, 4 colour default). */
fun divider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) = showPage(composer) {
    // For example, defaults 6 takes material3's thickness and colour and ignores both arguments,
    // while defaults 0 draws thickness dp in the unpacked colour.
    HorizontalDivider(
        modifier,
        if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
        if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong()),
    )
}
