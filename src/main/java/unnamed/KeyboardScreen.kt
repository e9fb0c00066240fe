@file:JvmName("KeyboardRenderer")
@file:JvmMultifileClass

package unnamed

import android.inputmethodservice.InputMethodService
import android.media.AudioManager
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.inputmethod.ExtractedTextRequest
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import kotlin.math.roundToInt
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/** Letter rows of the QWERTY layout. */
private val letterRows = listOf("qwertyuiop", "asdfghjkl", "zxcvbnm")
private val symbolRows = listOf("1234567890", "@#$%&-+()/", "*\"':;!?")
private val numpadRows = listOf("123", "456", "789", ",0.")
private val phoneRows = listOf("123", "456", "789", "*0#")

/**
 * The keyboard: a strip of suggestions (words, emoji for a shortcode, the copied text, the last
 * autocorrection and the writing check), then the keys of the current layout. Each key goes through
 * AutoCapitalization, and the edit it gives is handed to [onCommand].
 */
@Composable
fun KeyboardScreen(
    dictation: DictationState,
    keyboard: KeyboardState,
    settings: VocaPhoneSettings,
    recoveryAvailable: Boolean,
    capture: ClipboardChip?,
    textContext: EditorTextContext,
    wordList: SuggestionEngine?,
    clipboardHistory: List<Any>,
    language: LanguageOptions,
    onPasteHistory: (String) -> Unit,
    writingStrip: WritingStripState?,
    onCommand: (KeyboardCommand) -> Unit,
    onMic: () -> Unit,
    onCancelDictation: () -> Unit,
    onRetryDictation: () -> Unit,
    onInsertSavedTranscript: () -> Unit,
    onOpenSettings: (String?) -> Unit,
    onSetLanguage: (String) -> Unit,
    onSetStyle: (String) -> Unit,
    onCommitSuggestion: (String, Boolean) -> Unit,
    onAddPersonalWord: (String) -> Unit,
    onCommitEmoji: (String) -> Unit,
    onPasteClip: (ClipboardChip) -> Unit,
    onDismissClip: () -> Unit,
    onRemoveHistory: (String) -> Unit,
    onClearHistory: () -> Unit,
    onRecordEmoji: (String) -> Unit,
    onPinHistory: (String) -> Unit,
    onSetLayout: (KeyboardLayout) -> Unit,
    onCycleCase: (Any?) -> Unit,
    onShowPicker: () -> Unit,
    onApplyWriting: (SearchItem) -> Unit,
    onDismissWriting: (String) -> Unit,
    onAddWritingWord: (String) -> Unit,
    onAcceptAllWriting: () -> Unit,
    onCheckWriting: () -> Any?,
    onUndoAutoFix: () -> Unit,
    onOpenWritingEditor: () -> Unit,
    onCheckWritingNow: () -> Unit,
    typingSuggestions: TypingSuggestions,
    onLearnPick: (String, String) -> Unit,
    onRejectFix: (String) -> Unit,
    onBlockSuggestion: (String) -> Unit,
    onUnblockSuggestion: (String) -> Unit,
    onPushToTalkStart: () -> Unit,
    onPushToTalkEnd: () -> Unit,
    readTextBeforeCursor: () -> String?,
    inlineViews: List<View>,
    selectionCaptured: Boolean,
    viewShowCount: Int,
) {
    val textState = remember {
        mutableStateOf<Any?>(EditorState(keyboard.layout, keyboard.capsMode, null, false, false, "", false))
    }
    // A new editor, a caps change read from the editor, or a number field resets the typing state;
    // a caps change never downgrades a locked shift (AutoCapitalization's rule).
    LaunchedEffect(keyboard.sessionId, keyboard.capsRevision, keyboard.layout) {
        val locked = (textState.value as EditorState).shift == CapsMode.LOCKED && keyboard.layout == KeyboardLayout.LETTERS
        textState.value = EditorState(keyboard.layout, if (locked) CapsMode.LOCKED else keyboard.capsMode, null, false, false, "", false)
    }
    val editor = textState.value as EditorState
    // The key handler's window holds no letters, so the shift key toggles shift; the text before
    // the cursor goes to the delete handling, which turns caps on after a sentence end.
    val windowState = remember { mutableStateOf<Any?>(EditorTextWindow("", false)) }
    val composingState = remember { mutableStateOf<Any?>(emptyList<Any>()) }
    val candidateState = remember { mutableStateOf<Any?>(null) }
    val lastKeyState = remember { mutableStateOf<Any?>(null) }
    val keyHandler = remember(onCommand, settings.autoCapitalizeEnabled, textContext.textBefore) {
        KeyboardKeyHandler(
            windowState, false, Action0 { onCommand(it as KeyboardCommand) }, settings.autoCapitalizeEnabled,
            EditorTextWindow(textContext.textBefore, false), arrayOf(".", "!", "?"),
            textState, composingState, candidateState, lastKeyState,
        )
    }
    val view = LocalView.current
    val audio = remember(view) { view.context.getSystemService(AudioManager::class.java) }
    fun press(input: KeyInput) {
        // Key sound (the system key click) and key haptics, as the keyboard settings have them.
        if (settings.keySoundEnabled) audio?.playSoundEffect(AudioManager.FX_KEY_CLICK)
        if (settings.keyHapticsEnabled) view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        keyHandler.invoke(input)
    }
    val word = currentWord(textContext.textBefore)
    val suggestions = remember(wordList, word, settings.blockedSuggestions) {
        val engine = wordList
        if (engine == null || word.length < 2) {
            emptyList()
        } else {
            // Blocked suggestions are left out, as SuggestionJob leaves them out of its candidates.
            val blocked = WordSets.merge(emptyList(), settings.blockedSuggestions)
            engine.suggest(word, { false }, null, "", { w: Any? -> (w as String).lowercase(Locale.ROOT) !in blocked }).map { it as String }
        }
    }
    val followers = remember(wordList, textContext.textBefore, settings.blockedSuggestions) {
        nextWords(wordList, textContext.textBefore, settings.blockedSuggestions)
    }
    val shortcode = currentShortcode(textContext.textBefore)
    val emoji = remember(shortcode) { if (shortcode == null) emptyList() else emojiForShortcode(shortcode) }
    val keyPopup = remember { mutableStateOf<KeyPopup?>(null) }
    // The toolbar's open panel by its title (KeyboardToolbarContent's menu titles), or none.
    val panelState = remember { mutableStateOf<String?>(null) }
    var panel by panelState
    // The one-handed side, stored by the service on each change.
    val sideState = remember { mutableStateOf<Any?>(settings.oneHandedMode) }
    val service = LocalContext.current as? com.cytavex.vocaphone.ime.VocaPhoneInputMethodService
    val sideChange = remember(service) {
        object : ValueFunction, ly0 {
            override fun invoke(p1: Any?): Any? = service?.setOneHanded(p1 as Side)
            override fun l(p1: Any?): Any? = invoke(p1)
        }
    }
    val oneHanded = remember(sideChange) {
        SwitchedLambda(23.toByte()).also { it.first = panelState; it.second = sideState; it.third = sideChange }
    }
    val board = remember { arrayOfNulls<LayoutCoordinates>(1) }

    Surface(color = MaterialTheme.colorScheme.surfaceContainer) {
      Box(Modifier.onGloballyPositioned { board[0] = it }) {
        Column(Modifier.fillMaxWidth().padding(4.dp)) {
            Row(
                Modifier.fillMaxWidth().height(44.dp).horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                if (textContext.hasSelection) {
                    Chip("Aa") { onCycleCase(null) }
                }
                writingStrip?.autoFixed?.let { fixed -> Chip("↶ $fixed") { onUndoAutoFix() } }
                if (writingStrip != null) {
                    // The check's top findings, each applied in place by a tap.
                    writingStrip.report?.topItems?.forEach { item -> Chip("${item.originalText} → ${item.replacement}") { onApplyWriting(item) } }
                    Chip(if (writingStrip.checking) "Checking…" else "Check writing") { onOpenWritingEditor() }
                }
                capture?.let { chip ->
                    Chip("📋 ${chip.label}") { onPasteClip(chip) }
                    Chip("✕") { onDismissClip() }
                }
                emoji.forEach { e -> Chip(e) { onCommitEmoji(e) } }
                typingSuggestions.autoFix?.let { fix -> Chip(fix) { onLearnPick(typingSuggestions.word, fix) } }
                suggestions.forEach { s -> Chip(s) { onCommitSuggestion(s, true) } }
                followers.forEach { s -> Chip(s) { onCommitSuggestion(s, true) } }
                // The text-editing panel, the one-handed switch (the keyboard menu's, SwitchedLambda
                // kind 23: on to the right, or off), the language and style panels.
                Chip("✎") { panel = "Text editing" }
                Chip("✋") { oneHanded.a() }
                Chip("🗣") { panel = "Language" }
                Chip("✍") { panel = "Style" }
                // The app's settings, and the system's keyboard picker.
                Chip("⚙") { onOpenSettings(null) }
                Chip("🌐") { onShowPicker() }
            }
            val layout = editor.layout
            val rows = when (layout) {
                KeyboardLayout.NUMPAD, KeyboardLayout.NUMBERS -> numpadRows
                KeyboardLayout.PHONE -> phoneRows
                KeyboardLayout.SYMBOLS -> symbolRows
                // The number row: 1 to 0 above the letters.
                else -> if (settings.numberRowEnabled) listOf("1234567890") + letterRows else letterRows
            }
            val upper = editor.shift != CapsMode.OFF && layout == KeyboardLayout.LETTERS
            panel?.let { title ->
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Chip("ABC") { panel = null }
                    Text(title, Modifier.padding(horizontal = 8.dp), style = MaterialTheme.typography.titleSmall)
                }
            }
            if (panel == "Language") languagePanel(settings) { onSetLanguage(it); panel = null }
            if (panel == "Style") stylePanel(settings) { onSetStyle(it); panel = null }
            if (panel == "Text editing") {
                // The toolbar's text-editing panel: TextEditActionsLambda's two rows, each item an
                // edit the service makes on the editor.
                val editRows = remember(service) {
                    listOf(1, 2).map { kind ->
                        TextEditActionsLambda(kind.toByte()).also {
                            it.modifier = jy0 { true }
                            it.editHandler = ly0 { edit -> service?.editText(edit as String) }
                        }
                    }
                }
                editRows.forEach { edits -> Row(Modifier.fillMaxWidth()) { edits.f(this, Composer.of(currentComposer), 0) } }
            }
            var showClipboard by remember { mutableStateOf(false) }
            if (showClipboard) {
                // The clipboard history: tap pastes an entry, the pin keeps it, the cross removes it.
                Column(Modifier.fillMaxWidth().height(192.dp).verticalScroll(rememberScrollState())) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        Chip("ABC") { showClipboard = false }
                        if (clipboardHistory.isNotEmpty()) Chip("Clear") { onClearHistory() }
                    }
                    clipboardHistory.map { it.toString() }.forEach { entry ->
                        Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
                            Box(Modifier.weight(1f).clickable {
                                onPasteHistory(entry)
                                showClipboard = false
                            }.padding(8.dp)) {
                                Text(entry, maxLines = 2, overflow = TextOverflow.Ellipsis)
                            }
                            Chip("📌") { onPinHistory(entry) }
                            Chip("✕") { onRemoveHistory(entry) }
                        }
                    }
                }
            }
            if (layout == KeyboardLayout.EMOJI && !showClipboard) {
                // Recent emoji first, then every emoji of the catalog (EmojiCatalog, read from
                // emoji/catalog.tsv), eight a row.
                val context = LocalContext.current
                @Suppress("UNCHECKED_CAST")
                val catalog = remember { runCatching { EmojiCatalog.loadCatalog(context.assets) as List<EmojiEntry> }.getOrDefault(emptyList()) }
                val all = remember(settings.emojiRecents) {
                    (settings.emojiRecents.map { it.toString() } + catalog.map { it.glyph }).distinct()
                }
                // The picker's header (emojiPickerPage): a null query shows the "Search emoji"
                // placeholder; any other query shows the search content (SearchContent): the
                // results strip ("Type to search emoji" while empty, "No emoji for “…”" without a
                // match), then letter keys that type into the query.
                var query by remember { mutableStateOf<String?>(null) }
                val q = query
                if (q == null) {
                    Box(Modifier.fillMaxWidth().height(36.dp).clickable { query = "" }.padding(horizontal = 12.dp), contentAlignment = Alignment.CenterStart) {
                        Text("Search emoji", color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                } else {
                    val results = emojiSearch(catalog, q)
                    Row(Modifier.fillMaxWidth().height(44.dp).horizontalScroll(rememberScrollState()), verticalAlignment = Alignment.CenterVertically) {
                        Chip("✕") { query = null }
                        if (results.isEmpty()) {
                            Text(if (q.isBlank()) "Type to search emoji" else "No emoji for \u201c${q.trim()}\u201d", fontSize = 13.sp, modifier = Modifier.padding(horizontal = 12.dp))
                        } else {
                            results.forEach { e -> Chip(e) { onCommitEmoji(e) } }
                        }
                    }
                    letterRows.forEachIndexed { index, row ->
                        Row(Modifier.fillMaxWidth()) {
                            row.forEach { c -> Key(c.toString(), 1f) { query = q + c } }
                            if (index == letterRows.size - 1) Key(SpecialKey.DELETE, 1.5f) { query = q.dropLast(1) }
                        }
                    }
                }
                if (q == null) Column(Modifier.fillMaxWidth().height(192.dp).verticalScroll(rememberScrollState())) {
                    all.chunked(8).forEach { row ->
                        Row(Modifier.fillMaxWidth()) {
                            row.forEach { e -> Key(e, 1f) { onCommitEmoji(e) } }
                            repeat(8 - row.size) { Box(Modifier.weight(1f)) }
                        }
                    }
                }
            }
            // Split keyboard: always, never, or on screens 600 dp wide or
            // more, and only while one-handed mode is off; the gap grows with the width beyond
            // 600 dp, kept between 15 % and 35 % of it.
            val configuration = LocalConfiguration.current
            val widthDp = configuration.screenWidthDp
            // One-handed mode (ScreenContent's rule): only on a phone held upright (portrait, the
            // smallest width under 600 dp); elsewhere off while the stored side stays. The side
            // strip's buttons switch the side and turn it off (PromptStateAction kinds 2 and 3),
            // each stored by the service.
            LaunchedEffect(settings.oneHandedMode) { sideState.value = settings.oneHandedMode }
            val compactPortrait = configuration.orientation == 1 && configuration.smallestScreenWidthDp < 600
            val side = if (compactPortrait) sideState.value as Side else Side.OFF
            val sideActions = remember(service) {
                listOf(2, 3).map { kind -> PromptStateAction(kind.toByte()).also { it.onChange = sideChange; it.stateHolder = sideState } }
            }
            val split = (layout == KeyboardLayout.LETTERS || layout == KeyboardLayout.SYMBOLS) &&
                side == Side.OFF && when (settings.splitKeyboard) {
                    LogLevel.ALWAYS -> true
                    LogLevel.AUTO -> widthDp >= 600
                    else -> false
                }
            val gap = ((widthDp - 600) / 600f + 0.15f).coerceIn(0.15f, 0.35f) * widthDp
            // Glide typing on the letter rows (not while split), a glide's word committed as a tapped
            // suggestion, after a space when it follows a word.
            val gliding = remember { mutableStateOf<Any?>(false) }
            val glideRow = rememberSwipeRows(settings.swipeTypingEnabled && layout == KeyboardLayout.LETTERS && !split,
                wordList, textContext.textBefore, settings.blockedSuggestions, gliding) { w ->
                if (currentWord(textContext.textBefore).isNotEmpty()) press(KeyInput(KeyType.SPACE, " ", null))
                onCommitSuggestion(w, true)
            }
            keyboardPanel(side, 48f, sideActions[0], sideActions[1]) {
            if (layout != KeyboardLayout.EMOJI && !showClipboard) rows.forEachIndexed { index, row ->
                Row(Modifier.fillMaxWidth().then(glideRow(index - rows.size + 3)), horizontalArrangement = Arrangement.Center) {
                    if (index == rows.lastIndex && layout == KeyboardLayout.LETTERS) {
                        Key(if (editor.shift == CapsMode.LOCKED) SpecialKey.CAPS_LOCK else SpecialKey.SHIFT, 1.5f) { press(KeyInput(KeyType.SHIFT, "", null)) }
                    }
                    row.forEachIndexed { i, c ->
                        if (split && i == row.length / 2) Spacer(Modifier.width(gap.dp))
                        val label = if (upper) c.uppercase() else c.toString()
                        // Long press or slide for an accent: DrawKeyboardKey's alternates of a
                        // letter (the accent table's, upper case while shift is on, dropping any
                        // that grow longer), followed by the SliderIndexTracker.
                        val accents = if (layout != KeyboardLayout.LETTERS) emptyList() else
                            (DictionaryLookup.accentMap[c.toString()] ?: emptyList()).let { list ->
                                if (editor.shift == CapsMode.OFF) list else list.map { it.uppercase(Locale.ROOT) }.filter { it.length == 1 }
                            }
                        val slide = keyGestures(c.toString(), label, accents, keyPopup.takeIf { settings.keyPopupEnabled }, board, gliding) {
                            press(KeyInput(KeyType.CHARACTER, it, null))
                        }
                        Key(label, 1f, slide) { press(KeyInput(KeyType.CHARACTER, c.toString(), null)) }
                    }
                    if (index == rows.lastIndex) {
                        Key(SpecialKey.DELETE, 1.5f, deleteHold { press(KeyInput(KeyType.DELETE, "", null)) }) { press(KeyInput(KeyType.DELETE, "", null)) }
                    }
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                val other = if (layout == KeyboardLayout.LETTERS) KeyboardLayout.SYMBOLS else KeyboardLayout.LETTERS
                // The service keeps the layout too, so that its caps reading leaves symbols alone.
                Key(if (layout == KeyboardLayout.LETTERS) "?123" else "ABC", 1.5f) {
                    press(KeyInput(KeyType.LAYOUT, "", other))
                    onSetLayout(other)
                }
                if (layout == KeyboardLayout.LETTERS) {
                    Key(SpecialKey.EMOJI, 1f) { press(KeyInput(KeyType.LAYOUT, "", KeyboardLayout.EMOJI)); onSetLayout(KeyboardLayout.EMOJI) }
                    if (settings.clipboardHistoryEnabled) Key(SpecialKey.CLIPBOARD, 1f) { showClipboard = !showClipboard }
                }
                Key(keyboard.symbolKey, 1f) { press(KeyInput(KeyType.CHARACTER, keyboard.symbolKey, null)) }
                Key(if (dictation.phase.isBusy()) SpecialKey.STOP else SpecialKey.MIC, 1f) { onMic() }
                // Space-bar cursor: a slide along the space bar moves the cursor a character per
                // step; a press without a step types the space.
                val ime = LocalContext.current as? InputMethodService
                // The slide's gesture outlives a composition, so its press is the latest one.
                val typeSpace by rememberUpdatedState { press(KeyInput(KeyType.SPACE, " ", null)) }
                val spaceSlide = if (settings.spaceCursorEnabled && ime != null) Modifier.pointerInput(keyHandler) {
                    val step = 10.dp.toPx()
                    awaitEachGesture {
                        with(ProgressTrackingCoroutine({ }, { }, step, { steps ->
                            val ic = ime.currentInputConnection
                            val text = ic?.getExtractedText(ExtractedTextRequest(), 0)
                            if (text?.text != null) {
                                val at = (text.selectionEnd + steps as Int).coerceIn(0, text.text.length) + text.startOffset
                                ic.setSelection(at, at)
                            }
                        }, { typeSpace() })) { run() }
                    }
                } else Modifier
                Key("space", 4f, spaceSlide) { typeSpace() }
                Key(".", 1f) { press(KeyInput(KeyType.CHARACTER, ".", null)) }
                Key(enterLabel(keyboard.enterAction), 1.5f) { press(KeyInput(KeyType.RETURN, "\n", null)) }
            }
            }
        }
        SuggestionRow(keyPopup.value, board[0]?.size?.width ?: 0)
      }
    }
}

