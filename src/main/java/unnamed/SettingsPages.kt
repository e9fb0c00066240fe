package unnamed

import android.content.Context
import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.LocalContext
import java.io.File
import com.cytavex.vocaphone.ui.WritingCheckActivity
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.datastore.preferences.core.MutablePreferences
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

    /**
     * The stats page: the dictation totals panel (UiHelpers.dictationTotalsPanel: the
     * streak card, the stat cards, the recent activity, the share card's actions and Reset), as the
     * time stands now. Reset starts the statistics over (UsageStatsRepository.loadUsageStats).
     */
    fun stats(stats: DiagnosticState): Function3<Any?, Any?, Any?, Any?> {
        val now = System.currentTimeMillis()
        val reset = Callback0 {
            val usage = (context.applicationContext as com.cytavex.vocaphone.VocaPhoneApplication).getContainer().usageRepository
            scope.launch { usage.loadUsageStats() }
        }
        return { _, composer, changed -> dictationTotalsPanel(stats, now, reset, null, unnamed.Composer.of(composer), changed as Int) }
    }

    /** The snippet being edited on the snippets page (a new one has an empty id), or null. */
    val editingSnippet: MutableState<Snippet?> = mutableStateOf(null)

    /** The snippet whose bin was tapped, while its "Delete snippet?" dialog asks, or null. */
    val deletingSnippet: MutableState<Snippet?> = mutableStateOf(null)

    /**
     * The snippets page (SettingsBlock's list): a suggestion or "Add snippet" opens the editor on a
     * new snippet, a row opens it on that snippet, the bin asks before it deletes it.
     */
    fun snippets(settings: VocaPhoneSettings): SettingsBlock {
        val content = SettingsBlock(9.toByte())
        content.info = settings.snippets
        content.subject = SnippetAction { trigger -> editingSnippet.value = Snippet("", trigger as String, ""); Unit }
        content.action = SnippetAction { snippet -> editingSnippet.value = snippet as Snippet; Unit }
        content.spec = SnippetAction { snippet -> deletingSnippet.value = snippet as Snippet; Unit }
        content.splitKeyboard = SnippetAction { editingSnippet.value = Snippet("", "", ""); Unit }
        return content
    }

    /**
     * Stores the edited snippet: a blank trigger or expansion is refused (the editor's Save is off
     * then too); otherwise it replaces the snippet it was opened on and any other with the same
     * trigger, or joins the list as a new one.
     */
    fun saveSnippet(original: Snippet, trigger: String, expansion: String): Boolean {
        val key = trigger.trim()
        if (key.isEmpty() || expansion.isBlank()) return false
        val id = original.id.ifEmpty { java.util.UUID.randomUUID().toString() }
        scope.launch {
            context.dataStore.edit { prefs ->
                @Suppress("UNCHECKED_CAST")
                val stored = prefs[PrefKeys.snippets as Preferences.Key<String>]
                val kept = SnippetCodec.parse(stored).filter { it.id != id && it.trigger != key && it.trigger != original.trigger }
                prefs[PrefKeys.snippets as Preferences.Key<String>] = SnippetCodec.encode(kept + Snippet(id, key, expansion))
            }
        }
        return true
    }

    /** Runs one of the app's settings edits (a SettingsEditAction) on the settings store. */
    @Suppress("UNCHECKED_CAST")
    fun edit(action: SettingsEditAction) {
        scope.launch { context.dataStore.edit(action as suspend (MutablePreferences) -> Unit) }
    }

    /** The usage statistics as they change (usage_stats_v1 of the usage stats store, UsageStatsRepository's key). */
    val usageStats: Flow<DiagnosticState>
        get() = context.usageStatsDataStore.data.map { LayoutState.parseUsageStats(it[USAGE_STATS]) }

    /** The keyboard layout form (SettingsBlock kind 2): number row, height, split and one-handed mode. */
    fun keyboardForm(settings: VocaPhoneSettings): SettingsBlock {
        val slots = ContentSlots()
        slots.oneHandedChange = { side: Any? -> set(PrefKeys.keyboardOneHanded, (side as Side).key) }
        return SettingsBlock(settings, flag(PrefKeys.keyboardNumberRow),
            { height: Any? -> set(PrefKeys.keyboardHeight, (height as Density2).key) },
            { split: Any? -> set(PrefKeys.keyboardSplit, (split as LogLevel).key) }, slots)
    }

    /**
     * The writing check section (SettingsContent kind 3): each switch writes its key; the grammar
     * model row asks for the model (grammar_model_requested), or opens the models page
     * once it is on the phone; "Check text" opens the writing check.
     */
    fun writingCheck(settings: VocaPhoneSettings, navigator: MutableState<Any?>): SettingsContent {
        val section = SettingsContent(3.toByte())
        section.first = settings
        section.second = WritingSettingsActions(ly0 { set(PrefKeys.keyboardTypingGrammar, it) },
            Action { set(PrefKeys.grammarModelRequested, true) }, ly0 { set(PrefKeys.grammarSureOnly, it) },
            ly0 { set(PrefKeys.writingClarity, it) }, ly0 { set(PrefKeys.writingEngagement, it) }, ly0 { set(PrefKeys.writingDelivery, it) },
            ly0 { set(PrefKeys.writingSerialComma, it) }, ly0 { set(PrefKeys.writingTone, it) }, ly0 { set(PrefKeys.typoAutoFix, it) },
            null, false, Action { context.startActivity(Intent(context, WritingCheckActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) })
        section.third = grammarModel
        section.fourth = jy0 { navigator.value = SettingsPage.MODELS }
        return section
    }

    /** The clipboard section (SettingsContent kind 6): the chip, the history and how long clips are kept. */
    fun clipboard(settings: VocaPhoneSettings): SettingsContent {
        val state = ClipboardState()
        state.onRetentionChange = ly0 { set(PrefKeys.CLIPBOARD_RETENTION, (it as FieldFilter).value) }
        return SettingsContent(settings, ly0 { set(PrefKeys.keyboardClipboardChip, it) }, ly0 { set(PrefKeys.keyboardClipboardHistory, it) },
            state, 6.toByte())
    }

    /** The keyboard page: the layout form, the typing settings, then the writing check and clipboard cards. */
    fun keyboard(settings: VocaPhoneSettings, navigator: MutableState<Any?>): Function3<Any?, Any?, Any?, Any?> {
        val form = keyboardForm(settings)
        val typing = typing(settings)
        val writing = writingCheck(settings, navigator)
        val clipboard = clipboard(settings)
        return object : Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
                form.invoke(scope, composer, changed)
                SettingsScreenKt.divider(0, 1, composer, false)
                typing.invoke(scope, composer, changed)
                SettingsScreenKt.card(null, "Writing check", null, null, writing, composer, 0, 0)
                SettingsScreenKt.card(null, "Clipboard", null, null, clipboard, composer, 0, 0)
                return Unit
            }
        }
    }

    /** Adds [word] to the personal dictionary (SettingsEditAction kind 2: first, once, whatever its case). */
    fun addWord(word: String): Boolean {
        val trimmed = word.trim()
        if (trimmed.isEmpty()) return false
        edit(SettingsEditAction(trimmed, null, 2))
        return true
    }

    /** Takes [word] out of the personal dictionary (the rest keep their order, joined as kind 2 joins them). */
    @Suppress("UNCHECKED_CAST")
    fun removeWord(word: String) {
        scope.launch {
            context.dataStore.edit { prefs ->
                val key = PrefKeys.keyboardPersonalDictionary as Preferences.Key<String>
                prefs[key] = TextWords.split(prefs[key]).filter { !it.equals(word, ignoreCase = true) }.joinToString(", ")
            }
        }
    }

    /** The language pickers' search text (TranslateScreenContent's text state), kept while the pages are. */
    val languageSearch: MutableState<String> = mutableStateOf("")

    /**
     * The language pages the hub's Language entry and the dictation page's "Translate to" open: the
     * transcription language among those the recognizer accepts (all when it names none), or the
     * translation target among those the chosen model can produce ("Automatic" is no translation).
     * The picker shows them (TranslateScreenContent's default mode: the title, the
     * search field, the current choice as its hint, the rows that hold the search text); the choice
     * is stored under transcription_language / translate_to by its code. The languages the model
     * does not take follow; a tap on one opens the models page.
     */
    fun language(settings: VocaPhoneSettings, translate: Boolean, navigator: MutableState<Any?>): Function3<Any?, Any?, Any?, Any?> {
        val options: List<HostRegistry>
        val selected: HostRegistry
        if (translate) {
            val available = settings.availableLanguages()
            options = HostRegistry.ENTRIES.filter { it == TranslationDefaults.NO_TARGET || available.contains(it.code) }
            selected = if (options.contains(settings.translateTo)) settings.translateTo else TranslationDefaults.NO_TARGET
        } else {
            val supported = settings.supportedLanguages()
            options = HostRegistry.ENTRIES.filter { it == HostRegistry.AUTOMATIC || supported.isEmpty() || supported.contains(it.code) }
            selected = settings.effectiveLanguage()
        }
        val key = if (translate) PrefKeys.translateTo else PrefKeys.transcriptionLanguage
        val picker = TranslateScreenContent(2.toByte())
        picker.translateFlag = translate
        picker.valueState = ArrayList(options)
        picker.context = ArrayList(HostRegistry.ENTRIES.filter { !options.contains(it) })
        picker.triggerCallback = selected
        picker.translate = { language: Any? -> set(key, (language as HostRegistry).code) }
        picker.onAction = Action { navigator.value = SettingsPage.MODELS; Unit }
        picker.onResultCallback = selected.displayName
        picker.textState = languageSearch
        return picker
    }

    /**
     * The setup checklist as it stands now (as DictationViewModel.MicPermissionCheck reads it):
     * microphone and notifications granted, the keyboard turned on and chosen, a gateway with its
     * token or a local model. The SetupStatus builder, checkSetup, stays out with
     * ImeSuspendLambda.kt (see the README).
     */
    fun setupStatus(settings: VocaPhoneSettings): SetupStatus {
        val granted = { permission: String ->
            context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED
        }
        val component = ComponentName(context, "com.cytavex.vocaphone.ime.VocaPhoneInputMethodService")
        val enabled = context.getSystemService(InputMethodManager::class.java)?.enabledInputMethodList.orEmpty()
            .any { it.packageName == component.packageName && it.serviceName == component.className }
        val selected = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
            ?.let { ComponentName.unflattenFromString(it) } == component
        return SetupStatus(granted(Manifest.permission.RECORD_AUDIO), granted(Manifest.permission.POST_NOTIFICATIONS), selected,
            settings.disclosureAccepted, false, false, settings.hasUsableToken() || settings.selectedModel() != null,
            ImeSetupStatus(enabled, selected), null, 256 or 512)
    }

    /**
     * The about page: the diagnostics summary (SettingsBlock kind 0: the phone, speech, memory,
     * storage, the downloaded models in files/local-models, setup) and the app's version.
     */
    fun about(settings: VocaPhoneSettings): Function3<Any?, Any?, Any?, Any?> {
        val summary = SettingsBlock(0.toByte())
        summary.info = DeviceInfo.of(context)
        summary.subject = settings
        summary.action = settings.selectedModel()
        val modelDir = File(context.filesDir, "local-models")
        val models = ModelCatalog2.modelList.filter { File(modelDir, (it as ModelSpec).id).isDirectory }
        val size = models.sumOf { File(modelDir, (it as ModelSpec).id).walk().filter { f -> f.isFile }.sumOf { f -> f.length() } }
        summary.spec = collectDiagnostics(context, models.map { (it as ModelSpec).id }, size)
        val setup = setupStatus(settings)
        summary.splitKeyboard = setup
        val version = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
        // The keyboard card (VocaPhoneScreenLambda 0): the picker once the keyboard is on, else the
        // input method settings; its button as the setup checklist labels it, the main one until chosen.
        val keyboardCard = VocaPhoneScreenLambda(0)
        keyboardCard.keyboardState = setup.ime
        keyboardCard.flag = !setup.ime.selected
        keyboardCard.arg2 = if (setup.ime.selected) "Open" else if (setup.ime.enabled) "Choose VocaPhone keyboard" else "Enable keyboard"
        return object : Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
                SettingsScreenKt.infoRow("About", "VocaPhone " + (version ?: "unknown"), null, composer, 0)
                SettingsScreenKt.divider(0, 1, composer, false)
                // The settings and the picker open from the activity shown.
                keyboardCard.arg1 = Composer.of(composer).consume(LocalContext)
                keyboardCard.invoke(scope, composer, 0)
                SettingsScreenKt.divider(0, 1, composer, false)
                return summary.invoke(scope, composer, changed)
            }
        }
    }

    /**
     * Stores the gateway [address] and [token] typed on the connection page and checks the gateway
     * (PairingHandler, as after a scan); the result goes to the page's PairingCallback (tag 0).
     */
    fun connect(handler: PairingHandler, address: String, token: String, error: MutableState<String?>, tokenField: MutableState<String>) {
        val callback = PairingCallback(0.toByte())
        callback.errorState = error
        callback.codeState = tokenField
        handler.pair(address.trim(), token.trim(), callback)
    }

    /** The content body of [page], or null for a page that has none here yet. */
    fun content(page: SettingsPage, settings: VocaPhoneSettings, stats: DiagnosticState, navigator: MutableState<Any?>): Function3<Any?, Any?, Any?, Any?>? = when (page) {
        SettingsPage.HOME -> hub { navigator.value = it }
        SettingsPage.KEYBOARD -> keyboard(settings, navigator)
        SettingsPage.SETTINGS -> dashboard(settings, stats) { navigator.value = it }
        SettingsPage.DICTATION -> dictation(settings, navigator, grammarModel)
        SettingsPage.STATS -> stats(stats)
        SettingsPage.SNIPPETS -> snippets(settings)
        SettingsPage.LANGUAGE -> language(settings, false, navigator)
        SettingsPage.TRANSLATE -> language(settings, true, navigator)
        SettingsPage.ABOUT -> about(settings)
        SettingsPage.MODELS -> ModelListPage(context, settings)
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
    if (page == SettingsPage.DICTIONARY) {
        DictionaryPage(settings, pages)
    }
    if (page == SettingsPage.CONNECTION) {
        ConnectionPage(settings, pages)
    }
    val editing = pages.editingSnippet.value
    if (page == SettingsPage.SNIPPETS && editing != null) {
        SnippetEditor(editing, pages)
    }
    val deleting = pages.deletingSnippet.value
    if (page == SettingsPage.SNIPPETS && deleting != null) {
        SnippetDeleteDialog(deleting, pages)
    }
}

