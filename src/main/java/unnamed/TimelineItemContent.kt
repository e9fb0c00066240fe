package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import java.text.DateFormat
import java.util.Date

/**
 * One history record as TimelineItemComposable draws it on its surface: the text (or the failure) and
 * its time; a tap runs [primaryAction], a long press [secondaryAction] (with the record's session id).
 * While [expanded] (selecting) it shows whether it is [selected]; otherwise the record that [flag]
 * names opens its page (GrammarFixContent, with TextActionsContent's Copy, Share, Check writing, Retry by
 * [tertiaryAction], Delete after a confirmation) and how a retry of it ended when it failed.
 */
class TimelineItemContent : Function2<Any?, Any?, Any?> {
    @JvmField var index: Int = 0
    @JvmField var item: DictationRecordEntity? = null
    @JvmField var dateFormat: DateFormat? = null
    @JvmField var selected: Set<*>? = null
    @JvmField var expanded: Boolean = false
    @JvmField var title: String? = null
    @JvmField var primaryAction: Function1<Any?, Any?>? = null
    @JvmField var secondaryAction: Function1<Any?, Any?>? = null
    @JvmField var tertiaryAction: Function1<Any?, Any?>? = null
    @JvmField var flag: MutableState<Any?>? = null

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val record = item!!
        val id = record.sessionId
        showPage(composer as Composer) {
            Column {
                Row(
                    Modifier.fillMaxWidth()
                        .combinedClickable(onClick = { primaryAction!!.invoke(id) }, onLongClick = { secondaryAction!!.invoke(id) })
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (expanded) {
                        Checkbox(id in selected!!, { primaryAction!!.invoke(id) })
                    }
                    Column(Modifier.weight(1f)) {
                        val transcript = record.transcript
                        if (transcript != null) {
                            Text(transcript, maxLines = 3)
                        } else {
                            // The failure as ComposeStatusLambda kind 1 says it: its message, or "This dictation failed."
                            val status = ComposeStatusLambda(1)
                            status.source = record
                            status.flag = true
                            status.invoke(unnamed.Composer.of(currentComposer), 0)
                        }
                        Text(dateFormat!!.format(Date(record.createdAt)), style = MaterialTheme.typography.bodySmall)
                    }
                }
                if (!expanded && flag!!.value == id) {
                    // A retry of this record runs as the dictation of its session id: busy while it runs,
                    // its failure (e.g. the recording expired) shown on its page.
                    val viewModel = viewModel<DictationViewModel>()
                    val dictation = viewModel.settingsState.collectAsState().value
                    val ofThis = dictation.sessionId?.toString() == id
                    val deleteAsked = remember { mutableStateOf(false) }
                    // The record's page over the list (GrammarFixContent: its time, language and style, its
                    // text, the text before the grammar fix, and TextActionsContent's actions).
                    Dialog({ flag!!.value = null }) {
                        Surface(shape = MaterialTheme.shapes.large) {
                            Column {
                                if (ofThis && dictation.phase == DictationPhase.FAILED) {
                                    Text(dictation.statusText(), Modifier.padding(12.dp), color = MaterialTheme.colorScheme.error)
                                }
                                val page = GrammarFixContent()
                                page.context = LocalContext.current
                                page.anchorView = LocalView.current
                                page.message = record
                                page.text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(record.createdAt))
                                page.fixedText = record.transcript
                                page.expanded = record.transcript == null
                                page.showHint = record.errorCode != null && record.recoverable
                                page.focused = ofThis && dictation.phase.isBusy
                                page.callback = Action { tertiaryAction!!.invoke(id) }
                                page.state = deleteAsked
                                page.invoke(this, unnamed.Composer.of(currentComposer), 0)
                            }
                        }
                    }
                    if (deleteAsked.value) {
                        AlertDialog(
                            onDismissRequest = { deleteAsked.value = false },
                            title = { ComposeActionSwitch(24.toByte()).invoke(unnamed.Composer.of(currentComposer), 0) },
                            text = { ComposeActionSwitch(25.toByte()).invoke(unnamed.Composer.of(currentComposer), 0) },
                            confirmButton = { TextButton({ deleteAsked.value = false; viewModel.deleteHistory(setOf(id)) }) { Text("Delete") } },
                            dismissButton = { TextButton({ deleteAsked.value = false }) { Text("Cancel") } },
                        )
                    }
                }
            }
        }
        return Unit
    }
}