/**
 * The voice shortcut: one large mic button that starts or finishes dictation (held, it talks while
 * pressed), with cancel and retry, and a guide while the field takes no text.
 */
@Composable
fun VoiceShortcutScreen(
    dictation: DictationState,
    keyboard: KeyboardState,
    settings: VocaPhoneSettings,
    recoveryAvailable: Boolean,
    guideVisible: Boolean,
    onMic: () -> Unit,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    onInsertSavedTranscript: () -> Unit,
    onAutoStart: () -> Unit,
    onPushToTalkStart: () -> Unit,
    onPushToTalkEnd: () -> Unit,
) {
    LaunchedEffect(keyboard.sessionId) { onAutoStart() }
    Surface(color = MaterialTheme.colorScheme.surfaceContainer) {
        Column(
            Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (guideVisible) {
                Text("Tap a text field to dictate into it", style = MaterialTheme.typography.bodyMedium)
            }
            Text(dictation.phase.name.lowercase(Locale.ROOT).replace('_', ' '), style = MaterialTheme.typography.labelLarge)
            Box(
                Modifier.height(72.dp).fillMaxWidth(0.4f).clip(RoundedCornerShape(36.dp))
                    .background(MaterialTheme.colorScheme.primary)
                    .pointerInput(Unit) {
                        detectTapGestures(
                            onTap = { onMic() },
                            onPress = {
                                onPushToTalkStart()
                                tryAwaitRelease()
                                onPushToTalkEnd()
                            },
                        )
                    },
                contentAlignment = Alignment.Center,
            ) {
                Text(if (dictation.phase.isBusy()) "■" else "🎤", fontSize = 28.sp, color = MaterialTheme.colorScheme.onPrimary)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (dictation.phase.isBusy()) Chip("Cancel") { onCancel() }
                if (dictation.canRetry()) Chip("Retry") { onRetry() }
                if (recoveryAvailable) Chip("Insert saved") { onInsertSavedTranscript() }
            }
        }
    }
}