/**
 * Asks before a snippet goes: the title is ScreenContentLambda 21's, the text NoticeAction's ("brb"
 * will no longer become "be right back"); Delete removes it (SettingsEditAction kind 4).
 */
@Composable
fun SnippetDeleteDialog(snippet: Snippet, pages: SettingsPages) {
    val close = { pages.deletingSnippet.value = null }
    AlertDialog(
        onDismissRequest = close,
        title = { ScreenContentLambda(21.toByte()).invoke(unnamed.Composer.of(currentComposer), 0) },
        text = { NoticeAction(1.toByte()).also { it.holder = snippet }.invoke(unnamed.Composer.of(currentComposer), 0) },
        confirmButton = { TextButton(onClick = { pages.edit(SettingsEditAction(snippet.trigger, null, 4)); close() }) { Text("Delete") } },
        dismissButton = { TextButton(onClick = close) { Text("Cancel") } },
    )
}

/**
 * The personal dictionary: a field to add a word or phrase (its label DictationScreenContent 18; Add
 * is off while it is blank) and the words so far, each removed with its bin.
 */
@Composable
fun DictionaryPage(settings: VocaPhoneSettings, pages: SettingsPages) {
    var word by remember { mutableStateOf("") }
    Column {
        OutlinedTextField(word, { word = it }, label = { DictationScreenContent(18).invoke(unnamed.Composer.of(currentComposer), 0) }, singleLine = true,
            trailingIcon = { TextButton(onClick = { if (pages.addWord(word)) word = "" }, enabled = word.isNotBlank()) { Text("Add") } })
        for (entry in TextWords.split(settings.personalDictionary)) {
            ListItem(headlineContent = { Text(entry) }, trailingContent = {
                IconButton(onClick = { pages.removeWord(entry) }) {
                    Icon(painterResource(com.cytavex.vocaphone.R.drawable.ic_delete), contentDescription = "Remove $entry")
                }
            })
        }
    }
}

