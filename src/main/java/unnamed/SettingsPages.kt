package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The pages of the main screen's settings tab. Each page is its content body (TypingSettingsContent
 * for the keyboard, ...) given the settings as they are now and callbacks that write the changed
 * setting through the settings store; the keyboard and the rest of the app read it back from the
 * settings flow. The home screen shows a page with [SettingsPageContent].
 */
class SettingsPages(val context: Context, val store: Translator, val scope: CoroutineScope) {

    /** The grammar model's download state, when the model manager reports one. */
    var grammarModel: GrammarModelState? = null

    /** Stores [value] under [key] (a key of PrefKeys). */
    @Suppress("UNCHECKED_CAST")
    fun set(key: Preferences.Key<*>, value: Any?) {
        scope.launch { store.putPreference(key as Preferences.Key<Any?>, value) }
    }

    /** A switch row's callback: the new state goes under [key]. */
    fun flag(key: Preferences.Key<*>): (Boolean) -> Unit = { set(key, it) }

    /** Takes [key] out of the settings, so its default applies again. */
    fun remove(key: Preferences.Key<*>) {
        scope.launch { context.dataStore.edit { it.remove(key) } }
    }

    /** The keyboard / typing page: every toggle writes its keyboard_* key. */
    fun typing(settings: VocaPhoneSettings): TypingSettingsContent {
        val content = TypingSettingsContent()
        content.settings = settings
        content.onSuggestionsChanged = flag(PrefKeys.keyboardSuggestions)
        content.onCorrectionsChanged = flag(PrefKeys.keyboardCorrections)
        content.onCapitalizeChanged = flag(PrefKeys.keyboardAutoCapitalize)
        content.onSwipeChanged = flag(PrefKeys.keyboardSwipeTyping)
        content.onHoldForDigitsChanged = flag(PrefKeys.keyboardLongPressSymbols)
        content.onNumberHintsChanged = flag(PrefKeys.keyboardNumberKeyHints)
        content.onEmoticonsChanged = flag(PrefKeys.keyboardAsciiEmoji)
        val callbacks = SettingsCallbacks()
        callbacks.onStrengthChanged = { strength: Any? -> set(PrefKeys.keyboardAutocorrectStrength, (strength as AnimationSpeed).key) }
        callbacks.onResetBlocked = { remove(PrefKeys.keyboardBlockedSuggestions) }
        callbacks.onLearnFixesChanged = flag(PrefKeys.keyboardLearnTypingFixes)
        // The learned fixes are the pairs entry of the typing-fixes store (PairsStore.clearPairs).
        callbacks.onForgetLearned = { scope.launch { context.typingFixesDataStore.edit { it.remove(stringPreferencesKey("pairs")) } } }
        callbacks.onSwearWordsChanged = flag(PrefKeys.keyboardSuggestSwearWords)
        callbacks.onDoubleSpaceChanged = flag(PrefKeys.keyboardDoubleSpacePeriod)
        callbacks.onQuickAccentsChanged = flag(PrefKeys.keyboardQuickAccents)
        callbacks.onKeySoundChanged = flag(PrefKeys.keyboardKeySound)
        content.settingsState = callbacks
        return content
    }

    /**
     * The dictation page: writing style, translation (its row opens the translation language
     * picker through [navigator]), Chinese characters, clean up speech, spoken punctuation, the
     * grammar model, numbers and spoken emoji.
     */
    fun dictation(settings: VocaPhoneSettings, navigator: MutableState<Any?>, grammarModel: GrammarModelState?): SettingsBuilder {
        val content = SettingsBuilder()
        content.settings = settings
        content.selectedModel = settings.selectedModel()
        content.translateEnabled = !settings.availableLanguages().isEmpty()
        content.navigator = navigator
        content.grammarModel = grammarModel
        content.onWritingStyleChange = ly0 { style -> set(PrefKeys.writingStyle, (style as ParsedMode).key) }
        content.onChineseScriptChange = ly0 { script -> set(PrefKeys.chineseScript, (script as ColorScheme).key) }
        content.onCleanUpSpeechChange = ly0 { set(PrefKeys.repairSpeech, it) }
        content.onSpokenPunctuationChange = ly0 { set(PrefKeys.spokenPunctuation, it) }
        content.onGrammarModelChange = ly0 { set(PrefKeys.fixGrammar, it) }
        content.onShowDownloads = jy0 { navigator.value = SettingsPage.MODELS }
        content.onNumbersAsDigitsChange = ly0 { set(PrefKeys.numbersAsDigits, it) }
        content.onSpellOutSmallNumbersChange = ly0 { set(PrefKeys.smallNumbersAsWords, it) }
        content.onSpokenEmojiChange = ly0 { set(PrefKeys.spokenEmoji, it) }
        return content
    }

    /**
     * The settings hub (ContentComposable's main menu): Language opens the language search, Style
     * the dictation page (the writing style is its first row), Clipboard the keyboard page, the
     * other entries their pages.
     */
    fun hub(onPage: (SettingsPage) -> Unit): ContentComposable {
        val content = ContentComposable(2)
        content.items = Callback0 { onPage(SettingsPage.LANGUAGE) }
        content.primary = Callback0 { onPage(SettingsPage.DICTATION) }
        content.selected = true
        content.state = Callback0 { onPage(SettingsPage.KEYBOARD) }
        content.callback = Action0 { page -> onPage(page as SettingsPage) }
        return content
    }

    /** The settings list (the hub's Settings entry): snippets, personal dictionary and stats. */
    fun dashboard(settings: VocaPhoneSettings, stats: DiagnosticState, onPage: (SettingsPage) -> Unit): DashboardSection {
        val content = DashboardSection()
        content.state = settings
        content.streakTracker = stats
        content.streakOrigin = System.currentTimeMillis()
        content.callback = { page: Any? -> onPage(page as SettingsPage) }
        return content
    }

    /** The usage statistics as they change (usage_stats_v1 of the usage stats store, UsageStatsRepository's key). */
    val usageStats: Flow<DiagnosticState>
        get() = context.usageStatsDataStore.data.map { ParserFactory.parseStats(it[USAGE_STATS]) }

    /** The content body of [page], or null for a page that has none here yet. */
    fun content(page: SettingsPage, settings: VocaPhoneSettings, stats: DiagnosticState, navigator: MutableState<Any?>): Function3<Any?, Any?, Any?, Any?>? = when (page) {
        SettingsPage.HOME -> hub { navigator.value = it }
        SettingsPage.KEYBOARD -> typing(settings)
        SettingsPage.SETTINGS -> dashboard(settings, stats) { navigator.value = it }
        SettingsPage.DICTATION -> dictation(settings, navigator, grammarModel)
        else -> null
    }

    private companion object {
        val USAGE_STATS = stringPreferencesKey("usage_stats_v1")
    }
}

/**
 * The page that [navigator] holds (a SettingsPage: the home screen's settings page state) in a
 * column; a page opens another by setting [navigator]. The hub fills the column (its rows share
 * the height), the other pages scroll.
 */
@Composable
fun SettingsPageContent(navigator: MutableState<Any?>, settings: VocaPhoneSettings, pages: SettingsPages) {
    val page = navigator.value as SettingsPage
    val stats by remember(pages) { pages.usageStats }.collectAsState(DiagnosticState())
    val modifier = if (page == SettingsPage.HOME) Modifier.fillMaxSize() else Modifier.fillMaxSize().verticalScroll(rememberScrollState())
    Column(modifier) {
        key(page) {
            pages.content(page, settings, stats, navigator)?.invoke(this, unnamed.Composer.of(currentComposer), 0)
        }
    }
}