/** SuggestionRow's spec: a pressed key's label, or its accents with the selected one, at the key's top centre. */
private class KeyPopup(val label: String, val accents: List<String>, val selected: Int, val anchor: Offset)

/**
 * A character key's press as DrawKeyboardKey's gestures have it. A key with accents runs the
 * SliderIndexTracker: PeriodicSampler selects the first accent after 300 ms, a slide moves
 * the selection a 36 dp cell at a time (the row starts centred over the key, kept inside the
 * keyboard), and lifting types the selected accent, or the key when none was selected. Any other
 * key runs ProgressTrackerCoroutine and types on lifting. While pressed, the key's label shows
 * above it when the key popup is on (popup null when off). A glide over the key cancels its typing.
 */
@Composable
private fun keyGestures(key: String, label: String, accents: List<String>, popup: MutableState<KeyPopup?>?, board: Array<LayoutCoordinates?>, gliding: MutableState<Any?>, type: (String) -> Unit): Modifier {
    val view = LocalView.current
    val scope = rememberCoroutineScope()
    val slop = LocalViewConfiguration.current.touchSlop
    val typeNow by rememberUpdatedState(type)
    val coords = remember { arrayOfNulls<LayoutCoordinates>(1) }
    fun show(selected: Int) {
        val k = coords[0] ?: return
        val anchor = board[0]?.localPositionOf(k, Offset(k.size.width / 2f, 0f)) ?: return
        popup?.value = KeyPopup(label, accents, selected, anchor)
    }
    return Modifier.onGloballyPositioned { coords[0] = it }.pointerInput(key, label, accents) {
        if (accents.isEmpty()) {
            awaitEachGesture {
                progressTrackerCoroutine({ show(-1) }, { pressed ->
                    if (!pressed) {
                        popup?.value = null
                        if (gliding.value != true) typeNow(key)
                    }
                }, this, FloatArray(2), { }, false, scope, null, { })
            }
            return@pointerInput
        }
        val step = 36.dp.toPx()
        var selected = -1
        @Suppress("UNCHECKED_CAST")
        awaitEachGesture(SliderIndexTracker(
            Action { view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP) },
            { pressed -> if (pressed == false && selected < 0 && gliding.value != true) typeNow(key); Unit },
            null, null, Action { show(-1) }, scope, gliding, slop * slop,
            { i ->
                selected = i as Int
                if (i >= 0) show(i) else popup?.value = null
                Unit
            },
            { i -> typeNow(accents[i as Int]); Unit },
            Action { 0 }, accents.size, coords, step,
            Action { board[0]?.positionInRoot()?.x ?: 0f }, Action { (board[0]?.size?.width ?: 0).toFloat() }, null,
        ) as suspend AwaitPointerEventScope.() -> Unit)
    }
}

