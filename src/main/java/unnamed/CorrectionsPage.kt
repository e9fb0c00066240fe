package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The corrections page (SettingsPage.CORRECTIONS): the correction-learning card
 * (CorrectionLearningScreen.LearningSettingsCard) over the correction-learning store.
 */
fun SettingsPages.corrections(): Function3<Any?, Any?, Any?, Any?> = object : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        showPage(composer as androidx.compose.runtime.Composer) { CorrectionsPage(this@corrections) }
        return Unit
    }
}

/** The correction-learning state as the store holds it (UsageStatsDao kind 0: SuspendStepper step 1). */
val SettingsPages.learningState: Flow<Any?>
    get() = UsageStatsDao(0).also { it.source = context.correctionLearningDataStore.data }

/** Runs [edit] on the correction-learning store. */
@Suppress("UNCHECKED_CAST")
fun SettingsPages.editLearning(edit: suspend (MutablePreferences) -> Unit) {
    scope.launch { context.correctionLearningDataStore.edit(edit) }
}

/**
 * The card's callbacks: the switch stores learning_enabled; Forget drops the correction and keeps
 * its key among the dismissed ones (SettingsEditAction kind 0), so it is not suggested again; Add
 * puts the fixed spelling in the personal dictionary, adds a replacement when the heard letters
 * differ from it, then drops the suggestion the same way; Clear forgets every suggestion and
 * dismissal.
 */
@Suppress("UNCHECKED_CAST")
fun SettingsPages.learningCallbacks(): LearningCallbacks {
    val callbacks = LearningCallbacks()
    callbacks.onToggle = { on: Any? -> editLearning { it[ParamKeys.SKIP_FLAG as Preferences.Key<Boolean>] = on as Boolean } }
    callbacks.onForget = { entry: Any? ->
        editLearning(SettingsEditAction((entry as WordEntry).key(), null, 0) as suspend (MutablePreferences) -> Unit)
    }
    callbacks.onAdd = { entry: Any? ->
        val correction = entry as WordEntry
        addWord(correction.to)
        val letters = { text: String -> text.filter { it.isLetterOrDigit() }.lowercase() }
        if (letters(correction.from) != letters(correction.to)) {
            scope.launch {
                context.dataStore.edit { prefs ->
                    val key = PrefKeys.replacements as Preferences.Key<String>
                    val kept = SnippetCodec.parse(prefs[key]).filter { !it.trigger.equals(correction.from, ignoreCase = true) }
                    prefs[key] = SnippetCodec.encode(kept + Snippet(java.util.UUID.randomUUID().toString(), correction.from, correction.to))
                }
            }
        }
        editLearning(SettingsEditAction(correction.key(), null, 0) as suspend (MutablePreferences) -> Unit)
    }
    callbacks.onClear = {
        editLearning {
            it.remove(ParamKeys.WORD_ENTRIES)
            it.remove(ParamKeys.EXCEPTIONS)
        }
    }
    return callbacks
}

/** The card once the store has been read. */
@Composable
fun CorrectionsPage(pages: SettingsPages) {
    val state by remember(pages) { pages.learningState }.collectAsState(null)
    val callbacks = remember(pages) { pages.learningCallbacks() }
    val current = state as CorrectionLearningState? ?: return
    CorrectionLearningScreen.LearningSettingsCard(current, callbacks, unnamed.Composer.of(currentComposer), 0)
}