/**
 * The snippet editor: the trigger and what it expands to (the labels are ScreenContentLambda's);
 * Save is on only while neither is blank.
 */
@Composable
fun SnippetEditor(snippet: Snippet, pages: SettingsPages) {
    var trigger by remember(snippet) { mutableStateOf(snippet.trigger) }
    var expansion by remember(snippet) { mutableStateOf(snippet.expansion) }
    val close = { pages.editingSnippet.value = null }
    AlertDialog(
        onDismissRequest = close,
        title = { Text(if (snippet.id.isEmpty()) "New snippet" else "Edit snippet") },
        text = {
            Column {
                OutlinedTextField(trigger, { trigger = it }, label = { ScreenContentLambda(10.toByte()).invoke(unnamed.Composer.of(currentComposer), 0) }, singleLine = true)
                OutlinedTextField(expansion, { expansion = it }, label = { ScreenContentLambda(11.toByte()).invoke(unnamed.Composer.of(currentComposer), 0) })
            }
        },
        confirmButton = {
            TextButton(onClick = { if (pages.saveSnippet(snippet, trigger, expansion)) close() }, enabled = trigger.isNotBlank() && expansion.isNotBlank()) {
                Text("Save")
            }
        },
        dismissButton = { TextButton(onClick = close) { Text("Cancel") } },
    )
}