/**
 * DictationComposablesKt.SuggestionRow's popup, drawn here while that file is out: with a selected
 * accent, a row of 36 dp cells centred on the key (kept inside the keyboard) with the selected cell
 * marked; else the key's label in a 42 x 52 dp box over it.
 */
@Composable
private fun SuggestionRow(spec: KeyPopup?, width: Int) {
    spec ?: return
    val density = LocalDensity.current
    val cell = with(density) { 36.dp.toPx() }
    val row = spec.selected >= 0 && spec.accents.isNotEmpty()
    val x = if (!row) spec.anchor.x - with(density) { 21.dp.toPx() }
        else if (spec.accents.size * cell >= width) 0f
        else (spec.anchor.x - cell / 2f).coerceIn(0f, width - spec.accents.size * cell)
    val y = spec.anchor.y - with(density) { 52.dp.toPx() }
    Box(Modifier.offset { IntOffset(x.roundToInt(), y.roundToInt()) }.clip(RoundedCornerShape(9.dp)).background(MaterialTheme.colorScheme.surfaceBright)) {
        if (row) Row(Modifier.padding(vertical = 4.dp)) {
            spec.accents.forEachIndexed { i, a ->
                Box(Modifier.width(36.dp).clip(RoundedCornerShape(6.dp))
                    .background(if (i == spec.selected) MaterialTheme.colorScheme.primaryContainer else Color.Transparent)
                    .padding(vertical = 6.dp), contentAlignment = Alignment.Center) { Text(a, fontSize = 20.sp) }
            }
        } else Box(Modifier.size(42.dp, 52.dp), contentAlignment = Alignment.Center) { Text(spec.label, fontSize = 27.sp) }
    }
}

