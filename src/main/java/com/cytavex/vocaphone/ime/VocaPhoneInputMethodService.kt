package com.cytavex.vocaphone.ime

import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Size
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InlineSuggestionsRequest
import android.view.inputmethod.InlineSuggestionsResponse
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodSubtype
import android.widget.inline.InlineContentView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryController
import com.cytavex.vocaphone.dictation.DictationService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AutoFixRecord
import unnamed.BackgroundImeJob
import unnamed.CapsMode
import unnamed.CaseCycleApply
import unnamed.ClipboardChip
import unnamed.ClipboardChangeListener
import unnamed.ClipboardCheck
import unnamed.CommitResult
import unnamed.ComposeImeService
import unnamed.ProgressSink
import unnamed.LocalModelController
import unnamed.CorrectionQueue
import unnamed.CorrectionRequest
import unnamed.CursorState
import unnamed.DeviceSupport
import unnamed.DictationController
import unnamed.DictationLauncher
import unnamed.DictationPhase
import unnamed.DictationSource
import unnamed.DictationState
import unnamed.EditCommitter
import unnamed.EditorIdentity
import unnamed.EditorSnapshot
import unnamed.EditorTextContext
import unnamed.EnterAction
import unnamed.ImeContent
import unnamed.ImeStartupCoroutine
import unnamed.ImeSupport
import unnamed.InlineRequests
import unnamed.InputTypes
import unnamed.CorrectionOptions
import unnamed.KeyboardLayout
import unnamed.KeyboardScreen
import unnamed.KeyboardState
import unnamed.LanguageOptions
import unnamed.MicAction
import unnamed.NumberFieldType
import unnamed.RecoveryController
import unnamed.RecoveryJob
import unnamed.RefreshJob
import unnamed.SelectionSnapshot
import unnamed.SelectionTracker
import unnamed.SensitiveFieldNames
import unnamed.ServiceConsumer
import unnamed.ServiceHook
import unnamed.ServiceProvider
import unnamed.ServiceTask
import unnamed.SnapshotReadTask
import unnamed.SuggestionMapper
import unnamed.SuggestionOrder
import unnamed.SuggestionText
import unnamed.TextWindow
import unnamed.TranscriptCleaner
import unnamed.CommitInsertion
import unnamed.TypingFeedbackJob
import unnamed.TypingSuggestions
import unnamed.VocaPhoneSettings
import unnamed.VocabularyEntries
import unnamed.VoiceFieldMode
import unnamed.VoiceFieldPlan
import unnamed.VoiceShortcutScreen
import unnamed.WordCaseTransform
import unnamed.WordCollections
import unnamed.SuggestionEngine
import unnamed.WordSets
import unnamed.CheckOptions
import unnamed.SearchController
import unnamed.WritingRules
import unnamed.WritingStripState
import unnamed.SearchItem
import unnamed.AnimationSpeed
import unnamed.AutocorrectTuning
import unnamed.BackspaceEffect
import unnamed.CharEffect
import unnamed.ClearPrefixEffect
import unnamed.EnterEffect
import unnamed.KeyboardCommand
import unnamed.KeyboardProximityKt
import unnamed.MoveCursorEffect
import unnamed.ObjectSlots
import unnamed.PrefixEffect
import unnamed.SettingsEditAction
import unnamed.dataStore
import unnamed.ShiftStateEffect
import unnamed.PrefKeys
import unnamed.Side
import unnamed.ParseResult
import unnamed.SearchTrigger
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * The service is its own ImeContent, so Content below supplies the UI, and most callbacks handed
 * to the screens are method references on this instance.
 */
class VocaPhoneInputMethodService : ComposeImeService(), ImeContent {
    /**
     * The lifecycle registry, view-model store and saved-state controller are assigned in the
     * initializer, before onCreate runs. surfaceColorCallback sends surface colors to
     * applySurfaceColor.
     */
    init {
        lifecycleRegistry = LifecycleRegistry(this)
        viewModelStore = ViewModelStore()
        savedStateController = SavedStateRegistryController.create(this)
        surfaceColorCallback = this::applySurfaceColor
    }

    /**
     * The scope runs on the main thread and skips the dispatch when it is already there. The
     * SupervisorJob keeps one failed child from cancelling the others, and onDestroy cancels the
     * whole scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Created on first use through coreSession(). The cast throws when the provider returns any
     * other type.
     */
    val coreSessionLazy: Lazy<LocalModelController> = lazy { ServiceProvider(5, this).call() as LocalModelController }

    /**
     * Content collects this flow for the screens, while the decision methods in this class read
     * the plain dictationStatus field instead.
     */
    val dictationState = MutableStateFlow(DictationState())

    val settingsState = MutableStateFlow(VocaPhoneSettings())

    val captureState = MutableStateFlow<ClipboardChip?>(null)

    val textContextState = MutableStateFlow(EditorTextContext())
    val wordListState = MutableStateFlow<SuggestionEngine?>(null)
    /**
     * The clipboard history list shown by the keyboard screen; entries are removed, cleared and
     * pinned through coreSession().history.
     */
    val clipboardHistoryState = MutableStateFlow<List<Any>>(emptyList())
    val languageState = MutableStateFlow(LanguageOptions.DEFAULT)

    val handler = Handler(Looper.getMainLooper())
    val clipboardListener = ClipboardChangeListener(this)
    /**
     * Its busy flag blocks toggleDictation, retryImeDictation and a second startRecovery while a
     * recovery runs.
     */
    val recoveryControllerLazy: Lazy<RecoveryController> = lazy { ServiceProvider(6, this).call() as RecoveryController }
    var dictationStatus = DictationState()
    var inputType: Int = 0
    /**
     * Set when a dictation starts or is retried for this field, and cleared by
     * endDictationSession, which makes ending a session a no-op the second time.
     */
    var sessionActive: Boolean = false
    val voiceModeState = mutableStateOf(false)
    /**
     * These voice-shortcut flags are all reset together in updateVoiceMode whenever the mode
     * flips, and partly again in onFinishInput.
     */
    var switchBackPending: Boolean = false
    var voiceDictationStarted: Boolean = false
    var voiceViewClosing: Boolean = false
    /**
     * Guards switchBackToPreviousKeyboard so only one switch is in flight; it is cleared again
     * only when the switch call reports failure or the mode changes.
     */
    var switchingBack: Boolean = false
    /**
     * Counts the 50 ms auto-start retries in scheduleVoiceShortcutDictation, which stops at 10.
     */
    var autoStartAttempts: Int = 0
    val voiceGuideState = mutableStateOf(false)
    /**
     * These handler tasks are posted with delays below and removed when input or the view
     * finishes, so none outlives the field it was posted for.
     */
    val autoStartRetry = ServiceTask(4, this)
    val guideTimeout = ServiceTask(5, this)
    val voiceExitRunnable = ServiceTask(0, this)
    /**
     * Copies inputSessionId when a dictation starts or is retried, tying that dictation to the
     * field that was active at the time.
     */
    var dictationSessionId: Int = -1
    var lastWord: String? = null
    var lastReplacement: String? = null
    /**
     * A large negative start value makes the first 60 s check in onStartInputView pass, and now -
     * lastRefreshAt stays clear of overflow.
     */
    var lastRefreshAt: Long = -4611686018427387904L
    var cachedOffset: Int? = null
    var cachedInteger: Int? = null
    var pendingText: String? = null
    /** The last clips seen in a sensitive field (time, text hash), never offered as the chip. */
    val seenClips = ArrayDeque<Pair<Long, Int>>()
    /** The last clip text put into the clipboard history, so a repeated check adds it once. */
    var lastHistoryText: String? = null
    /** The clip text whose chip was dismissed. */
    var dismissedClipText: String? = null
    /**
     * Incremented when a different editor starts and on every onFinishInput. Snapshots and
     * insertions compare it to detect that the field changed while they waited.
     */
    var inputSessionId: Int = 0
    /**
     * Set before a transcript insertion is launched; while it is true, insertReadyTranscript does
     * nothing, so a ready transcript is not inserted twice.
     */
    var insertionInProgress: Boolean = false
    /**
     * The identity of the last started editor. An equal identity in onStartInput counts as a
     * restart of the same field and keeps the session id.
     */
    var lastEditorState: EditorIdentity? = null
    /**
     * The starting state is the letters layout with caps off and a plain Enter key; onStartInput
     * replaces it for each field.
     */
    val keyboardState = mutableStateOf(
        KeyboardState(0, KeyboardLayout.LETTERS, CapsMode.OFF, EnterAction.ENTER, null, ",", false, false),
    )
    /**
     * -1 means the position is unknown. The values come from onStartInput and onUpdateSelection
     * and go back to -1 in onFinishInput.
     */
    var composingStart = -1
    var composingEnd = -1
    var selectionStart = -1
    var selectionEnd = -1
    /**
     * caseCycleOriginal holds the selection as it was before cycling began, and caseCycleLast the
     * text the previous cycle step wrote, which tells whether the selection is still ours.
     */
    var caseCycleOriginal: String? = null
    var caseCycleLast: String? = null
    var destroyed: Boolean = false
    /**
     * True while the editor holds composing text set by a PrefixEffect. Commits consult it to
     * replace or finish that span instead of deleting around it.
     */
    var hasComposingText: Boolean = false

    // Cursor positions produced by our own edits, so their selection updates are not treated as user moves.
    val selectionTracker = SelectionTracker(3).apply {
        start = -1
        end = -1
        // The array onUpdateSelection scans and compacts when matching an expected cursor
        // position.
        positions = IntArray(32)
    }
    val contextRefresh = ServiceTask(1, this)
    val pendingAutoFixState = MutableStateFlow<AutoFixRecord?>(null)
    /**
     * Set by applyCorrection to the latest autocorrection. It is cleared by almost every other
     * key, by a selection, by text that no longer matches, and by finishing the field, so undo
     * only applies right after the correction.
     */
    val lastAutoFixState = MutableStateFlow<AutoFixRecord?>(null)
    /** The learned typing fixes (the typing-fixes store): a fix put back for a word is not applied to it again. */
    var typingFixes: ParseResult = ParseResult.EMPTY
    /**
     * Cleared after a suggestion is committed or a typing pick is learned, so the strip does not
     * keep offering a choice already used.
     */
    val typingSuggestionsState = MutableStateFlow(TypingSuggestions.EMPTY)
    val inlineSuggestionViewsState = MutableStateFlow<List<View>>(emptyList())
    /**
     * A generation counter for inline autofill suggestions. Raising it makes every inflation still
     * running for an older response drop its result.
     */
    var inlineRequestId: Int = 0
    /**
     * Incremented on each onStartInputView and passed to the keyboard screen as a show counter.
     */
    val inputViewShowCount = MutableStateFlow(0)
    /**
     * The selection range and text taken when dictation starts or is retried. An empty or
     * collapsed selection stores null.
     */
    var capturedSelection: SelectionSnapshot? = null
    val selectionCapturedState = MutableStateFlow(false)
    /**
     * Set when push-to-talk is released while a session is active but not yet listening or busy;
     * startDictation clears it.
     */
    var finishRequested: Boolean = false
    val writingSessionLazy: Lazy<SearchController> = lazy { ServiceProvider(0, this).call() as SearchController }
    /**
     * Posted 60 s after the input view hides and removed when it shows again.
     */
    val idleCleanup = ServiceTask(2, this)
    val correctionQueueLazy: Lazy<CorrectionQueue> = lazy { ServiceProvider(1, this).call() as CorrectionQueue }
    /**
     * Posted 20 s after a correction request is queued; applyCorrection and
     * cancelPendingCorrection remove it.
     */
    val correctionTimeout = ServiceTask(3, this)
    var autocorrectEnabled: Boolean = false