/**
 * The connection page: the gateway card (TranslateScreenContent mode 1 around mode 0's fields: the
 * address, warned about when it is plain http, with the pairing scan; the masked token; the error),
 * alone: the token field's Done stores both and checks the gateway.
 */
@Composable
fun ConnectionPage(settings: VocaPhoneSettings, pages: SettingsPages) {
    val address = remember { mutableStateOf(settings.gatewayUrl) }
    val token = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val viewModel = androidx.lifecycle.viewmodel.compose.viewModel<DictationViewModel>()
    val handler = remember(pages) { PairingHandler(pages.store, pages.scope, viewModel) }
    val ready = address.value.isNotBlank() && token.value.isNotBlank()
    val save = Action { pages.connect(handler, address.value, token.value, error, token); Unit }
    Column {
        gatewayCard(address, token, error, ready, save, handler, LocalContext.current, settings).invoke(this, unnamed.Composer.of(currentComposer), 0)
    }
}

/**
 * The gateway card (TranslateScreenContent mode 1): the [address] and [token] fields, the [error]
 * under them; the token field's Done runs [save] while [ready]; the scan button pairs through [handler].
 */
fun gatewayCard(address: MutableState<String>, token: MutableState<String>, error: MutableState<String?>, ready: Boolean, save: Action,
                handler: PairingHandler, context: Context, settings: VocaPhoneSettings): TranslateScreenContent {
    val card = TranslateScreenContent(1.toByte())
    card.textState = address
    card.translateFlag = ready
    card.onAction = save
    card.valueState = error
    card.translate = handler
    card.context = context
    card.triggerCallback = token
    card.onResultCallback = settings
    return card
}