/**
 * StaticHolders.keyboardPanel as KeyboardToolbarContent calls it (side, menu width, the two side
 * actions, the keys): with a side, the keys narrowed to that side and, on the other, a strip of
 * menuWidth dp with the switch-side and full-width buttons; off, the keys alone.
 */
@Composable
private fun keyboardPanel(side: Side, menuWidth: Float, switchSide: Action, off: Action, keys: @Composable () -> Unit) {
    if (side == Side.OFF) return keys()
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        val strip = @Composable {
            Column(Modifier.width(menuWidth.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Chip("⇄") { switchSide.call() }
                Chip("⤢") { off.call() }
            }
        }
        if (side == Side.RIGHT) strip()
        Column(Modifier.weight(1f)) { keys() }
        if (side == Side.LEFT) strip()
    }
}

/**
 * The backspace key's press as DrawKeyboardKey's default gestures have it for the delete key:
 * ProgressTrackerCoroutine with its held-key job, whose body deletes while the key is held (the
 * first after 400 ms, then one every 50 ms); a press released before the first repeat deletes one
 * character on lifting.
 */
@Composable
private fun deleteHold(delete: () -> Unit): Modifier {
    val scope = rememberCoroutineScope()
    val deleteNow by rememberUpdatedState(delete)
    return Modifier.pointerInput(Unit) {
        awaitEachGesture {
            var repeats = 0
            progressTrackerCoroutine({ }, { pressed -> if (!pressed && repeats == 0) deleteNow() }, this, FloatArray(2), { }, true, scope, null) {
                kotlinx.coroutines.delay(400)
                while (true) {
                    deleteNow()
                    repeats++
                    kotlinx.coroutines.delay(50)
                }
            }
        }
    }
}

