/*
 * Copies a text field's selected text to the clipboard and, when enabled, collapses the selection
 * to its end; prefetchSource only forwards the flag to source.update.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.getSelectedText

class PrefetchCoroutine {
    suspend fun prefetchSource(source: PrefetchSource, enabled: Boolean) {
        source.update(enabled)
    }

    suspend fun prefetchTarget(manager: TextFieldSelectionManager, enabled: Boolean) {
        var text: AnnotatedString? = null
        // Nothing is taken from a collapsed selection or from a password field.
        if (!manager.value.selection.collapsed && manager.visualTransformation !is PasswordVisualTransformation) {
            text = manager.value.getSelectedText()
            if (enabled) {
                // max is the later edge whatever the drag direction, so selection (7, 2) puts the
                // cursor at 7.
                val offset = manager.value.selection.max
                val newValue = createTextFieldValue(manager.value.annotatedString, TextRange(offset, offset))
                manager.onValueChange(newValue)
                manager.setHandleState(HandleState.None)
            }
        }
        // text was captured before the value change, so it still holds the selected text.
        if (text != null) {
            val clipboard = manager.clipboard
            if (clipboard != null) {
                clipboard.setClipEntry(text.toClipEntry())
            }
        }
    }
}
