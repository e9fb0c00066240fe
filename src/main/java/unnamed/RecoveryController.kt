package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The saved transcript that the keyboard can still insert: [available] while the dictation's last
 * transcript is not empty, [busy] while an insert of it runs.
 */
class RecoveryController(val scope: CoroutineScope, val transcripts: StateFlow<String>) {
    val busy = MutableStateFlow(false)
    val available: StateFlow<Boolean> = transcripts.map { it.isNotEmpty() }
        .stateIn(scope, SharingStarted.Eagerly, transcripts.value.isNotEmpty())
}