/**
 * KeyboardRenderer.languagePanel: the dictation languages, as ChoiceListBlock's rows have them (a
 * language the model does not take is disabled, Automatic and an empty model list take all; the
 * effective language marked); a tap picks one.
 */
@Composable
private fun languagePanel(settings: VocaPhoneSettings, onPick: (String) -> Unit) {
    val supported = settings.supportedLanguages()
    Column(Modifier.fillMaxWidth().height(192.dp).verticalScroll(rememberScrollState())) {
        HostRegistry.ENTRIES.forEach { language ->
            val enabled = language == HostRegistry.AUTOMATIC || supported.isEmpty() || supported.contains(language.code)
            PanelRow(language.label, language == settings.effectiveLanguage(), enabled) { onPick(language.code) }
        }
    }
}

/** KeyboardRenderer.stylePanel: the writing styles, the chosen one marked; a tap picks one. */
@Composable
private fun stylePanel(settings: VocaPhoneSettings, onPick: (String) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        ParsedMode.ALL_MODES.forEach { mode -> PanelRow(mode.label(), mode == settings.style, true) { onPick(mode.key) } }
    }
}

@Composable
private fun PanelRow(label: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp)) {
        Text(if (selected) "✓" else "", Modifier.width(24.dp))
        Text(label, color = if (enabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.outline)
    }
}