    companion object {
        /** Read by the pieces around the service when they touch its class first. */
        const val DEFAULT_FLAGS: Int = 0
    }

    /**
     * Registers this service as the dictation controller's input service, which onDestroy undoes
     * only while it is still this instance. Then it launches the startup coroutines, one of which
     * runs on Dispatchers.Default.
     */
    override fun onCreate() {
        super.onCreate()
        ImeSupport.initialize(this)
        coreSession().dictationController.inputService = this
        scope.launch { ImeStartupCoroutine(0) }
        scope.launch { ImeStartupCoroutine(1) }
        scope.launch(Dispatchers.Default, block = BackgroundImeJob(this, null, 1))
        scope.launch { ImeStartupCoroutine(2) }
        scope.launch { ImeStartupCoroutine(3) }
        scope.launch { ImeStartupCoroutine(4) }
        scope.launch { ImeStartupCoroutine(7) }
    }

    /** The keyboard's view model: its [events] are the settings pages the keyboard's views ask to open. */
    fun uiModel(): VocaPhoneInputMethodService = this

    /**
     * When there are subscribers, one value can wait in the buffer, so a single emit does not
     * suspend while the collector is busy.
     */
    val events = MutableSharedFlow<String?>(extraBufferCapacity = 1)

    /**
     * Opens the app's own launch activity with the settings flag and, when given, a page name. It
     * returns silently when the package has no launch intent. NEW_TASK is needed to start an
     * activity from a service, and CLEAR_TOP reuses an existing task.
     */
    fun openAppSettings(page: String?) {
        val launch = packageManager.getLaunchIntentForPackage(packageName) ?: return
        launch.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP,
        )
        launch.putExtra("open_settings", true)
        if (!page.isNullOrEmpty()) launch.putExtra("settings_page", page)
        startActivity(launch)
    }

    /**
     * Starts a recovery only when no dictation is busy and no recovery is running. busy is set
     * before the job launches, so a second tap during the launch is ignored. The callback is
     * handed to RecoveryJob, and insertSavedTranscript passes a callback that pastes non-empty
     * String results.
     */
    fun startRecovery(callback: (Any?) -> Any?) {
        if (!dictationStatus.phase.isBusy()) {
            val controller = recoveryControllerLazy.value
            val busy = controller.busy
            if (!busy.value) {
                busy.value = true
                controller.scope.launch(block = RecoveryJob(callback, controller, null, 21))
                return
            }
        }
    }

    /** Returns the text window around a collapsed cursor, starting after the first word boundary when the
     *  window does not begin at the start of the field; null when there is no connection or a range is selected. */
    fun getTextAroundCursor(): TextWindow? {
        val ic = currentInputConnection
        if (ic != null) {
            // Up to 2000 characters are read on each side of the cursor. An editor that throws is
            // treated like one that returned nothing.
            val surrounding = runCatching { ic.getSurroundingText(2000, 2000, 0) }.getOrNull()
            if (surrounding != null && surrounding.selectionStart == surrounding.selectionEnd) {
                val fullText = surrounding.text.toString()
                var cursor: Int? = surrounding.offset
                // A negative offset means the editor did not say where the window starts in the
                // field. The start is then derived from the tracked selection: a tracked start of
                // 150 with a window-relative start of 40 gives 110.
                if (surrounding.offset < 0) {
                    cursor = null
                }
                if (cursor == null) {
                    val computedCursor = selectionStart - surrounding.selectionStart
                    cursor = computedCursor
                    if (selectionStart < 0 || computedCursor < 0) {
                        cursor = null
                    }
                    if (cursor == null) {
                        return null
                    }
                }
                val offset: Int = cursor
                val selStartInWindow = surrounding.selectionStart
                var window = TextWindow(offset, selStartInWindow, fullText)
                // Trimming only applies when the window starts after the beginning of the field.
                // The cut is made just past the first sentence-split match, and only when that
                // point is not beyond the cursor. For example, a match ending at index 3 turns
                // cursor 11 into cursor 7 and adds 4 to the offset.
                if (offset > 0) {
                    val boundary = SearchController.SENTENCE_SPLIT_PATTERN.find(fullText)?.range
                    if (boundary != null) {
                        val start = boundary.last + 1
                        if (start <= selStartInWindow) {
                            window = TextWindow(offset + start, selStartInWindow - start, fullText.substring(start))
                        }
                    }
                }
                return window
            }
        }
        return null
    }

    /**
     * Cancels any pending debounced refresh, because this call does the refresh now. With
     * suggestions on in a non-sensitive field, it reads text on both sides of the cursor for the
     * correction queue, the 32-character context shown by the keyboard and the writing check.
     * Otherwise it publishes only the selection and still feeds the correction queue when the
     * queue asks for context.
     */
    fun refreshEditorContext() {
        handler.removeCallbacks(contextRefresh)
        val start = selectionStart
        val hasSelection = start >= 0 && selectionEnd >= 0 && start != selectionEnd
        val end = selectionEnd
        val selected = if (start >= 0 && end >= 0 && start == end) {
            ""
        } else {
            runCatching { currentInputConnection?.getSelectedText(0)?.toString() ?: "" }.getOrDefault("")
        }
        // The read length is never below 32. After scheduleCorrection sets contextLength to 123,
        // for example, 123 characters are read on each side.
        val readLength = max(32, correctionQueue().contextLength)
        val settings = settingsState
        if (settings.value.suggestionsEnabled && !currentKeyboard().isSensitive) {
            val before = runCatching {
                currentInputConnection?.getTextBeforeCursor(readLength, 0)?.toString() ?: ""
            }.getOrDefault("")
            val after = runCatching {
                currentInputConnection?.getTextAfterCursor(readLength, 0)?.toString() ?: ""
            }.getOrDefault("")
            correctionQueue().updateContext(readLength, before, after)
            // The UI and the autocorrection record use only the last and first 32 characters,
            // whatever the correction queue read.
            val beforeTail = before.takeLast(32)
            val afterHead = after.take(32)
            textContextState.value = EditorTextContext(beforeTail, afterHead, selected, hasSelection)
            val autoFix = lastAutoFixState.value
            if (autoFix != null) {
                val fixedText = autoFix.textBefore
                // The autocorrection stays undoable only while the current tail and the tail
                // stored at correction time agree: whichever is shorter must prefix the other. A
                // selection or any other text drops the record.
                val diverged = if (fixedText.length <= beforeTail.length) {
                    !beforeTail.startsWith(fixedText)
                } else {
                    !fixedText.startsWith(beforeTail)
                }
                if (hasSelection || diverged) {
                    lastAutoFixState.value = null
                }
            }
            // The writing check gets the new tail text and runs only when it is enabled and
            // nothing is selected. It receives writingOptions as a function, so the options are
            // built only when they are used.
            writingSession().onTextChanged(
                beforeTail,
                isWritingCheckEnabled() && !hasSelection,
                settings.value.suggestionsEnabled,
                this::writingOptions,
            )
            return
        }
        // Suggestions are off or the field is sensitive, so no surrounding text is published, and
        // the writing check is handed empty text and told not to run.
        textContextState.value = EditorTextContext(selectedText = selected, hasSelection = hasSelection)
        writingSession().onTextChanged("", false, true, this::writingOptions)
        // Even with suggestions off, a pending correction still gets its context. The queue is
        // updated only when both reads succeed.
        if (correctionQueue().contextLength > 0 && !currentKeyboard().isSensitive) {
            val ic = currentInputConnection
            if (ic != null) {
                val before = runCatching { ic.getTextBeforeCursor(readLength, 0)?.toString() }.getOrNull()
                if (before != null) {
                    val after = runCatching { ic.getTextAfterCursor(readLength, 0)?.toString() }.getOrNull()
                    if (after != null) {
                        correctionQueue().updateContext(readLength, before, after)
                    }
                }
            }
        }
    }

    /**
     * Learning is recorded only where the field allows it and is not sensitive. The write runs in
     * the service scope, off this call.
     */
    fun recordTypingFeedback(original: String, replacement: String) {
        if (currentKeyboard().learningAllowed && !currentKeyboard().isSensitive) {
            scope.launch(block = TypingFeedbackJob(this, original, replacement, null, 1))
        }
    }

    /**
     * Does nothing when no session is active, so callers on every finish path can call it freely.
     * Otherwise it logs the reason and asks the dictation controller to finish.
     */
    fun endDictationSession(reason: String) {
        if (!sessionActive) {
            return
        }
        coreSession().logger.log(reason, "IME")
        sessionActive = false
        coreSession().dictationController.requestFinish()
    }

    /**
     * Stores the selection with start and end ordered. A collapsed cursor, an unknown position or
     * empty selected text store null, and the published flag follows.
     */
    fun captureSelection() {
        val start = selectionStart
        var snapshot: SelectionSnapshot? = null
        if (start >= 0) {
            val end = selectionEnd
            if (end >= 0 && start != end) {
                val text = runCatching { currentInputConnection?.getSelectedText(0)?.toString() }.getOrNull()
                if (!text.isNullOrEmpty()) {
                    snapshot = SelectionSnapshot(min(start, end), max(start, end), text)
                }
            }
        }
        capturedSelection = snapshot
        selectionCapturedState.value = snapshot != null
    }

    /**
     * A retry needs a retryable status with a session id, no running recovery and a field that
     * accepts text. It then marks a new active session for this field, as startDictation does, and
     * cancels any pending voice-view exit.
     */
    fun retryImeDictation() {
        val status = dictationStatus
        if (status.canRetry() && !recoveryControllerLazy.value.busy.value) {
            val sessionId = status.sessionId
            if (sessionId != null) {
                if (InputTypes.acceptsText(inputType)) {
                    coreSession().logger.log("retry", "IME")
                    captureSelection()
                    sessionActive = true
                    dictationSessionId = inputSessionId
                    if (isVoiceMode()) {
                        handler.removeCallbacks(voiceExitRunnable)
                        switchBackPending = true
                        voiceDictationStarted = true
                    }
                    coreSession().dictationController.retry(sessionId.toString(), DictationSource.IME)
                }
            }
        }
    }

    /**
     * When the system refuses the switch, switchingBack is cleared so a later call can try again.
     * A successful switch leaves it set until the voice mode changes.
     */
    fun switchBackToPreviousKeyboard() {
        if (!switchingBack) {
            switchingBack = true
            switchBackPending = false
            if (!switchToPreviousInputMethod()) {
                switchingBack = false
            }
        }
    }

    /**
     * Debounces refreshes: each call pushes the refresh back to 50 ms after the last call, so a
     * burst of keys reads the editor once.
     */
    fun scheduleContextRefresh() {
        handler.removeCallbacks(contextRefresh)
        handler.postDelayed(contextRefresh, 50L)
    }

    /**
     * Sends a key down and key up pair with zeroed event times and no meta state. Nothing is sent
     * when no editor is connected.
     */
    fun sendKey(keyCode: Int) {
        val ic = currentInputConnection ?: return
        ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }

    /**
     * Both events carry the same current uptime, which is the time the modifier-bearing key was
     * pressed.
     */
    fun sendKeyWithMeta(keyCode: Int, metaState: Int) {
        val ic = currentInputConnection ?: return
        val now = SystemClock.uptimeMillis()
        ic.sendKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0, metaState))
        ic.sendKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0, metaState))
    }

    fun setKeyboardState(state: KeyboardState) {
        keyboardState.value = state
    }

    fun setVoiceGuideVisible(visible: Boolean) {
        voiceGuideState.value = visible
    }

    /**
     * Cancels any queued autocorrection, captures the selection, and resets a finished, failed or
     * ready status so the new run starts clean. A progress sink is attached only when the field
     * allows its text to be read, paired with the start time. The normal keyboard starts through
     * DictationLauncher; the voice shortcut starts the controller's pipeline directly.
     */
    fun startDictation() {
        cancelPendingCorrection()
        finishRequested = false
        captureSelection()
        val phase = dictationStatus.phase
        if (phase == DictationPhase.FAILED || phase == DictationPhase.READY_TO_INSERT || phase == DictationPhase.INSERTED) {
            coreSession().dictationController.resetState()
        }
        sessionActive = true
        dictationSessionId = inputSessionId
        if (isVoiceMode()) {
            switchBackPending = true
            voiceDictationStarted = true
        }
        val dictation = coreSession().dictationController
        val editorInfo = currentInputEditorInfo
        var target: ProgressSink? = null
        if (editorInfo != null) {
            if (InputTypes.allowsContextRead(
                    editorInfo.inputType,
                    editorInfo.imeOptions,
                    editorInfo.hintText,
                    editorInfo.fieldName,
                )
            ) {
                val ic = currentInputConnection
                if (ic != null) {
                    target = ProgressSink(ic)
                }
            }
        }
        dictation.pendingSession = if (target != null) Pair(target, SystemClock.elapsedRealtime()) else null
        if (!isVoiceMode()) {
            DictationLauncher.start(this, DictationSource.IME)
            return
        }
        coreSession().dictationController.startPipeline(DictationSource.IME)
    }

    /**
     * Pressing push-to-talk acts only when the mic would start. Pressing while listening, busy or
     * in permission repair does nothing here, and releasing goes through finishPushToTalk.
     */
    fun startPushToTalk() {
        val phase = dictationStatus.phase
        val action = when {
            phase == DictationPhase.LISTENING -> MicAction.FINISH
            phase.isBusy() -> MicAction.NONE
            phase == DictationPhase.PERMISSION_REPAIR -> MicAction.RECHECK_SETUP
            else -> MicAction.START
        }
        if (action != MicAction.START) {
            return
        }
        toggleDictation()
    }

    /**
     * Removes the 20 s timeout together with the queued request, so a cancelled request never
     * times out later.
     */
    fun cancelPendingCorrection() {
        handler.removeCallbacks(correctionTimeout)
        correctionQueue().cancelPending()
    }

    /**
     * Only the letters layout follows the editor's caps mode. Bit 0x1000 locks caps, any other
     * non-zero mode shifts once, and zero turns caps off. The revision always increments, so the
     * UI sees a new state even when the mode is the same.
     */
    fun updateAutoCapitalization() {
        if (currentKeyboard().layout != KeyboardLayout.LETTERS || !settingsState.value.autoCapitalizeEnabled) {
            return
        }
        val capsMode = runCatching { currentInputConnection?.getCursorCapsMode(inputType) ?: 0 }.getOrDefault(0)
        setKeyboardState(
            currentKeyboard().copy(
                capsMode = if ((capsMode and 0x1000) != 0) {
                    CapsMode.LOCKED
                } else if (capsMode != 0) {
                    CapsMode.ONCE
                } else {
                    CapsMode.OFF
                },
                capsRevision = currentKeyboard().capsRevision + 1,
            ),
        )
    }

    /**
     * Ignored while a recovery runs. A field that does not accept text is logged and refused.
     * Otherwise the phase picks the action: listening finishes, busy does nothing, permission
     * repair re-runs the setup check, and any other phase starts a new dictation.
     */
    fun toggleDictation() {
        if (!recoveryControllerLazy.value.busy.value) {
            if (!InputTypes.acceptsText(inputType)) {
                coreSession().logger.log("input_rejected", "IME")
                return
            }
            val phase = dictationStatus.phase
            val action = when {
                phase == DictationPhase.LISTENING -> MicAction.FINISH
                phase.isBusy() -> MicAction.NONE
                phase == DictationPhase.PERMISSION_REPAIR -> MicAction.RECHECK_SETUP
                else -> MicAction.START
            }
            when (action) {
                MicAction.START -> startDictation()
                MicAction.FINISH -> {
                    coreSession().logger.log("finish", "IME")
                    finishDictation()
                }
                MicAction.CANCEL -> {
                    coreSession().logger.log("cancel", "IME")
                    cancelDictation()
                }
                MicAction.RECHECK_SETUP -> scope.launch { ImeStartupCoroutine(6) }
                MicAction.NONE -> Unit
            }
        }
    }

    /**
     * The grammar check runs only with the setting on, outside voice mode, in a non-sensitive
     * field that accepts text, without flag bit 0x80000, and with a variation not on the excluded
     * list.
     */
    fun isWritingCheckEnabled(): Boolean {
        if (settingsState.value.typingGrammar && !isVoiceMode() && !currentKeyboard().isSensitive) {
            val type = inputType
            if (InputTypes.acceptsText(type) && (type and 0x80000) == 0 &&
                !InputTypes.excludedVariations.contains(type and 0xff0)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Returns a new hook on each call when the device is supported and local transcription is on.
     * onStartInputView only tests it for null before warming up audio.
     */
    fun activeServiceHook(): ServiceHook? {
        if (DeviceSupport.isSupported() && settingsState.value.localTranscriptionEnabled) {
            return ServiceHook(10, this)
        }
        return null
    }

    /**
     * Builds the writing-check options from the current settings: the enabled checks, a vocabulary
     * merged from the personal dictionary and custom vocabulary together with the blocked
     * suggestions, and the serial-comma style rule when that setting is on.
     */
    fun writingOptions(): CheckOptions {
        val settings = settingsState.value
        val checks = WritingRules.enabledChecks(settings)
        val latest = settingsState.value
        val vocabulary = WordSets.merge(
            WordCollections.asWordList(latest.personalDictionary) + VocabularyEntries.toWords(latest.customVocabulary),
            latest.blockedSuggestions,
        )
        val styleRules = buildSet {
            if (settings.writingSerialComma) {
                add("serial_comma")
            }
        }
        // Typed text may be all lowercase, so capitalization is checked leniently.
        return CheckOptions(checks, vocabulary, true, styleRules)
    }

    /**
     * Shows the voice shortcut screen in voice mode and the full keyboard otherwise. Each
     * collectAsState recomposes the screen when its flow changes. The remembered consumers are
     * created once per service instance, so recomposition does not hand the screen new lambdas.
     */
    @Composable
    override fun Content() {
        val dictation by dictationState.collectAsState()
        val settings by settingsState.collectAsState()
        val recoveryAvailable by recoveryControllerLazy.value.available.collectAsState()
        if (isVoiceMode()) {
            VoiceShortcutScreen(
                dictation,
                currentKeyboard(),
                settings,
                recoveryAvailable,
                voiceGuideState.value,
                this::toggleDictation,
                this::cancelDictationFromMic,
                this::retryImeDictation,
                this::insertSavedTranscript,
                this::scheduleVoiceShortcutDictation,
                this::startPushToTalk,
                this::finishPushToTalk,
            )
        } else {
            val capture by captureState.collectAsState()
            val textContext by textContextState.collectAsState()
            val wordList by wordListState.collectAsState()
            val clipboardHistory by clipboardHistoryState.collectAsState()
            val language by languageState.collectAsState()
            val writingState by writingSession().resultState.collectAsState()
            val writingChecking by writingSession().loadingState.collectAsState()
            val autoFix by lastAutoFixState.collectAsState()
            val typingSuggestions by typingSuggestionsState.collectAsState()
            val inlineViews by inlineSuggestionViewsState.collectAsState()
            val selectionCaptured by selectionCapturedState.collectAsState()
            val viewShowCount by inputViewShowCount.collectAsState()
            val strip = WritingStripState(writingState, writingChecking, autoFix?.summary)
            // The strip is null when the writing check is off, which hides it even when old
            // results are still stored.
            val writingStrip = if (isWritingCheckEnabled()) strip else null
            val session = writingSession()
            KeyboardScreen(
                dictation,
                currentKeyboard(),
                settings,
                recoveryAvailable,
                capture,
                textContext,
                wordList,
                clipboardHistory,
                language,
                remember(this) { ServiceConsumer(3, this) },
                writingStrip,
                this::handleCommand,
                this::toggleDictation,
                this::cancelDictationFromMic,
                this::retryImeDictation,
                this::insertSavedTranscript,
                this::openAppSettings,
                this::setLanguage,
                this::setStyle,
                this::commitSuggestion,
                this::addPersonalWord,
                this::commitEmojiSuggestion,
                remember(this) { ServiceConsumer(4, this) },
                this::dismissClipboard,
                this::removeClipboardHistory,
                this::clearClipboardHistory,
                this::recordEmojiRecent,
                this::pinClipboardHistory,
                this::setActiveLayout,
                remember(this) { ServiceConsumer(5, this) },
                this::showKeyboardPicker,
                this::applyWriting,
                session::removeResult,
                this::addWritingWord,
                this::acceptAllWriting,
                remember(this) { ServiceProvider(4, this) },
                this::undoAutoFix,
                this::openWritingEditor,
                this::checkWritingNow,
                typingSuggestions,
                this::learnTypingPick,
                this::rejectTypingFix,
                this::blockSuggestion,
                this::unblockSuggestion,
                this::startPushToTalk,
                this::finishPushToTalk,
                this::readTextBeforeCursorForSlide,
                inlineViews,
                selectionCaptured,
                viewShowCount,
            )
        }
    }

    /**
     * Voice mode means an auxiliary subtype whose mode is "voice", compared without case. A call
     * with no change returns at once, so the voice flags survive repeated starts. A real change
     * resets every voice flag, removes the guide and exit tasks and hides the guide.
     */
    fun updateVoiceMode(subtype: InputMethodSubtype?) {
        val mode = subtype?.mode
        val voice = if (subtype != null) {
            subtype.isAuxiliary && !mode.isNullOrEmpty() && mode.equals("voice", ignoreCase = true)
        } else {
            false
        }
        if (voice == isVoiceMode()) {
            return
        }
        voiceModeState.value = voice
        switchBackPending = false
        voiceDictationStarted = false
        voiceViewClosing = false
        switchingBack = false
        autoStartAttempts = 0
        handler.removeCallbacks(guideTimeout)
        handler.removeCallbacks(voiceExitRunnable)
        setVoiceGuideVisible(false)
    }

    /**
     * Works only with a collapsed cursor, a current writing result and a readable window. The
     * suggestions are mapped from the text they were made for onto the current window. When none
     * still map, because the text has moved on, a fresh manual check is started instead of
     * committing.
     */
    fun applyWritingSuggestions(suggestions: List<SearchItem>) {
        if (selectionStart == selectionEnd && suggestions.isNotEmpty()) {
            val state = writingSession().resultState.value
            if (state != null) {
                val ic = currentInputConnection
                if (ic != null) {
                    val window = getTextAroundCursor()
                    if (window != null) {
                        val edits = SuggestionMapper.map(suggestions, state.input.text, window)
                        if (edits.isEmpty()) {
                            writingSession().startSearch(SearchTrigger.MANUAL)
                            return
                        }
                        commitWritingEdits(ic, window, edits)
                    }
                }
            }
        }
    }

    /**
     * Only a busy dictation can be cancelled from the mic. Any other phase returns without
     * logging.
     */
    fun cancelDictationFromMic() {
        val phase = dictationStatus.phase
        if ((if (phase.isBusy()) MicAction.CANCEL else null) != MicAction.CANCEL) {
            return
        }
        coreSession().logger.log("cancel", "IME")
        cancelDictation()
    }

    /**
     * The normal keyboard cancels through the dictation service with a cancel action; the voice
     * shortcut cancels the controller directly.
     */
    fun cancelDictation() {
        if (!isVoiceMode()) {
            startService(Intent(this, DictationService::class.java).setAction("com.cytavex.vocaphone.CANCEL"))
            return
        }
        coreSession().dictationController.cancel()
    }

    /**
     * Raising the id invalidates inflations still running for an earlier response before the
     * visible list is emptied.
     */
    fun clearInlineSuggestions() {
        inlineRequestId++
        inlineSuggestionViewsState.value = emptyList()
    }

    /**
     * expectEdit comes first so the editor's selection update for this commit is not taken as a
     * user move. EditCommitter edits the absolute range from the window offset to the cursor.
     * Afterwards, the stored writing result is moved forward to match the text that now exists.
     */
    fun commitWritingEdits(connection: InputConnection, window: TextWindow, suggestions: List<SearchItem>): CommitResult {
        selectionTracker.expectEdit()
        val result = EditCommitter.commit(connection, suggestions, window.offset, window.offset + window.cursor, hasComposingText)
        hasComposingText = false
        val session = writingSession()
        val applied = ArrayList<SearchItem>()
        for (edit in result.edits) {
            val suggestion = edit.suggestion
            if (suggestion != null) {
                applied.add(suggestion)
            }
        }
        val stateFlow = session.resultState
        val previous = stateFlow.value
        if (previous != null) {
            val originalWindow = previous.input
            var remaining = previous.items
            var current = originalWindow
            // Each applied suggestion is replayed on the stored window text in SuggestionOrder(4).
            // The cursor moves by the length change only when it sits at or after the suggestion's
            // start; for example, "dont" becoming "don't" at start 5 moves a cursor at 20 to 21.
            // The remaining items are shifted to the new text.
            for (suggestion in applied.sortedWith(SuggestionOrder(4))) {
                val text = current.text
                val updated = SuggestionText.apply(text, suggestion) ?: continue
                val delta = updated.length - text.length
                var cursor = current.cursor
                if (cursor >= suggestion.start) {
                    cursor += delta
                }
                val others = ArrayList<SearchItem>()
                for (other in remaining) {
                    if (other != suggestion) {
                        others.add(other)
                    }
                }
                remaining = SuggestionText.shift(text, updated, others)
                current = TextWindow(current.offset, cursor, updated)
            }
            // State is replaced only when an edit really changed the window. lastRequest is
            // dropped because the text it was made for has changed.
            if (current != originalWindow) {
                session.lastRequest = null
                stateFlow.value = previous.copy(input = current, items = remaining)
            }
        }
        // A bumped context revision tells the UI the text changed. Caps and context are then
        // re-read because the edit may have ended a sentence.
        setKeyboardState(currentKeyboard().copy(contextRevision = currentKeyboard().contextRevision + 1))
        updateAutoCapitalization()
        scheduleContextRefresh()
        return result
    }

    /**
     * Cycles the selected text through its case variants and leaves the result selected, so
     * repeated calls keep cycling. It returns false when nothing is selected, the position cannot
     * be found or the selection has no letters.
     */
    fun cycleSelectionCase(): Boolean {
        val ic = currentInputConnection
        if (ic != null) {
            val surrounding = runCatching { ic.getSurroundingText(1024, 1024, 0) }.getOrNull()
            // The selected text comes from the surrounding text clamped to its bounds, then
            // getSelectedText, then the extracted text, using the first that is non-empty. When
            // all fail, the result is empty.
            val selected: String = run {
                if (surrounding != null) {
                    val fullText = surrounding.text.toString()
                    var start = min(surrounding.selectionStart, surrounding.selectionEnd)
                    if (start < 0) {
                        start = 0
                    }
                    var end = max(surrounding.selectionStart, surrounding.selectionEnd)
                    if (end > fullText.length) {
                        end = fullText.length
                    }
                    if (start < end) {
                        return@run fullText.substring(start, end)
                    }
                }
                val fromSelection = runCatching { ic.getSelectedText(0)?.toString() }.getOrNull()
                if (!fromSelection.isNullOrEmpty()) {
                    return@run fromSelection
                }
                val extracted = runCatching { ic.getExtractedText(ExtractedTextRequest(), 0) }.getOrNull()
                var fromExtracted = ""
                if (extracted != null) {
                    val start = min(extracted.selectionStart, extracted.selectionEnd)
                    val end = max(extracted.selectionStart, extracted.selectionEnd)
                    val fullText = extracted.text?.toString() ?: ""
                    if (start >= 0 && end <= fullText.length && start < end) {
                        fromExtracted = fullText.substring(start, end)
                    }
                }
                fromExtracted
            }
            val surroundingAgain = runCatching { ic.getSurroundingText(1024, 1024, 0) }.getOrNull()
            // The selection start is taken from the surrounding text (its window offset added,
            // when known), then the extracted text, then the tracked selection, using the first
            // one that is non-negative.
            val selectionMin: Int? =
                surroundingAgain?.takeIf { it.offset >= 0 }?.let { s -> min(s.selectionStart, s.selectionEnd).takeIf { it >= 0 }?.plus(s.offset) }
                    ?: runCatching { ic.getExtractedText(ExtractedTextRequest(), 0) }.getOrNull()
                        ?.let { min(it.selectionStart, it.selectionEnd) }?.takeIf { it >= 0 }
                    ?: run {
                        val start = selectionStart
                        val end = selectionEnd
                        if (start >= 0 && end >= 0 && start != end) min(start, end) else null
                    }
            if (selectionMin != null) {
                val start: Int = selectionMin
                // When the selection is not what the previous step wrote, the user has selected
                // something new, so it becomes the text the cycle returns to.
                if (selected != caseCycleLast) {
                    caseCycleOriginal = selected
                }
                var original = caseCycleOriginal
                val composing = hasComposingText
                var cycle: CaseCycleApply? = null
                if (selected.any { Character.isLetter(it) }) {
                    if (original == null) {
                        original = selected
                    }
                    val next: String
                    if (!selected.any { Character.isLetter(it) }) {
                        next = selected
                    } else {
                        // Cycle through per-word, upper and lower case, plus the text as first selected.
                        val transform = WordCaseTransform(7)
                        val builder = StringBuilder(selected.length)
                        var index = 0
                        var wordIndex = 0
                        while (index < selected.length) {
                            val ch = selected[index]
                            if (!Character.isLetterOrDigit(ch) && ch != '\'') {
                                builder.append(selected[index])
                                index++
                                continue
                            }
                            var wordEnd = index
                            while (wordEnd < selected.length) {
                                val c = selected[wordEnd]
                                if (!Character.isLetterOrDigit(c) && c != '\'') {
                                    break
                                }
                                wordEnd++
                            }
                            builder.append(transform.transform(wordIndex, selected.substring(index, wordEnd)) as String)
                            wordIndex++
                            index = wordEnd
                        }
                        // The order is per-word case, upper, lower, then the text as first
                        // selected when it differs from all three. The next variant follows the
                        // current one and wraps around. A selection matching none of them gives
                        // index -1 + 1, which is the per-word variant.
                        val variants = linkedSetOf(
                            builder.toString(),
                            selected.uppercase(Locale.ROOT),
                            selected.lowercase(Locale.ROOT),
                        )
                        if (!variants.contains(original)) {
                            variants.add(original)
                        }
                        val options = variants.toList()
                        next = options[(options.indexOf(selected) + 1).mod(options.size)]
                    }
                    cycle = CaseCycleApply(next, start, next.length + start, composing)
                }
                if (cycle == null) {
                    return false
                }
                val end = cycle.end
                val cycleStart = cycle.start
                val text = cycle.next
                selectionTracker.expectEdit()
                ic.beginBatchEdit()
                // When composing text is present, it is finished and the original range
                // re-selected before the commit, so commitText replaces exactly the selected
                // characters.
                if (cycle.restoreSelectionAfterFinish) {
                    ic.finishComposingText()
                    ic.setSelection(start, selected.length + start)
                }
                // Inside one batch, the new text replaces the selection and is selected again from
                // its start to its new end, so the next call sees it as the current selection.
                ic.commitText(text, 1)
                ic.setSelection(cycleStart, end)
                ic.endBatchEdit()
                hasComposingText = false
                // The tracked selection and the published context are updated at once, without
                // waiting for the editor's selection callback.
                selectionStart = cycleStart
                selectionEnd = end
                caseCycleLast = text
                val context = textContextState.value
                textContextState.value = EditorTextContext(context.textBefore, context.textAfter, text, true)
                return true
            }
        }
        return false
    }

    /**
     * Mirrors cancelDictation: the normal keyboard finishes through the dictation service, the
     * voice shortcut through the controller.
     */
    fun finishDictation() {
        if (!isVoiceMode()) {
            startService(Intent(this, DictationService::class.java).setAction("com.cytavex.vocaphone.FINISH"))
            return
        }
        coreSession().dictationController.requestFinish()
    }

    /**
     * Releasing while listening finishes the dictation. A release during an active session that is
     * not yet listening or busy is only recorded in finishRequested.
     */
    fun finishPushToTalk() {
        val phase = dictationStatus.phase
        if (phase == DictationPhase.LISTENING) {
            coreSession().logger.log("finish", "IME")
            finishDictation()
            return
        }
        if (sessionActive && !phase.isBusy()) {
            finishRequested = true
        }
    }

    /**
     * No inline autofill suggestions are requested in voice mode. When building the request fails,
     * the system gets null, the same as no request.
     */
    override fun onCreateInlineSuggestionsRequest(uiExtras: Bundle): InlineSuggestionsRequest? {
        if (isVoiceMode()) {
            return null
        }
        return runCatching { InlineRequests.create(this) }.getOrNull()
    }

    /**
     * applyVoiceFieldMode runs only when the subtype change enters voice mode, not on every
     * change.
     */
    override fun onCurrentInputMethodSubtypeChanged(newSubtype: InputMethodSubtype) {
        super.onCurrentInputMethodSubtypeChanged(newSubtype)
        val wasVoice = isVoiceMode()
        updateVoiceMode(newSubtype)
        if (isVoiceMode() && !wasVoice) {
            applyVoiceFieldMode()
        }
    }

    /**
     * destroyed is set first so inline-suggestion callbacks arriving later are ignored. All
     * handler work is dropped, and the clipboard listener and the correction queue are shut down.
     * Audio is released only when no dictation is busy, and the controller's reference is cleared
     * only when it still points here. The scope is cancelled before super.onDestroy.
     */
    override fun onDestroy() {
        destroyed = true
        handler.removeCallbacksAndMessages(null)
        autoStartAttempts = 0
        setVoiceGuideVisible(false)
        getSystemService(ClipboardManager::class.java)?.removePrimaryClipChangedListener(clipboardListener)
        endDictationSession("keyboard_destroyed")
        val queue = correctionQueue()
        queue.cancelPending()
        queue.requests.cancel(null)
        if (!dictationStatus.phase.isBusy()) {
            coreSession().audio.release()
        }
        if (coreSession().dictationController.inputService === this) {
            coreSession().dictationController.inputService = null
        }
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Clears every per-field piece of state. Bumping inputSessionId makes insertions and snapshots
     * started for this field see that it has gone. Leaving voice mode on a finished field switches
     * back unless a switch is already running.
     */
    override fun onFinishInput() {
        handler.removeCallbacks(autoStartRetry)
        handler.removeCallbacks(guideTimeout)
        handler.removeCallbacks(voiceExitRunnable)
        autoStartAttempts = 0
        setVoiceGuideVisible(false)
        endDictationSession("editor_finished")
        cancelPendingCorrection()
        if (isVoiceMode() && !switchingBack) {
            switchBackToPreviousKeyboard()
        }
        switchBackPending = false
        voiceDictationStarted = false
        voiceViewClosing = false
        inputType = 0
        lastEditorState = null
        inputSessionId++
        composingStart = -1
        composingEnd = -1
        selectionStart = -1
        selectionEnd = -1
        selectionTracker.update(-1, -1, -1)
        caseCycleOriginal = null
        caseCycleLast = null
        hasComposingText = false
        handler.removeCallbacks(contextRefresh)
        writingSession().reset()
        lastAutoFixState.value = null
        clearInlineSuggestions()
        capturedSelection = null
        selectionCapturedState.value = false
        finishRequested = false
        // A KeyboardState holding only the new session id; onStartInput builds the full state for
        // the next field.
        setKeyboardState(KeyboardState(inputSessionId))
        super.onFinishInput()
    }

    override fun onFinishInputView(finishingInput: Boolean) {
        // A running voice-shortcut dictation keeps its session while the view hides.
        if (isVoiceMode() && voiceDictationStarted && !voiceViewClosing) {
            super.onFinishInputView(finishingInput)
            return
        }
        handler.removeCallbacks(autoStartRetry)
        handler.removeCallbacks(guideTimeout)
        handler.removeCallbacks(voiceExitRunnable)
        autoStartAttempts = 0
        setVoiceGuideVisible(false)
        if (isVoiceMode()) {
            endDictationSession("voice_shortcut_hidden")
            if (isVoiceMode() && !switchingBack) {
                switchBackToPreviousKeyboard()
            }
        }
        cancelPendingCorrection()
        // The clipboard listener is registered only while the view shows; onStartInputView
        // registers it again.
        getSystemService(ClipboardManager::class.java)?.removePrimaryClipChangedListener(clipboardListener)
        captureState.value = null
        writingSession().reset()
        lastAutoFixState.value = null
        handler.removeCallbacks(idleCleanup)
        // The idle cleanup runs once the keyboard has stayed hidden for 60 s, unless
        // onStartInputView removes it first.
        handler.postDelayed(idleCleanup, 60000L)
        super.onFinishInputView(finishingInput)
    }

    /**
     * Shows at most three inline suggestions. Each response takes a new request id, and an empty
     * response clears the list at once. The remaining counter counts down on success and on
     * failure, because a failed inflation reports null. So with three suggestions and one failure,
     * two views are published once all three report.
     */
    override fun onInlineSuggestionsResponse(response: InlineSuggestionsResponse): Boolean {
        val suggestions = response.inlineSuggestions.take(3)
        val requestId = inlineRequestId + 1
        inlineRequestId = requestId
        if (suggestions.isEmpty()) {
            inlineSuggestionViewsState.value = emptyList()
            return true
        }
        val views = arrayOfNulls<View>(suggestions.size)
        var remaining = suggestions.size

        // Publishes the views once every suggestion has inflated, unless a newer response arrived.
        fun onInflated(index: Int, view: InlineContentView?) {
            if (!destroyed && requestId == inlineRequestId) {
                views[index] = view
                if (--remaining == 0) {
                    inlineSuggestionViewsState.value = views.filterNotNull()
                }
            }
        }

        // Wrap-content size for each chip.
        val size = Size(-2, -2)
        suggestions.forEachIndexed { index, suggestion ->
            val result = runCatching {
                suggestion.inflate(this, size, mainExecutor) { view -> onInflated(index, view) }
            }
            if (result.isFailure) {
                onInflated(index, null)
            }
        }
        return true
    }

    /**
     * Rebuilds keyboard state for the field being started. An unchanged editor identity is treated
     * as a restart, which keeps the session id and the caps revision and bumps the context
     * revision. A new editor gets a new session id and drops old inline suggestions.
     */
    override fun onStartInput(attribute: EditorInfo?, restarting: Boolean) {
        super.onStartInput(attribute, restarting)
        inputType = attribute?.inputType ?: 0
        updateVoiceMode(getSystemService(InputMethodManager::class.java)?.currentInputMethodSubtype)
        val identity = EditorIdentity(
            attribute?.fieldId ?: 0,
            attribute?.packageName,
            attribute?.inputType ?: 0,
            attribute?.imeOptions ?: 1,
        )
        val sameEditor = lastEditorState == identity
        lastEditorState = identity
        if (!sameEditor) {
            inputSessionId++
            clearInlineSuggestions()
        }
        composingStart = -1
        composingEnd = -1
        // The initial selection from EditorInfo seeds both the tracked selection and the tracker,
        // so the editor's first selection update is compared against it.
        val initialStart = attribute?.initialSelStart ?: -1
        selectionStart = initialStart
        val initialEnd = attribute?.initialSelEnd ?: -1
        selectionEnd = initialEnd
        selectionTracker.update(initialStart, initialEnd, -1)
        hasComposingText = false
        val autoCaps = settingsState.value.autoCapitalizeEnabled
        val cursorCaps = if (!isVoiceMode() && autoCaps) {
            runCatching { currentInputConnection?.getCursorCapsMode(inputType) ?: 0 }.getOrDefault(0)
        } else {
            0
        }
        val sessionId = inputSessionId
        val type = attribute?.inputType ?: 0
        // Type class 2 gives the numpad, 3 the phone pad and 4 the numpad with a date-time type.
        // Any other class gives letters, with NUMBER as the keypad type.
        val typeClass = type and 0xf
        val numberType = when (typeClass) {
            2 -> NumberFieldType.NUMBER
            3 -> NumberFieldType.PHONE
            4 -> NumberFieldType.DATETIME
            else -> null
        }
        val layout = when (numberType) {
            NumberFieldType.PHONE -> KeyboardLayout.PHONE
            NumberFieldType.NUMBER, NumberFieldType.DATETIME -> KeyboardLayout.NUMPAD
            null -> KeyboardLayout.LETTERS
        }
        // This caps mode comes from the EditorInfo's initial caps. For letters it is overwritten
        // below by the caps mode read from the connection, so the cursor value is the one that
        // takes effect.
        val capsMode = if (layout == KeyboardLayout.LETTERS) {
            val initialCaps = attribute?.initialCapsMode ?: 0
            if (!autoCaps) {
                CapsMode.OFF
            } else if ((initialCaps and 0x1000) != 0) {
                CapsMode.LOCKED
            } else if (initialCaps != 0) {
                CapsMode.ONCE
            } else {
                CapsMode.OFF
            }
        } else {
            CapsMode.OFF
        }
        val imeOptions = attribute?.imeOptions ?: 1
        // With bit 0x40000000 set, the key is a plain Enter. Otherwise the low byte picks the
        // action, and values 2 to 7 also keep their action id for performEditorAction.
        val action: Pair<EnterAction, Int?> = if ((imeOptions and 0x40000000) != 0) {
            Pair(EnterAction.ENTER, null)
        } else {
            when (imeOptions and 0xff) {
                2 -> Pair(EnterAction.GO, 2)
                3 -> Pair(EnterAction.SEARCH, 3)
                4 -> Pair(EnterAction.SEND, 4)
                5 -> Pair(EnterAction.NEXT, 5)
                6 -> Pair(EnterAction.DONE, 6)
                7 -> Pair(EnterAction.PREVIOUS, 7)
                else -> Pair(EnterAction.ENTER, null)
            }
        }
        val variation = type and 0xff0
        // The symbol key is "/" for variation 16, "@" for variations 32 and 208, and "," for any
        // other.
        val symbolKey = if (variation != 16) {
            if (variation != 32 && variation != 208) "," else "@"
        } else {
            "/"
        }
        val keypadType = numberType ?: NumberFieldType.NUMBER
        val (enterAction, imeActionId) = action
        val acceptsText = InputTypes.acceptsText(type)
        val sensitive = InputTypes.isSensitive(type)
        val suggestionsAllowed = typeClass == 1 && (type and 0x80000) == 0 && !InputTypes.isSensitive(type)
        val noSuggestions = type and 0x80000
        // Learning needs no 0x80000 flag, a field that accepts text, no 0x1000000 option bit, and
        // neither the hint nor the field name matching a sensitive field name.
        val learningAllowed = if (noSuggestions == 0) {
            val options = attribute?.imeOptions ?: 1
            val hintText = attribute?.hintText
            val fieldName = attribute?.fieldName
            if (InputTypes.acceptsText(type) && (options and 0x1000000) == 0) {
                !SensitiveFieldNames.matches(hintText?.toString()) && !SensitiveFieldNames.matches(fieldName)
            } else {
                false
            }
        } else {
            false
        }
        // Word prediction needs type class 1, neither flag 0x80000 nor 0x10000, and a variation
        // outside the listed ones. Variation 160 is allowed only when bit 0x8000 is set.
        val predictionAllowed = typeClass == 1 && noSuggestions == 0 && (0x10000 and type) == 0 &&
            variation != 16 && variation != 32 && variation != 96 && variation != 128 && variation != 144 &&
            (
                if (variation != 160) {
                    variation != 176 && variation != 192 && variation != 208 && variation != 224
                } else {
                    (0x8000 and type) != 0
                }
                )
        val state = KeyboardState(
            sessionId,
            layout,
            capsMode,
            enterAction,
            imeActionId,
            symbolKey,
            acceptsText,
            sensitive,
            learningAllowed = learningAllowed,
            wordPredictionAllowed = predictionAllowed,
            suggestionsAllowed = suggestionsAllowed,
            numberType = keypadType,
        )
        val adjusted = if (layout == KeyboardLayout.LETTERS) {
            state.copy(
                capsMode = if (!autoCaps) {
                    CapsMode.OFF
                } else if ((cursorCaps and 0x1000) != 0) {
                    CapsMode.LOCKED
                } else if (cursorCaps != 0) {
                    CapsMode.ONCE
                } else {
                    CapsMode.OFF
                },
            )
        } else {
            state
        }
        setKeyboardState(
            if (sameEditor) {
                adjusted.copy(
                    capsRevision = currentKeyboard().capsRevision,
                    contextRevision = currentKeyboard().contextRevision + 1,
                )
            } else {
                adjusted
            },
        )
        // The normal keyboard reads the field's context now; the voice shortcut decides whether to
        // show a guide, switch back or start dictating.
        if (!isVoiceMode()) {
            refreshEditorContext()
        } else {
            applyVoiceFieldMode()
        }
    }

    /**
     * Runs on every show. The refresh job runs at most once every 60 s. The clipboard listener is
     * removed before it is added, so repeated shows leave one registration, and a clipboard check
     * is posted. Audio is warmed up when local transcription is active, and a dictation waiting on
     * permission repair re-checks its setup.
     */
    override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        inputViewShowCount.value = inputViewShowCount.value + 1
        updateVoiceMode(getSystemService(InputMethodManager::class.java)?.currentInputMethodSubtype)
        if (!isVoiceMode()) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastRefreshAt >= 60000L) {
                lastRefreshAt = now
                scope.launch(block = RefreshJob(this, null, 16))
            }
            val clipboard = getSystemService(ClipboardManager::class.java)
            if (clipboard != null) {
                clipboard.removePrimaryClipChangedListener(clipboardListener)
                clipboard.addPrimaryClipChangedListener(clipboardListener)
                if (!destroyed) {
                    handler.post(ClipboardCheck(2, this, false))
                }
            }
            refreshEditorContext()
        }
        handler.removeCallbacks(idleCleanup)
        if (activeServiceHook() != null) {
            coreSession().audio.warmUp()
        }
        applyVoiceFieldMode()
        if (dictationStatus.phase == DictationPhase.PERMISSION_REPAIR) {
            scope.launch { ImeStartupCoroutine(5) }
        }
    }

    /**
     * Ends any active dictation when the input connection goes away; endDictationSession ignores
     * the call when no session is active.
     */
    override fun onUnbindInput() {
        endDictationSession("input_unbound")
        super.onUnbindInput()
    }

    /**
     * Updates the tracked selection and composing span, and decides whether the user moved the
     * cursor. A user move bumps the context revision and, for a collapsed cursor, finishes
     * composing text and re-reads caps. A collapsed cursor refreshes context after the 50 ms
     * debounce, and a selection refreshes it at once.
     */
    override fun onUpdateSelection(
        oldSelStart: Int,
        oldSelEnd: Int,
        newSelStart: Int,
        newSelEnd: Int,
        candidatesStart: Int,
        candidatesEnd: Int,
    ) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd)
        val tracker = selectionTracker
        // In voice mode, the positions are recorded and nothing else reacts to the move.
        if (isVoiceMode()) {
            composingStart = candidatesStart
            composingEnd = candidatesEnd
            selectionStart = newSelStart
            selectionEnd = newSelEnd
            tracker.update(newSelStart, newSelEnd, candidatesStart)
            return
        }
        var userMoved = false
        run {
            // A cursor position we produced ourselves consumes its entry and is not a user move.
            if (newSelStart >= 0 && newSelStart == newSelEnd) {
                val count = tracker.count
                for (index in 0 until count) {
                    // The entries up to and including the match are dropped. With positions 5, 9
                    // and 12 and a new cursor of 9, the 12 moves to slot 0 and the count becomes 3
                    // - 1 - 1 = 1.
                    val positions = tracker.positions as IntArray
                    if (positions[index] == newSelStart) {
                        val total = tracker.count
                        positions.copyInto(positions, 0, index + 1, total)
                        tracker.count = total - index - 1
                        return@run
                    }
                }
            }
            tracker.update(newSelStart, newSelEnd, candidatesStart)
            val previousComposingStart = composingStart
            val previousComposingEnd = composingEnd
            val collapsed = newSelStart == newSelEnd
            // Three cases are not user moves: the cursor at the end of the composing span, a
            // collapsed cursor at the previous composing end or one past it after composing
            // finished, and an unchanged selection. With previous composing 10..14 and no
            // composing span now, a cursor at 15 is not a move, but one at 20 is.
            if ((!collapsed || candidatesStart < 0 || newSelStart != candidatesEnd) &&
                (
                    candidatesStart >= 0 || previousComposingStart < 0 || !collapsed ||
                        newSelStart < previousComposingEnd || newSelStart > previousComposingEnd + 1
                    ) &&
                (newSelStart != oldSelStart || newSelEnd != oldSelEnd)
            ) {
                userMoved = true
            }
        }
        composingStart = candidatesStart
        composingEnd = candidatesEnd
        selectionStart = newSelStart
        selectionEnd = newSelEnd
        if (userMoved) {
            setKeyboardState(currentKeyboard().copy(contextRevision = currentKeyboard().contextRevision + 1))
            if (newSelStart == newSelEnd) {
                currentInputConnection?.finishComposingText()
                updateAutoCapitalization()
            }
        }
        if (newSelStart >= 0 && newSelEnd >= 0 && newSelStart == newSelEnd) {
            scheduleContextRefresh()
            return
        }
        refreshEditorContext()
    }

    /**
     * Queues an autocorrection of the text before the cursor. Any earlier request is cancelled
     * first, so only the latest word is corrected. It needs autocorrect on, no voice mode, a field
     * that accepts text without the 0x1000000 option bit, a non-sensitive hint and field name, and
     * a loaded word list.
     */
    fun scheduleCorrection(text: String) {
        cancelPendingCorrection()
        if (autocorrectEnabled && !isVoiceMode()) {
            val editorInfo = currentInputEditorInfo
            if (editorInfo != null) {
                val type = editorInfo.inputType
                val imeOptions = editorInfo.imeOptions
                val hintText = editorInfo.hintText
                val fieldName = editorInfo.fieldName
                if (InputTypes.acceptsText(type) && (0x1000000 and imeOptions) == 0) {
                    if (!SensitiveFieldNames.matches(hintText?.toString()) && !SensitiveFieldNames.matches(fieldName)) {
                        val words = wordListState.value
                        if (words != null) {
                            val queue = correctionQueue()
                            val isKnown = words::isKnown
                            queue.cancelPending()
                            // The correction queue reads 112 characters beyond the trimmed text,
                            // capped at 1112. A 20-character text asks for 132, and a
                            // 1100-character text would ask for 1212 and gets 1112.
                            val length = text.trim().length + 112
                            queue.contextLength = if (length > 1112) 1112 else length
                            queue.requests.trySend(CorrectionRequest(text, isKnown))
                            // When no answer applies within 20 s, the timeout task runs;
                            // applyCorrection removes it when a result arrives.
                            handler.postDelayed(correctionTimeout, 20000L)
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies one key's edit (from AutoCapitalization, through the keyboard's key handler) to the
     * editor. A committed space or sentence mark queues an autocorrection of the word before it.
     */
    fun handleCommand(command: KeyboardCommand) {
        val ic = currentInputConnection ?: return
        // Marked before any edit, so the selection change that follows is treated as the
        // keyboard's own.
        selectionTracker.expectEdit()
        when (command) {
            is CharEffect -> {
                ic.commitText(command.text, 1)
                hasComposingText = false
                // A committed character that is not a word character ends a word, so up to 64
                // characters before the cursor are queued for autocorrection when they are not
                // blank.
                if (command.text.isNotEmpty() && !KeyboardProximityKt.isWordChar(command.text.last())) {
                    val before = runCatching { ic.getTextBeforeCursor(64, 0)?.toString() }.getOrNull()
                    if (!before.isNullOrBlank()) {
                        scheduleCorrection(before)
                    }
                }
            }
            is PrefixEffect -> {
                ic.setComposingText(command.text, 1)
                hasComposingText = command.text.isNotEmpty()
            }
            is BackspaceEffect -> sendKey(KeyEvent.KEYCODE_DEL)
            is MoveCursorEffect -> {
                // A selected range is deleted as a whole; otherwise the counted characters go.
                if (selectionStart >= 0 && selectionEnd >= 0 && selectionStart != selectionEnd) {
                    ic.commitText("", 1)
                } else if (lastAutoFixState.value != null) {
                    // Delete right after an autocorrection puts the typed word back.
                    undoAutoFix()
                } else {
                    ic.deleteSurroundingText(command.before, command.after)
                }
            }
            is EnterEffect, is ShiftStateEffect -> {
                // Enter performs the editor's action when the field declares one, and otherwise
                // sends a plain Enter key.
                val actionId = currentKeyboard().imeActionId
                if (actionId != null) {
                    ic.performEditorAction(actionId)
                } else {
                    sendKey(KeyEvent.KEYCODE_ENTER)
                }
            }
            is ClearPrefixEffect -> {
                ic.finishComposingText()
                hasComposingText = false
            }
            // A shift change leaves the editor alone, and reading caps from it would undo the shift.
            else -> return
        }
        // Only the space right after an autocorrection keeps it undoable.
        if (command !is CharEffect || command.text != " ") {
            lastAutoFixState.value = null
        }
        // Caps and context are re-read after every edit, because the edit may have started a
        // sentence or moved the text.
        updateAutoCapitalization()
        scheduleContextRefresh()
    }

    /**
     * A queued autocorrection: when the text before the cursor still ends with the request's text,
     * its last word is replaced by the first suggestion within the autocorrect strength's edits,
     * unless the word is known.
     */
    fun applyCorrection(request: CorrectionRequest, before: String, after: String) {
        // The timeout is removed as soon as any result arrives, even when it is discarded below.
        handler.removeCallbacks(correctionTimeout)
        val ic = currentInputConnection ?: return
        // When the text before the cursor no longer ends with the request's text, the user kept
        // typing or moved, and the result is dropped.
        if (!before.endsWith(request.text)) return
        val trimmed = request.text.trimEnd()
        val trailing = request.text.length - trimmed.length
        val match = KeyboardProximityKt.findAffixMatch(trimmed, "") ?: return
        val word = match.word
        // Words shorter than two characters and words the request already knows, in lowercase, are
        // left alone.
        if (word.length < 2 || request.isKnown(word.lowercase(Locale.ROOT))) return
        val engine = wordListState.value ?: return
        val tuning = when (settingsState.value.autocorrectStrength) {
            AnimationSpeed.MILD -> AutocorrectTuning.lenient
            AnimationSpeed.AGGRESSIVE -> AutocorrectTuning.strict
            else -> AutocorrectTuning.balanced
        }
        val fix = engine.suggest(word, { false }, null, "", { w: Any? -> request.isKnown(w as String) })
            .firstOrNull() as String? ?: return
        // A suggestion the learned typing corrections reject for this word is not applied.
        if (typingFixes.matches(word, fix)) return
        // The lowercased word and suggestion may differ by at most the tuning's edit count: a mild
        // strength uses the lenient tuning, an aggressive one the strict tuning, and any other the
        // balanced one.
        if (KeyboardProximityKt.boundedEditDistance(word.lowercase(Locale.ROOT), fix.lowercase(Locale.ROOT), tuning.maxEdits.toInt(), ObjectSlots()) > tuning.maxEdits) return
        val tail = request.text.substring(trimmed.length)
        selectionTracker.expectEdit()
        ic.beginBatchEdit()
        // Removes the word and its trailing whitespace, then writes the suggestion followed by the
        // same whitespace. For "teh " this deletes 4 characters and commits "the ".
        ic.deleteSurroundingText(word.length + trailing, 0)
        ic.commitText(fix + tail, 1)
        ic.endBatchEdit()
        // The tail stored here is what refreshEditorContext compares against the live text to
        // decide whether the correction can still be undone.
        val fixedBefore = (before.dropLast(word.length + trailing) + fix + tail).takeLast(32)
        lastAutoFixState.value = AutoFixRecord(word, fix, fixedBefore)
        recordTypingFeedback(word, fix)
    }

    /** Puts the typed word back in place of the last autocorrection. */
    fun undoAutoFix() {
        val fix = lastAutoFixState.value ?: return
        val ic = currentInputConnection ?: return
        // Reads 32 characters more than the stored tail, so the replacement is still found after a
        // few more characters were typed.
        val before = runCatching { ic.getTextBeforeCursor(fix.textBefore.length + 32, 0)?.toString() }.getOrNull() ?: return
        val index = before.lastIndexOf(fix.replacement)
        if (index < 0) return
        val removed = before.length - index
        selectionTracker.expectEdit()
        ic.beginBatchEdit()
        ic.deleteSurroundingText(removed, 0)
        ic.commitText(fix.original + before.substring(index + fix.replacement.length), 1)
        ic.endBatchEdit()
        lastAutoFixState.value = null
        // Records the original word as chosen over the replacement, which stops the same
        // correction on that word later.
        rejectTypingFix(fix.original)
    }

    /** Replaces the word before the cursor with a tapped suggestion, adding a space when asked. */
    fun commitSuggestion(suggestion: String, addSpace: Boolean) {
        val ic = currentInputConnection ?: return
        selectionTracker.expectEdit()
        ic.beginBatchEdit()
        if (hasComposingText) {
            ic.setComposingText(suggestion, 1)
            ic.finishComposingText()
        } else {
            val before = runCatching { ic.getTextBeforeCursor(64, 0)?.toString() }.getOrNull() ?: ""
            val match = KeyboardProximityKt.findAffixMatch(before, "")
            if (match != null) {
                ic.deleteSurroundingText(match.index, 0)
            }
            ic.commitText(suggestion, 1)
        }
        if (addSpace) {
            ic.commitText(" ", 1)
        }
        ic.endBatchEdit()
        hasComposingText = false
        typingSuggestionsState.value = TypingSuggestions.EMPTY
        updateAutoCapitalization()
        scheduleContextRefresh()
    }

    /** Replaces the shortcode being typed (":smile") with its emoji, or inserts the emoji at the cursor. */
    fun commitEmojiSuggestion(emoji: String) {
        val ic = currentInputConnection ?: return
        val before = runCatching { ic.getTextBeforeCursor(64, 0)?.toString() }.getOrNull() ?: ""
        val colon = before.lastIndexOf(':')
        val code = if (colon >= 0) before.substring(colon + 1) else ""
        selectionTracker.expectEdit()
        ic.beginBatchEdit()
        if (colon >= 0 && code.isNotEmpty() && code.all { KeyboardProximityKt.isWordChar(it) || it == '_' }) {
            ic.deleteSurroundingText(code.length + 1, 0)
        }
        ic.commitText(emoji, 1)
        ic.endBatchEdit()
        hasComposingText = false
        recordEmojiRecent(emoji)
        scheduleContextRefresh()
    }

    /** The text before the cursor that a slide over the delete key takes away word by word. */
    fun readTextBeforeCursorForSlide(): String? =
        runCatching { currentInputConnection?.getTextBeforeCursor(2000, 0)?.toString() }.getOrNull()

    /** Colors the window behind the keyboard to match its surface. */
    fun applySurfaceColor(color: Int) {
        inputView?.setBackgroundColor(color)
        window?.window?.navigationBarColor = color
    }

    fun setActiveLayout(layout: KeyboardLayout) {
        setKeyboardState(currentKeyboard().copy(layout = layout))
    }

    fun showKeyboardPicker() {
        getSystemService(InputMethodManager::class.java)?.showInputMethodPicker()
    }

    /** Hides the clipboard chip; the same copied text does not bring it back. */
    fun dismissClipboard() {
        val text = captureState.value?.text
        if (text != null) {
            dismissedClipText = text
            scope.launch { coreSession().modelManager.putPreference(PrefKeys.keyboardClipboardDismissed, text) }
        }
        captureState.value = null
    }

    fun learnTypingPick(original: String, picked: String) {
        recordTypingFeedback(original, picked)
        typingSuggestionsState.value = TypingSuggestions.EMPTY
    }

    fun rejectTypingFix(original: String) {
        // Recording a word as its own replacement marks that it should stay as typed.
        recordTypingFeedback(original, original)
    }

    fun applyWriting(suggestion: SearchItem) {
        applyWritingSuggestions(listOf(suggestion))
    }

    fun acceptAllWriting() {
        val state = writingSession().resultState.value ?: return
        applyWritingSuggestions(state.items)
    }

    fun checkWritingNow() {
        writingSession().startSearch(SearchTrigger.MANUAL)
    }

    /** Opens the writing check on the field's text. */
    fun openWritingEditor() {
        // Sends the selection when there is one, otherwise the stored context, which holds at most
        // 32 characters on each side of the cursor.
        val text = textContextState.value.let { it.selectedText.ifEmpty { it.textBefore + it.textAfter } }
        val intent = Intent().setClassName(this, "com.cytavex.vocaphone.ui.WritingCheckActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(Intent.EXTRA_TEXT, text)
        startActivity(intent)
    }

    /** Commits text at the cursor, replacing any selection. */
    fun pasteText(text: String) {
        val ic = currentInputConnection ?: return
        selectionTracker.expectEdit()
        // Marked as the keyboard's own edit; commitText replaces any selection and ends composing
        // text, which is why hasComposingText is cleared.
        ic.commitText(text, 1)
        hasComposingText = false
        updateAutoCapitalization()
        scheduleContextRefresh()
    }

    /**
     * Pastes the clipboard chip: a saved image goes in as content through the FileProvider when the
     * editor takes its type, any other chip as its text. The chip then hides.
     */
    fun pasteClipboardChip(chip: ClipboardChip) {
        val imageName = chip.imageName
        val editorInfo = currentInputEditorInfo
        if (imageName != null && editorInfo != null) {
            val file = java.io.File(filesDir, imageName)
            val uri = androidx.core.content.FileProvider.getUriForFile(this, "com.cytavex.vocaphone.clipboard", file)
            val mime = contentResolver.getType(uri) ?: "image/png"
            if (androidx.core.view.inputmethod.EditorInfoCompat.getContentMimeTypes(editorInfo).any { android.content.ClipDescription.compareMimeTypes(mime, it) }) {
                val content = androidx.core.view.inputmethod.InputContentInfoCompat(uri, android.content.ClipDescription(chip.label, arrayOf(mime)), null)
                val ic = currentInputConnection ?: return
                androidx.core.view.inputmethod.InputConnectionCompat.commitContent(
                    ic, editorInfo, content, androidx.core.view.inputmethod.InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null,
                )
                captureState.value = null
                return
            }
        }
        pasteText(chip.text)
        captureState.value = null
    }

    /** Inserts the last transcript that was saved but not inserted. */
    fun insertSavedTranscript() {
        // The callback pastes only a non-empty String result.
        startRecovery { text ->
            if (text is String && text.isNotEmpty()) pasteText(text)
            Unit
        }
    }

    /**
     * The visible choice changes at once, while the preference is written in the background.
     */
    fun setLanguage(language: String) {
        languageState.value = languageState.value.copy(selected = language)
        scope.launch { coreSession().modelManager.putPreference(PrefKeys.transcriptionLanguage, language) }
    }

    fun setStyle(style: String) {
        languageState.value = languageState.value.copy(style = style)
        scope.launch { coreSession().modelManager.putPreference(PrefKeys.writingStyle, style) }
    }

    /** The text-editing panel's edits (TextEditActionsLambda's items, by their descriptions) on the editor. */
    fun editText(edit: String) {
        val ic = currentInputConnection ?: return
        when (edit) {
            "Up" -> sendKey(KeyEvent.KEYCODE_DPAD_UP)
            "Down" -> sendKey(KeyEvent.KEYCODE_DPAD_DOWN)
            "Start of line", "End of line" -> {
                // The cursor to the start or end of its line, read and set through the connection.
                val extracted = ic.getExtractedText(ExtractedTextRequest(), 0) ?: return
                val text = extracted.text.toString()
                val at = if (edit == "End of line") text.indexOf('\n', extracted.selectionEnd).let { if (it < 0) text.length else it }
                    else text.lastIndexOf('\n', extracted.selectionStart - 1) + 1
                ic.setSelection(at + extracted.startOffset, at + extracted.startOffset)
            }
            "Undo" -> ic.performContextMenuAction(android.R.id.undo)
            "Redo" -> ic.performContextMenuAction(android.R.id.redo)
            "Select all" -> ic.performContextMenuAction(android.R.id.selectAll)
            else -> ic.performContextMenuAction(android.R.id.copy)
        }
    }

    /** The one-handed side the keyboard sets (the side strip's PromptStateAction kinds 2 and 3, the toolbar's SwitchedLambda kind 23). */
    fun setOneHanded(side: Side) {
        scope.launch { coreSession().modelManager.putPreference(PrefKeys.keyboardOneHanded, side.key) }
    }

    fun removeClipboardHistory(text: String) {
        scope.launch { coreSession().history.remove(text) }
    }

    fun clearClipboardHistory() {
        scope.launch { coreSession().history.clear() }
    }

    fun pinClipboardHistory(text: String) {
        scope.launch { coreSession().history.pin(text) }
    }

    /** Settings edits go through the settings store as the edit of the given kind (SettingsEditAction). */
    fun editSettings(kind: Int, value: String) {
        @Suppress("UNCHECKED_CAST")
        val edit = SettingsEditAction(value, null, kind.toByte()) as suspend (MutablePreferences) -> Unit
        scope.launch { coreSession().context.dataStore.edit(edit) }
    }

    fun blockSuggestion(word: String) = editSettings(1, word)

    fun addPersonalWord(word: String) = editSettings(2, word)

    fun recordEmojiRecent(emoji: String) = editSettings(5, emoji)

    fun unblockSuggestion(word: String) = editSettings(6, word)

    fun addWritingWord(word: String) {
        addPersonalWord(word)
        // After adding the word to the personal dictionary, the writing check runs again so the
        // word's flags can clear.
        writingSession().startSearch(SearchTrigger.MANUAL)
    }

    /**
     * These accessors create their lazily made collaborators on first call.
     */
    fun coreSession(): LocalModelController = coreSessionLazy.value

    fun correctionQueue(): CorrectionQueue = correctionQueueLazy.value

    fun currentKeyboard(): KeyboardState = keyboardState.value

    fun isVoiceMode(): Boolean = voiceModeState.value

    fun writingSession(): SearchController = writingSessionLazy.value

    /**
     * Inserts a ready transcript once. The transcript is cleaned, its line breaks are restored
     * when spoken punctuation is on, and it is dropped when blank, unless breaks are kept and it
     * contains a newline. The session id and selection are captured before the launch, so the
     * insertion works with the field as it was when it was ready.
     */
    fun insertReadyTranscript() {
        if (!insertionInProgress) {
            val status = dictationStatus
            if (status.phase == DictationPhase.READY_TO_INSERT) {
                val keepLineBreaks = settingsState.value.spokenPunctuation
                val transcript = status.successMessage
                if (transcript != null) {
                    var text: String? = TranscriptCleaner.clean(transcript)
                    if (keepLineBreaks) {
                        text = ImeSupport.restoreLineBreaks(transcript, text)
                    }
                    if (text != null) {
                        if (text.isBlank() && (!keepLineBreaks || !text.contains('\n'))) {
                            text = null
                        }
                        if (text != null) {
                            if (InputTypes.acceptsText(inputType)) {
                                val ic = currentInputConnection
                                if (ic != null) {
                                    val target = status.lastCorrectionOptions
                                    val sessionId = inputSessionId
                                    val start = selectionStart
                                    val end = selectionEnd
                                    insertionInProgress = true
                                    scope.launch {
                                        CommitInsertion(
                                            this@VocaPhoneInputMethodService,
                                            ic,
                                            target,
                                            sessionId,
                                            status,
                                            start,
                                            end,
                                            text,
                                            keepLineBreaks,
                                        )()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** Reads an editor snapshot off the main thread within 300 ms; null when the cursor state changed meanwhile. */
    suspend fun readEditorSnapshot(connection: InputConnection, target: CorrectionOptions?): EditorSnapshot? {
        // A missing target, a missing editor, the nearby-text setting being off and a field that
        // refuses context reads all give null.
        if (target == null) {
            return null
        }
        val editorInfo = currentInputEditorInfo ?: return null
        val inputType = editorInfo.inputType
        val imeOptions = editorInfo.imeOptions
        val hintText = editorInfo.hintText
        val fieldName = editorInfo.fieldName
        if (!settingsState.value.useNearbyText ||
            !InputTypes.allowsContextRead(inputType, imeOptions, hintText, fieldName)
        ) {
            return null
        }
        // The cursor state is taken before and after the read. Any change to the session, the
        // selection or composing makes the snapshot stale, and null is returned.
        val before = CursorState(inputSessionId, selectionStart, selectionEnd, hasComposingText)
        val deferred = CompletableDeferred<EditorSnapshot?>()
        val submitted = runCatching {
            Dispatchers.IO.asExecutor().execute(SnapshotReadTask(24, deferred, connection))
        }
        // A rejected submission gives null at once. Otherwise, up to 300 ms are spent waiting, and
        // null is returned when the read takes longer.
        val snapshot = if (submitted.exceptionOrNull() != null) {
            null
        } else {
            withTimeoutOrNull(300L) { deferred.await() }
        }
        val after = CursorState(inputSessionId, selectionStart, selectionEnd, hasComposingText)
        return if (after == before) snapshot else null
    }

    /**
     * Chooses what the voice shortcut does for the current field. A field that accepts text, or
     * normal mode, gets NONE. A voice field that does not accept text gets IMMEDIATE when
     * sensitive and GUIDED otherwise. GUIDED does nothing while a switch back runs. Each plan sets
     * the guide, may post its 1.8 s timeout, and may switch back or schedule auto-start.
     */
    fun applyVoiceFieldMode() {
        val voice = isVoiceMode()
        val acceptsText = currentKeyboard().acceptsText
        val sensitive = currentKeyboard().isSensitive
        val mode = if (voice && !acceptsText) {
            if (sensitive) VoiceFieldMode.IMMEDIATE else VoiceFieldMode.GUIDED
        } else {
            VoiceFieldMode.NONE
        }
        val switching = switchingBack
        val plan = when (mode) {
            VoiceFieldMode.NONE -> VoiceFieldPlan(false, false, false, true)
            VoiceFieldMode.IMMEDIATE -> VoiceFieldPlan(false, false, true, false)
            VoiceFieldMode.GUIDED -> if (switching) null else VoiceFieldPlan(true, true, false, false)
        }
        if (plan != null) {
            handler.removeCallbacks(guideTimeout)
            setVoiceGuideVisible(plan.showGuide)
            if (plan.scheduleTimeout) {
                handler.postDelayed(guideTimeout, 1800L)
            }
            if (plan.switchBack) {
                switchBackToPreviousKeyboard()
            }
            if (plan.autoStart) {
                scheduleVoiceShortcutDictation()
            }
        }
    }

    /**
     * Starts dictation as soon as voice mode is on, the field accepts text, no dictation is busy
     * or started, and the view is showing. When only the view is missing, it retries every 50 ms
     * up to 10 times, about half a second, then gives up.
     */
    fun scheduleVoiceShortcutDictation() {
        val voice = isVoiceMode()
        val acceptsText = currentKeyboard().acceptsText
        val busy = dictationStatus.phase.isBusy()
        val started = voiceDictationStarted
        val shown = isInputViewShown
        if (voice && acceptsText && !busy && !started && shown) {
            startDictation()
            return
        }
        val voiceAgain = isVoiceMode()
        val startedAgain = voiceDictationStarted
        val shownAgain = isInputViewShown
        var attempts = autoStartAttempts
        // The input view may not be shown yet; retry briefly before giving up.
        if (voiceAgain && !startedAgain && !shownAgain && attempts < 10) {
            attempts++
            autoStartAttempts = attempts
            handler.postDelayed(autoStartRetry, 50L)
        }
    }
}
