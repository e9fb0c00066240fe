package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.coroutines.Continuation

/**
 * The dictation page's effect, run again whenever the dictation's session or phase changes: the
 * text the dictation has so far (the live transcript, then the finished text) goes into the
 * page's text field, with the cursor after it. A phase with no text leaves the field as it is.
 * [onResend] is held as TranscriptionScreen gives it; what the effect did with it is told by no
 * caller, and nothing here calls it.
 */
class TranscriptSyncTask(
    @JvmField val streamState: DictationState,
    @JvmField val onResend: Function0<*>,
    @JvmField val textState: MutableState<TextFieldValue>,
    completion: Continuation<Any?>?,
    arity: Int,
) : Callback2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val text = streamState.liveTranscript ?: streamState.successMessage
        if (text != null && text != textState.value.text) {
            textState.value = TextFieldValue(text, TextRange(text.length))
        }
        return Unit
    }
}