/** ParseUtils.c's menu item: a key-like button, its label read out as its description. */
@Composable
fun RowScope.TextEditItem(label: String, description: String, enabled: Boolean, weight: Float, arrow: Boolean, onClick: () -> Unit) {
    Box(
        Modifier.weight(weight).height(48.dp).padding(2.dp).clip(RoundedCornerShape(6.dp))
            .background(MaterialTheme.colorScheme.surfaceBright).semantics { contentDescription = description }
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, fontSize = if (arrow) 22.sp else 16.sp, color = MaterialTheme.colorScheme.onSurface, maxLines = 1)
    }
}

/** The return key as DictationComposablesKt.KeyButton has it: Go and Send in words, the other actions as icons. */
private fun enterLabel(action: EnterAction): Any = when (action) {
    EnterAction.GO -> "Go"
    EnterAction.SEARCH -> SpecialKey.SEARCH
    EnterAction.SEND -> "Send"
    EnterAction.NEXT -> SpecialKey.NEXT
    EnterAction.DONE -> SpecialKey.DONE
    EnterAction.PREVIOUS -> SpecialKey.PREVIOUS
    EnterAction.ENTER -> SpecialKey.ENTER
}

@Composable
private fun Chip(text: String, onClick: () -> Unit) {
    Box(
        Modifier.clip(RoundedCornerShape(16.dp)).background(MaterialTheme.colorScheme.secondaryContainer)
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp),
    ) {
        Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis, color = MaterialTheme.colorScheme.onSecondaryContainer)
    }
}

