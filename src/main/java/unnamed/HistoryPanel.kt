package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Date

/**
 * The home screen's history page: the dictations, newest first. A long press starts selecting;
 * while selecting, a tap adds or removes the entry (the home screen's bar deletes the selection).
 */
object HistoryPanel {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun historyContent(
        items: List<*>, selected: Set<*>, selectionMode: Boolean, onRetry: Function1<Any?, *>,
        onToggle: Function1<Any?, *>, onSelect: Function1<Any?, *>, modifier: Modifier, composer: Composer, changed: Int,
    ) = showPage(composer) {
        val records = items.filterIsInstance<DictationRecordEntity>()
        LazyColumn(modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (records.isEmpty()) {
                item { Text("No dictations yet.") }
            }
            items(records, key = { it.sessionId }) { record ->
                val id = record.sessionId
                Card(
                    Modifier.fillMaxWidth().combinedClickable(
                        onClick = { if (selectionMode) onToggle.invoke(id) },
                        onLongClick = { onSelect.invoke(id) },
                    ),
                ) {
                    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        if (selectionMode) {
                            Checkbox(id in selected, { onToggle.invoke(id) })
                        }
                        Column(Modifier.weight(1f)) {
                            Text(record.transcript ?: record.errorMessage ?: "", maxLines = 3)
                            Text(
                                DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(record.createdAt)),
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                        if (!selectionMode && record.errorCode != null && record.recoverable) {
                            TextButton(onClick = { onRetry.invoke(id) }) { Text("Retry") }
                        }
                    }
                }
            }
        }
    }
}
