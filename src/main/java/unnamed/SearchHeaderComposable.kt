/*
 * Draws a history list head item inside showPage from the shared query state: kind 0 is a
 * single-line search field whose edits write straight back to the query, and any other kind is a
 * message chosen by whether the query is empty.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The history list's head items over the search [query]: kind 0 the search field, kind 1 the
 * "none" item (no dictations yet, or none that match the query).
 */
class SearchHeaderComposable(@JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    var query: MutableState<Any?>? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // query must be assigned before invoke, or the !! throws.
        val query = query!!
        showPage(composer as Composer) {
            val text = query.value as String
            if (kind.toInt() == 0) {
                // The placeholder and leading icon come from ComposeActionSwitch kinds 21 and 22,
                // each run with the current composer and changed flags 0.
                OutlinedTextField(
                    text, { query.value = it }, Modifier.fillMaxWidth().padding(bottom = 8.dp),
                    placeholder = { ComposeActionSwitch(21.toByte()).invoke(unnamed.Composer.of(currentComposer), 0) },
                    leadingIcon = { ComposeActionSwitch(22.toByte()).invoke(unnamed.Composer.of(currentComposer), 0) },
                    singleLine = true,
                )
            } else {
                // An empty query gives "No dictations yet.", while a query of bus gives No
                // dictations match “bus”.
                Text(
                    if (text.isEmpty()) "No dictations yet." else "No dictations match \u201c$text\u201d.",
                    Modifier.padding(vertical = 16.dp), style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        return Unit
    }
}
