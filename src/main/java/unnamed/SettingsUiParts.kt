package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.clickable

/** Compose pieces that the app reaches under the name UiKit. */
object UiKit {
    /** Compose's BoxWithConstraints; [content] is a composable body of (scope, composer, changed). */
    @JvmStatic
    fun boxWithConstraints(modifier: Modifier, contentAlignment: androidx.compose.ui.Alignment?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        showPage(composer) {
            androidx.compose.foundation.layout.BoxWithConstraints(modifier, contentAlignment ?: androidx.compose.ui.Alignment.TopStart) {
                Composer.invokeBlock(content, this, androidx.compose.runtime.currentComposer, 0)
            }
        }
}

/** The snippets list (SettingsBlock's last kind). */
object SnippetsUi {
    /** Triggers offered while there are no snippets yet; tapping one starts a snippet with it. */
    @JvmField
    val SUGGESTIONS: List<String> = listOf("my email", "my address", "my phone")

    /** A snippet: its trigger over what it expands to; tapping edits it, the bin deletes it. */
    @JvmStatic
    @Composable
    fun snippetRow(snippet: Snippet, onEdit: () -> Any?, onDelete: () -> Any?) {
        ListItem(
            headlineContent = { Text(snippet.trigger) },
            supportingContent = { Text(snippet.expansion, maxLines = 2) },
            modifier = Modifier.clickable { onEdit() },
            trailingContent = {
                IconButton(onClick = { onDelete() }) { Icon(painterResource(com.cytavex.vocaphone.R.drawable.ic_delete), contentDescription = "Delete") }
            },
        )
    }
}
