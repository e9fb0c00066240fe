package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Learns from a typing choice. A fix kept (a suggestion picked, an autocorrection) is counted by
 * PairCounter in the typing-fixes store and by CacheEntryUpdater in the correction-learning store;
 * a word the word list does not know, fixed the same way twice, goes into the personal dictionary.
 * A fix put back (the replacement equals the original) is counted under the typed word, so
 * autocorrect does not apply it again, and the correction-learning store forgets it.
 */
class TypingFeedbackJob(
    val service: VocaPhoneInputMethodService,
    val original: String,
    val replacement: String,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = service.settingsState.value
        if (!settings.learnTypingFixes) return
        val fix = service.lastReplacement
        val word = service.lastWord
        service.lastWord = original
        service.lastReplacement = replacement
        if (original == replacement) {
            if (fix != null && fix != original && word == original) {
                count(PairCounter(1), original, fix)
                service.correctionLearningDataStore.edit(
                    SettingsEditAction(WordEntry(original, fix, 0, 0L, false, false).key(), null, 0) as suspend (MutablePreferences) -> Unit)
            }
        } else {
            count(PairCounter(0), original, replacement)
            val known = service.wordListState.value.let { it != null && it.isKnown(replacement.lowercase()) }
            val capitalized = original.equals(replacement, ignoreCase = true)
            val added = ObjectRef<Any?>()
            service.correctionLearningDataStore.edit(CacheEntryUpdater(listOf(ReplacementRule(original, replacement, capitalized, !known)),
                System.currentTimeMillis(), added, settings, emptyList<Any>(), null) as suspend (MutablePreferences) -> Unit)
            (added.value as List<*>?)?.forEach { service.addPersonalWord((it as WordEntry).to) }
        }
    }

    /** Counts the pair in the typing-fixes store's pairs entry. */
    private suspend fun count(counter: PairCounter, from: String, to: String) {
        counter.fromKey = from
        counter.toKey = to
        service.coreSession().downloader.updatePairs { prefs ->
            prefs[PairsStore.PAIRS_KEY] = ParseUtils.write(counter.invoke(ParseUtils.parseResult(prefs[PairsStore.PAIRS_KEY])) as ParseResult)
        }
    }
}