@Composable
private fun RowScope.Key(label: Any, weight: Float, gesture: Modifier = Modifier, onPress: () -> Unit) {
    Box(
        Modifier.weight(weight).height(48.dp).padding(2.dp).clip(RoundedCornerShape(6.dp))
            .background(MaterialTheme.colorScheme.surfaceBright)
            .clickable(onClick = onPress).then(gesture),
        contentAlignment = Alignment.Center,
    ) {
        if (label is SpecialKey) KeyIcon(label, MaterialTheme.colorScheme.onSurface)
        else Text(label as String, fontSize = 18.sp, color = MaterialTheme.colorScheme.onSurface, maxLines = 1)
    }
}

/**
 * DictationComposablesKt.KeyIcon: a 23 dp canvas on which KeyPainter (kind 1)
 * draws the key's icon in the key's color; the icon's name in words is its description.
 */
@Composable
private fun KeyIcon(icon: SpecialKey, color: Color) {
    val painter = remember(icon, color) { KeyPainter(1).also { it.state = icon; it.seed = color.value.toLong() } }
    val name = icon.name.lowercase(Locale.ROOT).replace('_', ' ').replaceFirstChar { it.uppercaseChar() }
    Canvas(Modifier.size(23.dp).semantics { contentDescription = name }) { painter.l(this) }
}

/** The catalog's entries whose keywords hold a word that starts with the query (any case). */
internal fun emojiSearch(catalog: List<EmojiEntry>, query: String): List<String> {
    val q = query.trim().lowercase(Locale.ROOT)
    if (q.isEmpty()) return emptyList()
    return catalog.filter { e -> e.keywords.lowercase(Locale.ROOT).split(' ').any { it.startsWith(q) } }.map { it.glyph }.distinct()
}
