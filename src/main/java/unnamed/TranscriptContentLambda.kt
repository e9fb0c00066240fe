package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/**
 * The dictation page's middle (TranscriptionScreen's box, above the action button), as a
 * composable body (box scope, composer, changed): the language, where the dictation stands, what
 * setup still needs while it waits on it (pairing, checking again), the dictation settings, and
 * the text field that [TranscriptSyncTask] fills with the dictated text.
 * [onContextUp] is the settings as the caller passes them; [onDismissDraft] and [onUserResize] are
 * another version's home-screen actions (reached by name) that nothing on this page offers.
 */
class TranscriptContentLambda : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var streamState: DictationState? = null
    @JvmField var languageState: VocaPhoneSettings? = null
    @JvmField var onSecondaryAction: Function0<*>? = null
    @JvmField var onTertiaryAction: Function0<*>? = null
    @JvmField var onContextUp: VocaPhoneSettings? = null
    @JvmField var onDismissDraft: Function0<*>? = null
    @JvmField var onResume: Function0<*>? = null
    @JvmField var onUserResize: Function0<*>? = null
    @JvmField var textState: MutableState<TextFieldValue>? = null

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = Composer.of(composerArg)
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val state = streamState!!
            val language = languageState!!
            val text = textState!!
            val pair = onSecondaryAction!!
            val checkAgain = onTertiaryAction!!
            val dictationSettings = onResume!!
            showPage(composer) {
                Column(
                    Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text("Language: " + language.effectiveLanguage().label, style = MaterialTheme.typography.labelLarge)
                    Text(state.statusText(), style = MaterialTheme.typography.titleMedium)
                    if (state.phase == DictationPhase.PERMISSION_REPAIR) {
                        if (ModelStatus.GATEWAY_NOT_CONFIGURED in state.issues) {
                            TextButton(onClick = { pair.invoke() }) { Text("Pair with your computer") }
                        }
                        TextButton(onClick = { checkAgain.invoke() }) { Text("Check again") }
                    }
                    TextButton(onClick = { dictationSettings.invoke() }) { Text("Dictation settings") }
                    OutlinedTextField(
                        value = text.value,
                        onValueChange = { text.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Transcript") },
                        minLines = 4,
                    )
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
