/*
 * Draws one settings-hub tile as a Material 3 card at least 96 dp wide: a centred, padded column
 * with a 24 dp icon above a labelLarge text.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The settings hub's menu tiles (ContentComposable). */
object MenuComposables {
    /** A tile with the entry's icon over its label; tapping it runs onClick. */
    @JvmStatic
    @Composable
    fun menuEntry(label: String, iconRes: Int, onClick: () -> Any?) {
        // The click modifier is on the card itself, so a tap anywhere on the tile, padding
        // included, runs onClick; whatever onClick returns is ignored.
        Card(Modifier.widthIn(min = 96.dp).clickable { onClick() }) {
            Column(Modifier.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // The icon has no content description because the label under it already names the
                // entry.
                Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
                Text(label, style = MaterialTheme.typography.labelLarge)
            }
        }
    }
}
