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
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Date

/**
 * The home screen's history page: the dictations, newest first. A tap opens a record's actions
 * (TextActionsContent); a long press starts selecting; while selecting, a tap adds or removes the
 * entry (the home screen's bar deletes the selection).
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
                var open by remember { mutableStateOf(false) }
                Card(
                    Modifier.fillMaxWidth().combinedClickable(
                        onClick = { if (selectionMode) onToggle.invoke(id) else open = !open },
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
                    }
                    if (open && !selectionMode) {
                        // The first commit's record actions: Copy, Share, Check writing, Retry, Delete.
                        val deleteAsked = remember { mutableStateOf(false) }
                        val actions = TextActionsContent()
                        actions.context = LocalContext.current
                        actions.view = LocalView.current
                        actions.text = record.transcript
                        actions.canRetry = record.errorCode != null && record.recoverable
                        actions.onRetry = Action { onRetry.invoke(id) }
                        actions.onDelete = deleteAsked
                        Column { actions.invoke(this, unnamed.Composer.of(currentComposer), 0) }
                        if (deleteAsked.value) {
                            val viewModel = viewModel<DictationViewModel>()
                            AlertDialog(
                                onDismissRequest = { deleteAsked.value = false },
                                title = { Text("Delete this dictation?") },
                                confirmButton = { TextButton({ deleteAsked.value = false; viewModel.deleteHistory(setOf(id)) }) { Text("Delete") } },
                                dismissButton = { TextButton({ deleteAsked.value = false }) { Text("Cancel") } },
                            )
                        }
                    }
                }
            }
        }
    }
}
