package unnamed

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Learns from a typing choice: a suggestion picked for a typed word becomes a personal word, a fix
 * turned back (the replacement equals the original) blocks the fix from being suggested again.
 */
class TypingFeedbackJob(
    val service: VocaPhoneInputMethodService,
    val original: String,
    val replacement: String,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!service.settingsState.value.learnTypingFixes) return
        if (original == replacement) {
            service.lastReplacement?.let { service.blockSuggestion(it) }
        } else if (!service.wordListState.value.let { it != null && it.isKnown(replacement) }) {
            service.addPersonalWord(replacement)
        }
        service.lastWord = original
        service.lastReplacement = replacement
    }
}
