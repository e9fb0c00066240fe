package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A settings card (SettingsScreenKt.card): its title (when it has one), the line under it, the content (called with
 * the card's column scope, the composer and its flags) and, when there is one, the help section
 * behind "Learn more".
 */
@Composable
fun SettingsCard(title: String?, subtitle: String?, help: SettingsSection?, content: Function3<Any?, Any?, Any?, Any?>) {
    var showHelp by remember { mutableStateOf(false) }
    Card(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(Modifier.padding(vertical = 8.dp)) {
            if (title != null) {
                Text(title, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
            }
            if (subtitle != null) {
                Text(subtitle, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium)
            }
            content.invoke(this, Composer.of(currentComposer), 0)
            if (help != null) {
                TextButton(onClick = { showHelp = !showHelp }, modifier = Modifier.padding(horizontal = 8.dp)) {
                    Text(if (showHelp) "Hide" else "Learn more")
                }
                if (showHelp) {
                    Text(help.title, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleSmall)
                    for (paragraph in help.paragraphs) {
                        Text(paragraph.toString(), Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                            style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}

/** A block of a card's content set in from the card's edges (SettingsScreenKt.wrap). */
@Composable
fun SettingsBlock(content: Function3<Any?, Any?, Any?, Any?>) {
    Column(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
        content.invoke(this, Composer.of(currentComposer), 0)
    }
}
