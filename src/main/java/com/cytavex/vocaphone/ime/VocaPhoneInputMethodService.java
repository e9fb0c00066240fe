/*
 * Runs an Android input method that shows either a regular keyboard screen or a voice shortcut
 * screen, chosen by whether the current subtype is an auxiliary one whose mode is "voice". Editor
 * callbacks (onStartInput, onUpdateSelection, onFinishInput) write session ids, selection offsets
 * and keyboard layout into keyboardState and textState, which renderKeyboard reads together with
 * the dictation, settings, candidate and clipboard flows. Mic presses go either to
 * DictationService through intents or, in voice mode, to the shared recognizer from getController.
 * The service is its own lifecycle, view model store and saved-state owner: onCreate moves it to
 * CREATED, onCreateInputView to STARTED, onStartInputView to RESUMED, onFinishInputView back to
 * paused, and onDestroy through teardown. Retry, auto-hide and selection-check runnables all go
 * through mainHandler, so every cleanup path removes them before resetting the flags they read.
 */
package com.cytavex.vocaphone.ime;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.InputMethodService;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.view.inputmethod.SurroundingText;

import com.cytavex.vocaphone.dictation.DictationService;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import unnamed.ImeCallbacks;
import unnamed.EditorSnapshot;
import unnamed.InsetsImpl;
import unnamed.DictationPanel;
import unnamed.FetchSuggestions;
import unnamed.AppScope;
import unnamed.Empty;
import unnamed.Logger;
import unnamed.ModelReference;
import unnamed.TextState;
import unnamed.ComposeInputView;
import unnamed.ComposeLambdaFactory;
import unnamed.StateBox;
import unnamed.ArgReference;
import unnamed.BackgroundTaskLambda;
import unnamed.KeyboardRenderer;
import unnamed.WindowInsetsCompat;
import unnamed.DownloadFailure;
import unnamed.VocaPhoneSettings;
import unnamed.StateFlow;
import unnamed.DictionaryEntries;
import unnamed.SessionBundle;
import unnamed.StateFlows;
import unnamed.LazyHolder;
import unnamed.StateHolder;
import unnamed.ViewTreeSetup;
import unnamed.LifecycleEvent;
import unnamed.ViewOwner;
import unnamed.ContextUtils;
import unnamed.BinaryAction;
import unnamed.ComposeDefaults;
import unnamed.DictationScreenContent;
import unnamed.CallbackAdapter;
import unnamed.WindowInsetsHelper;
import unnamed.LifecycleState;
import unnamed.KeyboardLayout;
import unnamed.ToggleState;
import unnamed.InputTypes;
import unnamed.ServiceRunnable;
import unnamed.Composer;
import unnamed.PendingResult;
import unnamed.KeyboardViewModel;
import unnamed.ServiceFactory;
import unnamed.ClipboardState;
import unnamed.ResultKt;
import unnamed.KeyCode;
import unnamed.ClipboardListener;
import unnamed.ComposeSetup;
import unnamed.Telemetry;
import unnamed.ShortcutMode;
import unnamed.ImeAction;
import unnamed.RecomposeScope;
import unnamed.DispatcherProvider;
import unnamed.TwoArgReference;
import unnamed.ArrayUtils;
import unnamed.RejectedHandbackEffects;
import unnamed.JobFactory;
import unnamed.ContinuationDispatcher;
import unnamed.RecognizerState;
import unnamed.ImeStateRefresher;
import unnamed.ImeHelper;
import unnamed.Unit;
import unnamed.AppDependencies;
import unnamed.Callback0;
import unnamed.ComponentHolder;
import unnamed.RecognitionPhase;
import unnamed.MicAction;
import unnamed.CaseCycleApply;
import unnamed.ComposerMarker;
import unnamed.Equality;
import unnamed.ImeActionHandler;
import unnamed.Action0;
import unnamed.SharedDefaults;
import unnamed.JobHandle;
import unnamed.StateCollector;
import unnamed.ScopeLauncher;
import unnamed.DictationSource;
import unnamed.ImeOwner;
import unnamed.CapacityUtils;
import unnamed.DictationState;
import unnamed.NoArgReference;
import unnamed.LayoutState;
import unnamed.TreeState;
import unnamed.ServiceLifecycle;
import unnamed.MainDispatchers;
import unnamed.SetUtils;
import unnamed.ComposableLambda;
import unnamed.StateFactory;
import kotlin.collections.EmptyList;
import kotlin.Result;

/**
 * Acts as its own lifecycle, view-model-store and saved-state owner, so Compose content in the
 * input view needs no activity. Nearly all mutable fields are read and written from framework
 * callbacks and mainHandler posts, so changing one field usually means checking every reset path
 * (onFinishInput, onFinishInputView, updateVoiceMode, onDestroy).
 */
public final class VocaPhoneInputMethodService extends InputMethodService implements ImeOwner, ImeCallbacks, ViewOwner {
    public static final int DEFAULT_INT = 0;

    /**
     * Original text of the word being case-cycled; cycleSuggestion keeps it in the cycle list,
     * resets it whenever the selection differs from lastCommitted, and onFinishInput clears it.
     */
    public String wordBase;
    /**
     * Text last committed by cycleSuggestion; if the next selection equals it, the user is still
     * cycling the same word and wordBase is kept.
     */
    public String lastCommitted;
    /**
     * When true at cycle time, cycleSuggestion finishes composing and reselects the old range
     * before committing; it is cleared after each cycle and in onStartInput and onFinishInput.
     */
    public boolean pendingReplace;
    /**
     * Set in onCreateInputView and nulled by teardown; onConfigurationChanged and applyInsets
     * check for null before touching it.
     */
    public ComposeInputView inputView;
    /**
     * Raw EditorInfo.inputType of the current editor, 0 when there is none; used for
     * getCursorCapsMode and for the text-only dictation check in handleMicPress.
     */
    public int editorInputType;
    /**
     * Set by startVoiceInput and cleared only by stopDictation, which does nothing while this is
     * false, so the stop telemetry and recognizer stop run once per started dictation.
     */
    public boolean dictationActive;
    public boolean voiceStarting;
    /**
     * Set with voiceStarting when voice input starts in voice mode; while true, scheduleRetry
     * never retries, and onFinishInputView only hides the view if shortcutShown is still false.
     */
    public boolean voiceShortcutPending;
    public boolean shortcutShown;
    /**
     * Guard for switchBackToPreviousIme: set before the switch, cleared if the switch fails or the
     * voice mode changes; while set, one refreshVoiceState case yields no effects and
     * onFinishInput does not switch again.
     */
    public boolean switchingIme;
    /**
     * Number of 50 ms retries scheduleRetry has posted; capped at 10 and reset to 0 wherever
     * retryRunnable is removed.
     */
    public int retryCount;
    public String pendingSuggestion;
    public String lastClipboardText;
    public String dismissedClipboardText;
    /**
     * Incremented when onStartInput sees a different editor snapshot and on every onFinishInput;
     * it is the first argument of each keyboard state built there.
     */
    public int sessionId;
    /**
     * Snapshot of the last editor's field id, package, input type and options, compared in
     * onStartInput to tell a restart of the same field from a new one.
     */
    public EditorSnapshot lastEditorInfo;
    /**
     * Lifecycle stepped by initLifecycle, onCreateInputView, applyInsets, hideInputView and
     * teardown.
     */
    public ServiceLifecycle lifecycleRegistry = new ServiceLifecycle(this, true);
    public TreeState viewModelStore = new TreeState(0);
    public ComponentHolder savedStateController;
    /**
     * Scope for the coroutines started in onCreate; onDestroy cancels it before teardown.
     */
    public final AppScope lifecycleScope;
    public final LazyHolder controllerHolder;
    /**
     * State flows read by renderKeyboard through StateCollector.collectAsState; the candidate and
     * clipboard flows start as null and the history as an empty list.
     */
    public final StateFlow dictationState;
    public final StateFlow settingsState;
    public final StateFlow candidateState;
    public final StateFlow textState;
    public final StateFlow clipboardState;
    public final StateFlow clipboardHistory;
    /**
     * Main-looper handler for every delayed task here (retry, auto-hide, selection check,
     * clipboard refresh), so posted work runs on the thread that handles the IME callbacks.
     */
    public final Handler mainHandler;
    /**
     * Registered only in non-voice mode by onStartInputView, and removed in onFinishInputView and
     * onDestroy.
     */
    public final ClipboardListener clipboardListener;
    /**
     * Lazily built KeyboardViewModel; its busy flow blocks handleMicPress and fetchSuggestions
     * while set.
     */
    public final LazyHolder suggestionModelHolder;
    /**
     * Current dictation phase source for startVoiceInput, handleMicPress, cancelListening,
     * scheduleRetry and fetchSuggestions; it starts as a separate instance built with the same
     * arguments as the dictationState value.
     */
    public DictationState dictationSession;
    /**
     * Mutable state rather than a plain field so composition re-reads isVoiceMode when
     * updateVoiceMode flips it.
     */
    public final StateHolder voiceModeState;
    /**
     * Read in renderKeyboard's voice branch; written only through setOverlayVisible.
     */
    public final StateHolder overlayVisible;
    public final ServiceRunnable retryRunnable;
    public final ServiceRunnable autoHideRunnable;
    /**
     * Keyboard layout, shift, action key, popup symbols and revision counters; replaced whole via
     * setValue or DictionaryEntries.copy, never mutated in place.
     */
    public final StateHolder keyboardState;
    /**
     * Composing-region and selection offsets from the editor; -1 means unknown, which is the value
     * at construction, in onFinishInput, and for candidates in onStartInput.
     */
    public int candidateStart;
    public int candidateEnd;
    public int selectionStart;
    public int selectionEnd;
    /**
     * Debounced task posted by scheduleSelectionCheck and removed by updateTextState and
     * onFinishInput.
     */
    public final ServiceRunnable selectionCheckTask;

    public VocaPhoneInputMethodService() {
        // Saved-state wiring: the helper targeting this becomes the bundle's onAttach, two
        // ComponentHolders share the bundle, and holder 5 becomes the registry of holder 6, which
        // getSavedStateRegistry later returns.
        ImeHelper selectionRunnable = new ImeHelper(2);
        selectionRunnable.target = this;
        // Keeps the target store ordered before later stores that hand the object on, so a reader
        // that gets the object also sees its target.
        VarHandle.storeStoreFence();

        SessionBundle selectionCallback = new SessionBundle();
        selectionCallback.owner = this;
        selectionCallback.onAttach = selectionRunnable;
        selectionCallback.lock = new LayoutState(4);
        selectionCallback.keyToProviders = new LinkedHashMap<>();
        selectionCallback.allowingSavingState = true;
        VarHandle.storeStoreFence();

        ComponentHolder selectionCheckCallback = new ComponentHolder(6);
        selectionCheckCallback.impl = selectionCallback;

        ComponentHolder checkTaskFactory = new ComponentHolder(5);
        checkTaskFactory.impl = selectionCallback;
        VarHandle.storeStoreFence();
        selectionCheckCallback.registry = checkTaskFactory;
        VarHandle.storeStoreFence();
        this.savedStateController = selectionCheckCallback;

        // Combines the job from JobFactory.supervisorJob with the main immediate dispatcher, so
        // coroutines launched without a dispatcher start on the main thread.
        JobHandle controllerScope = JobFactory.supervisorJob();
        this.lifecycleScope = DictationPanel.scopeOf(ContextUtils.plus(controllerScope, MainDispatchers.main.immediate));

        ServiceFactory controllerFactory = new ServiceFactory(0);
        controllerFactory.target = this;
        VarHandle.storeStoreFence();
        // The controller is built lazily on first getController call; onCreate's first use
        // attaches the recognizer to this service.
        this.controllerHolder = new LazyHolder(controllerFactory);

        // dictationState and dictationSession get separate DictationState instances built with
        // identical arguments.
        this.dictationState = StateFlows.create(new DictationState(null, null, null, null, 0L, null, 32767));
        this.settingsState = StateFlows.create(new VocaPhoneSettings());
        this.candidateState = StateFlows.create(null);
        this.textState = StateFlows.create(new TextState(15, null, false));
        this.clipboardState = StateFlows.create(null);
        this.clipboardHistory = StateFlows.create(EmptyList.INSTANCE);

        // Bound to the main looper rather than the calling thread, so posts from any thread land
        // on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());

        this.clipboardListener = new ClipboardListener();
        this.clipboardListener.target = this;
        VarHandle.storeStoreFence();

        ServiceFactory suggestionFactory = new ServiceFactory(1);
        suggestionFactory.target = this;
        VarHandle.storeStoreFence();
        this.suggestionModelHolder = new LazyHolder(suggestionFactory);

        this.dictationSession = new DictationState(null, null, null, null, 0L, null, 32767);

        this.voiceModeState = StateFactory.mutableStateOf(Boolean.FALSE);
        this.overlayVisible = StateFactory.mutableStateOf(Boolean.FALSE);

        // The three ServiceRunnable variants (1, 2, 3) become retryRunnable, autoHideRunnable and
        // selectionCheckTask; their identity matters because removeCallbacks matches the same
        // instance.
        ServiceRunnable retryCallback = new ServiceRunnable(1);
        retryCallback.target = this;
        VarHandle.storeStoreFence();
        this.retryRunnable = retryCallback;

        ServiceRunnable autoHideCallback = new ServiceRunnable(2);
        autoHideCallback.target = this;
        VarHandle.storeStoreFence();
        this.autoHideRunnable = autoHideCallback;

        // Same default keyboard state onFinishInput rebuilds, except that here the session id is
        // 0.
        this.keyboardState = StateFactory.mutableStateOf(new DictionaryEntries(0, KeyboardLayout.LETTERS, ToggleState.OFF, KeyCode.ENTER, null, ",", false, false, 0, 0));

        // -1 marks composing and selection offsets as unknown until onStartInput or
        // onUpdateSelection supplies them.
        this.candidateStart = -1;
        this.candidateEnd = -1;
        this.selectionStart = -1;
        this.selectionEnd = -1;

        ServiceRunnable selectionCheckRunnable = new ServiceRunnable(3);
        selectionCheckRunnable.target = this;
        VarHandle.storeStoreFence();
        this.selectionCheckTask = selectionCheckRunnable;
    }

    public final void setOverlayVisible(boolean visible) {
        // The overlay value is read only by the voice shortcut screen in renderKeyboard; callers
        // hide it whenever they clear pending retry or auto-hide work.
        overlayVisible.setValue(visible);
    }

    /**
     * A failed, ready-to-insert or inserted phase is aborted first so the new session does not
     * start on top of a finished one's recognizer state.
     */
    public final void startVoiceInput() {
        if (dictationSession.phase == RecognitionPhase.FAILED
                || dictationSession.phase == RecognitionPhase.READY_TO_INSERT
                || dictationSession.phase == RecognitionPhase.INSERTED) {
            getController().recognizer.abort();
        }
        // Set before starting so stopDictation can later stop this dictation; in voice mode the
        // two shortcut flags also block scheduleRetry from starting a second session.
        this.dictationActive = true;
        if (isVoiceMode()) {
            this.voiceStarting = true;
            this.voiceShortcutPending = true;
        }
        // Outside voice mode dictation starts through ComposeLambdaFactory; in voice mode the
        // recognizer is started directly with the IME source.
        if (!isVoiceMode()) {
            ComposeLambdaFactory.startDictation(this, DictationSource.IME);
        } else {
            getController().recognizer.startWithMode(DictationSource.IME);
        }
    }

    /**
     * Re-reads the editor's cursor caps mode and sets shift to match; non-letter layouts keep
     * their shift untouched.
     */
    public final void updateCapsMode() {
        if (getKeyboardState().layout != KeyboardLayout.LETTERS) {
            return;
        }
        Object caps0;
        // A null connection yields 0 and any Throwable becomes a failure that falls back to 0, so
        // the shift key turns off rather than the call failing.
        try {
            InputConnection conn = getCurrentInputConnection();
            caps0 = conn != null ? conn.getCursorCapsMode(this.editorInputType) : 0;
        } catch (Throwable e) {
            caps0 = ResultKt.createFailure(e);
        }
        Integer fallback = 0;
        int caps = ((Number) (caps0 instanceof Result.Failure ? fallback : caps0)).intValue();
        // 0x1000 is TextUtils.CAP_MODE_CHARACTERS
        ToggleState shiftState =
                (caps & 0x1000) != 0 ? ToggleState.LOCKED
                        : caps != 0 ? ToggleState.ONCE
                        : ToggleState.OFF;
        // shiftRevision is incremented on every call, so successive results differ even when the
        // shift state is unchanged; e.g. caps 0x4000 (sentence caps) gives ONCE, 0 gives OFF.
        this.keyboardState.setValue(DictionaryEntries.copy(getKeyboardState(), 0, shiftState, getKeyboardState().shiftRevision + 1, 0, 763));
    }

    public final void handleMicPress() {
        // No dictation action is taken while the suggestion model is busy fetching.
        if ((Boolean) ((KeyboardViewModel) suggestionModelHolder.getValue()).busy.getValue()) {
            return;
        }
        // Rejection is tracked in telemetry so a dead mic press on a number or password field is
        // still counted.
        int inputType = this.editorInputType;
        // Only plain, non-password text fields accept dictation
        if ((inputType & 0xf) != 1 || InputTypes.isPassword(inputType)) {
            getController().telemetry.track("input_rejected", "IME");
            return;
        }
        RecognitionPhase phase = dictationSession.phase;
        // LISTENING is tested before isBusy, so a listening session finishes instead of being
        // cancelled; other busy phases cancel, a permission-repair phase opens the app, and
        // anything else starts.
        MicAction action = phase == RecognitionPhase.LISTENING ? MicAction.FINISH
                : phase.isBusy() ? MicAction.CANCEL
                : phase == RecognitionPhase.PERMISSION_REPAIR ? MicAction.OPEN_APP
                : MicAction.START;
        // The four cases start voice input, finish, cancel, or open the app's settings page with
        // no page extra.
        switch (action.ordinal()) {
            case 0:
                startVoiceInput();
                return;
            case 1: {
                getController().telemetry.track("finish", "IME");
                if (!isVoiceMode()) {
                    // Outside voice mode dictation lives in DictationService, so finishing is
                    // requested by an intent action rather than a direct call.
                    startService(new Intent(this, DictationService.class).setAction("com.cytavex.vocaphone.FINISH"));
                    return;
                }
                RecognizerState recognizer = getController().recognizer;
                // In voice mode finish is a non-blocking send on the recognizer's finishRequests
                // channel, recorded with the active mode's name or null when there is no mode.
                recognizer.finishRequests.trySend(Unit.INSTANCE);
                Telemetry telemetry = recognizer.telemetry;
                DictationSource mode = recognizer.activeMode;
                telemetry.record("finish_requested", mode != null ? mode.name() : null);
                return;
            }
            case 2:
                getController().telemetry.track("cancel", "IME");
                cancelDictation();
                return;
            case 3:
                openAppSettings(null);
                return;
            default:
                Logger.unreachable();
                return;
        }
    }

    /**
     * Builds the keyboard UI: the dictation, settings and cleaning-available flows are always
     * collected, then voice mode draws VoiceShortcutScreen and other modes draw KeyboardScreen
     * with the candidate, text and clipboard flows as well.
     */
    public final void renderKeyboard(int changed, Composer composer) {
        composer.Y(-44253557);
        int flags = changed | (composer.h(this) ? 4 : 2);
        if (composer.P(flags & 1, (flags & 3) != 2)) {
            StateBox dictState = StateCollector.collectAsState(this.dictationState, composer);
            StateBox settings = StateCollector.collectAsState(this.settingsState, composer);
            StateBox showClear = StateCollector.collectAsState(((KeyboardViewModel) suggestionModelHolder.getValue()).cleaningAvailable, composer);
            boolean voiceMode = isVoiceMode();
            // Each callback below is built only when the check on this reports a change or the
            // object from composer.M() equals this EMPTY marker; otherwise the earlier object is
            // reused.
            Object empty = ComposeDefaults.EMPTY;
            if (voiceMode) {
                composer.X(197521543);
                DictationState dictationUiState = (DictationState) dictState.getValue();
                DictionaryEntries kbState = getKeyboardState();
                VocaPhoneSettings settingsUiState = (VocaPhoneSettings) settings.getValue();
                boolean cleaningAvailable = (Boolean) showClear.getValue();
                // The voice screen receives overlayVisible as its voiceShortcut flag and
                // references to toggleDictation, cancelDictationFromMic and
                // scheduleVoiceShortcutDictation.
                boolean voiceShortcut = (Boolean) this.overlayVisible.getValue();
                boolean changedToggle = composer.h(this);
                Object toggleRef = composer.M();
                if (changedToggle || toggleRef == empty) {
                    NoArgReference reference = new NoArgReference(0, this, VocaPhoneInputMethodService.class, "toggleDictation",
                            "toggleDictation()V", 0, 26);
                    composer.h0(reference);
                    toggleRef = reference;
                }
                Callback0 toggleDictation = (Callback0) (ComposerMarker) toggleRef;
                boolean changedCancel = composer.h(this);
                Object cancelRef = composer.M();
                if (changedCancel || cancelRef == empty) {
                    NoArgReference reference = new NoArgReference(0, this, VocaPhoneInputMethodService.class, "cancelDictationFromMic",
                            "cancelDictationFromMic()V", 0, 29);
                    composer.h0(reference);
                    cancelRef = reference;
                }
                Callback0 cancelDictation = (Callback0) (ComposerMarker) cancelRef;
                boolean changedShortcut = composer.h(this);
                Object shortcutRef = composer.M();
                if (changedShortcut || shortcutRef == empty) {
                    ArgReference reference = new ArgReference(0, this, VocaPhoneInputMethodService.class, "scheduleVoiceShortcutDictation",
                            "scheduleVoiceShortcutDictation()V", 0, 0);
                    composer.h0(reference);
                    shortcutRef = reference;
                }
                KeyboardRenderer.VoiceShortcutScreen(dictationUiState, kbState, settingsUiState, cleaningAvailable, voiceShortcut,
                        toggleDictation, cancelDictation, (Callback0) (ComposerMarker) shortcutRef, composer, 0);
                composer.p(false);
            } else {
                composer.X(198048729);
                StateBox candsState = StateCollector.collectAsState(this.candidateState, composer);
                StateBox textUiState = StateCollector.collectAsState(this.textState, composer);
                StateBox clipboardUiState = StateCollector.collectAsState(this.clipboardState, composer);
                StateBox clipboardHistoryState = StateCollector.collectAsState(this.clipboardHistory, composer);
                DictationState dictationUiState = (DictationState) dictState.getValue();
                DictionaryEntries kbState = getKeyboardState();
                VocaPhoneSettings settingsUiState = (VocaPhoneSettings) settings.getValue();
                // The cleaning-available value is passed to KeyboardScreen in the same position
                // the voice branch uses for its cleaningAvailable argument.
                boolean showMicButton = (Boolean) showClear.getValue();
                PendingResult suggestionResult = (PendingResult) candsState.getValue();
                TextState textStateValue = (TextState) textUiState.getValue();
                ClipboardState clipboardStateValue = (ClipboardState) clipboardUiState.getValue();
                List clipboardHistoryList = (List) clipboardHistoryState.getValue();
                boolean changedCommand = composer.h(this);
                Object commandRef = composer.M();
                if (changedCommand || commandRef == empty) {
                    // Callbacks are references naming methods of this service together with their
                    // signatures; the final integer differs per reference.
                    ModelReference reference = new ModelReference(1, this, VocaPhoneInputMethodService.class, "handleCommand",
                            "handleCommand(Lcom/cytavex/vocaphone/ime/KeyboardCommand;)V", 0, 24);
                    composer.h0(reference);
                    commandRef = reference;
                }
                Action0 handleCommand = (Action0) (ComposerMarker) commandRef;
                boolean changedToggle = composer.h(this);
                Object toggleRef = composer.M();
                if (changedToggle || toggleRef == empty) {
                    ArgReference reference = new ArgReference(0, this, VocaPhoneInputMethodService.class, "toggleDictation",
                            "toggleDictation()V", 0, 1);
                    composer.h0(reference);
                    toggleRef = reference;
                }
                Callback0 toggleDictation = (Callback0) (ComposerMarker) toggleRef;
                boolean changedCancel = composer.h(this);
                Object cancelRef = composer.M();
                if (changedCancel || cancelRef == empty) {
                    ArgReference reference = new ArgReference(0, this, VocaPhoneInputMethodService.class, "cancelDictationFromMic",
                            "cancelDictationFromMic()V", 0, 2);
                    composer.h0(reference);
                    cancelRef = reference;
                }
                Callback0 cancelDictation = (Callback0) (ComposerMarker) cancelRef;
                boolean changedCompanion = composer.h(this);
                Object companionRef = composer.M();
                if (changedCompanion || companionRef == empty) {
                    ModelReference reference = new ModelReference(1, this, VocaPhoneInputMethodService.class, "openCompanion",
                            "openCompanion(Ljava/lang/String;)V", 0, 25);
                    composer.h0(reference);
                    companionRef = reference;
                }
                Action0 openCompanion = (Action0) (ComposerMarker) companionRef;
                boolean changedLanguage = composer.h(this);
                Object languageRef = composer.M();
                if (changedLanguage || languageRef == empty) {
                    ModelReference reference = new ModelReference(1, this, VocaPhoneInputMethodService.class, "setLanguage",
                            "setLanguage(Lcom/cytavex/vocaphone/core/TranscriptionLanguage;)V", 0, 26);
                    composer.h0(reference);
                    languageRef = reference;
                }
                Action0 setLanguage = (Action0) (ComposerMarker) languageRef;
                boolean changedStyle = composer.h(this);
                Object styleRef = composer.M();
                if (changedStyle || styleRef == empty) {
                    ModelReference reference = new ModelReference(1, this, VocaPhoneInputMethodService.class, "setStyle",
                            "setStyle(Lcom/cytavex/vocaphone/core/WritingStyle;)V", 0, 27);
                    composer.h0(reference);
                    styleRef = reference;
                }
                Action0 setStyle = (Action0) (ComposerMarker) styleRef;
                boolean changedSuggestion = composer.h(this);
                Object suggestionRef = composer.M();
                if (changedSuggestion || suggestionRef == empty) {
                    TwoArgReference reference = new TwoArgReference(2, this, VocaPhoneInputMethodService.class, "commitSuggestion",
                            "commitSuggestion(Ljava/lang/String;Z)V", 0, 3);
                    composer.h0(reference);
                    suggestionRef = reference;
                }
                BinaryAction commitSuggestion = (BinaryAction) (ComposerMarker) suggestionRef;
                boolean changedPersonalWord = composer.h(this);
                Object personalWordRef = composer.M();
                if (changedPersonalWord || personalWordRef == empty) {
                    ModelReference reference = new ModelReference(1, this, VocaPhoneInputMethodService.class, "addPersonalWord",
                            "addPersonalWord(Ljava/lang/String;)V", 0, 20);
                    composer.h0(reference);
                    personalWordRef = reference;
                }
                Action0 addPersonalWord = (Action0) (ComposerMarker) personalWordRef;
                boolean changedEmoji = composer.h(this);
                Object emojiRef = composer.M();
                if (changedEmoji || emojiRef == empty) {
                    ModelReference reference = new ModelReference(1, this, VocaPhoneInputMethodService.class, "commitEmojiSuggestion",
                            "commitEmojiSuggestion(Ljava/lang/String;)V", 0, 21);
                    composer.h0(reference);
                    emojiRef = reference;
                }
                Action0 commitEmojiSuggestion = (Action0) (ComposerMarker) emojiRef;
                boolean changedClipboardPaste = composer.h(this);
                Object clipboardPasteRef = composer.M();
                if (changedClipboardPaste || clipboardPasteRef == empty) {
                    // Clipboard paste is the one callback built as a ContinuationDispatcher
                    // targeting this instead of a named method reference.
                    ContinuationDispatcher callback = new ContinuationDispatcher(21);
                    clipboardPasteRef = callback;
                    callback.target = this;
                    VarHandle.storeStoreFence();
                    composer.h0(clipboardPasteRef);
                }
                Action0 clipboardPaste = (Action0) clipboardPasteRef;
                boolean changedDismiss = composer.h(this);
                Object dismissRef = composer.M();
                if (changedDismiss || dismissRef == empty) {
                    NoArgReference reference = new NoArgReference(0, this, VocaPhoneInputMethodService.class, "dismissClipboard",
                            "dismissClipboard()V", 0, 27);
                    composer.h0(reference);
                    dismissRef = reference;
                }
                Callback0 dismissClipboard = (Callback0) (ComposerMarker) dismissRef;
                boolean changedRemove = composer.h(this);
                Object removeRef = composer.M();
                if (changedRemove || removeRef == empty) {
                    ModelReference reference = new ModelReference(1, this, VocaPhoneInputMethodService.class, "removeClipboardHistory",
                            "removeClipboardHistory(Ljava/lang/String;)V", 0, 22);
                    composer.h0(reference);
                    removeRef = reference;
                }
                Action0 removeClipboardHistory = (Action0) (ComposerMarker) removeRef;
                boolean changedClear = composer.h(this);
                Object clearRef = composer.M();
                if (changedClear || clearRef == empty) {
                    NoArgReference reference = new NoArgReference(0, this, VocaPhoneInputMethodService.class, "clearClipboardHistory",
                            "clearClipboardHistory()V", 0, 28);
                    composer.h0(reference);
                    clearRef = reference;
                }
                Callback0 clearClipboardHistory = (Callback0) (ComposerMarker) clearRef;
                boolean changedRecent = composer.h(this);
                Object recentRef = composer.M();
                if (changedRecent || recentRef == empty) {
                    ModelReference reference = new ModelReference(1, this, VocaPhoneInputMethodService.class, "recordEmojiRecent",
                            "recordEmojiRecent(Ljava/lang/String;)V", 0, 23);
                    composer.h0(reference);
                    recentRef = reference;
                }
                KeyboardRenderer.KeyboardScreen(dictationUiState, kbState, settingsUiState, showMicButton, suggestionResult,
                        textStateValue, clipboardStateValue, clipboardHistoryList, handleCommand, toggleDictation, cancelDictation,
                        openCompanion, setLanguage, setStyle, commitSuggestion, addPersonalWord, commitEmojiSuggestion,
                        clipboardPaste, dismissClipboard, removeClipboardHistory, clearClipboardHistory,
                        (Action0) (ComposerMarker) recentRef, composer, 0);
                composer.p(false);
            }
        } else {
            composer.S();
        }
        // When a restart scope is returned, an ImeActionHandler targeting this is stored in its d
        // field.
        RecomposeScope endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            ImeActionHandler restart = new ImeActionHandler(1);
            restart.target = this;
            VarHandle.storeStoreFence();
            endRestartGroup.d = restart;
        }
    }

    @Override
    public final ComponentHolder getSavedStateRegistry() {
        // Returns holder 5, which the constructor stored as the registry of savedStateController.
        return (ComponentHolder) savedStateController.registry;
    }

    @Override
    public final TreeState getViewModelStore() {
        return viewModelStore;
    }

    /**
     * Voice mode requires an auxiliary subtype whose mode equals "voice" ignoring case; a null
     * subtype or an empty mode means keyboard mode.
     */
    public final void updateVoiceMode(InputMethodSubtype subtype) {
        String mode = subtype != null ? subtype.getMode() : null;
        boolean next = subtype != null && subtype.isAuxiliary() && mode != null && mode.length() != 0 && mode.equalsIgnoreCase("voice");
        // No change keeps every flag as is, so repeated calls from onStartInput and
        // onStartInputView do not reset a shortcut in progress.
        if (next == isVoiceMode()) {
            return;
        }
        voiceModeState.setValue(next);
        // A real mode switch clears all shortcut and retry flags, drops the pending auto-hide and
        // hides the overlay, so no leftover from the other mode runs.
        voiceStarting = false;
        voiceShortcutPending = false;
        shortcutShown = false;
        switchingIme = false;
        retryCount = 0;
        mainHandler.removeCallbacks(autoHideRunnable);
        setOverlayVisible(false);
    }

    public final void cancelListening() {
        // Does nothing unless the phase is busy, so the cancel event is only tracked when there is
        // something to cancel.
        if (!this.dictationSession.phase.isBusy()) {
            return;
        }
        getController().telemetry.track("cancel", "IME");
        cancelDictation();
    }

    public final ServiceLifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public final void cancelDictation() {
        // Outside voice mode cancellation goes to DictationService as an intent; in voice mode the
        // recognizer is stopped directly.
        if (!isVoiceMode()) {
            startService(new Intent(this, DictationService.class).setAction("com.cytavex.vocaphone.CANCEL"));
            return;
        }
        getController().recognizer.stop();
    }

    /**
     * reason is the telemetry event name, e.g. "editor_finished" or "keyboard_destroyed"; the call
     * is a no-op once dictationActive is false.
     */
    public final void stopDictation(String reason) {
        if (!this.dictationActive) {
            return;
        }
        getController().telemetry.track(reason, "IME");
        this.dictationActive = false;
        getController().recognizer.stop();
    }

    /**
     * Cycles the case of the selected text: it finds the selected text, finds its absolute start,
     * picks the next variant, then replaces the text and reselects it; returns false if there is
     * no connection, no position, or no letter.
     */
    public final boolean cycleSuggestion() {
        InputConnection conn = getCurrentInputConnection();
        if (conn != null) {
            Object surroundingResult;
            try {
                // Asks for up to 1024 characters on each side; any Throwable, including one from a
                // platform without this call, becomes a failure and a null result.
                surroundingResult = conn.getSurroundingText(1024, 1024, 0);
            } catch (Throwable e) {
                surroundingResult = ResultKt.createFailure(e);
            }
            SurroundingText surrounding = (SurroundingText) (surroundingResult instanceof Result.Failure ? null : surroundingResult);
            String selected;
            findSelection: {
                if (surrounding != null) {
                    String text = surrounding.getText().toString();
                    // Selection offsets here are relative to the returned text and are clamped to
                    // it; e.g. length 20 with selection 5..30 gives 5..20, and an empty range
                    // falls through.
                    int min = Math.min(surrounding.getSelectionStart(), surrounding.getSelectionEnd());
                    if (min < 0) {
                        min = 0;
                    }
                    int max = Math.max(surrounding.getSelectionStart(), surrounding.getSelectionEnd());
                    int length = text.length();
                    if (max > length) {
                        max = length;
                    }
                    if (min < max) {
                        selected = text.substring(min, max);
                        break findSelection;
                    }
                }
                Object selectedResult;
                try {
                    // Second source: the connection's selected text, again with any Throwable
                    // treated as absent.
                    CharSequence selectedText = conn.getSelectedText(0);
                    if (selectedText != null) {
                        selectedResult = selectedText.toString();
                    } else {
                        selectedResult = null;
                    }
                } catch (Throwable e) {
                    selectedResult = ResultKt.createFailure(e);
                }
                selected = (String) (selectedResult instanceof Result.Failure ? null : selectedResult);
                if (selected == null || selected.length() == 0) {
                    Object extractedResult;
                    try {
                        extractedResult = conn.getExtractedText(new ExtractedTextRequest(), 0);
                    } catch (Throwable e) {
                        extractedResult = ResultKt.createFailure(e);
                    }
                    ExtractedText extracted = (ExtractedText) (extractedResult instanceof Result.Failure ? null : extractedResult);
                    // Starts as "" so that if every source fails the letter scan finds nothing and
                    // the method returns false.
                    selected = "";
                    if (extracted != null) {
                        int min = Math.min(extracted.selectionStart, extracted.selectionEnd);
                        int max = Math.max(extracted.selectionStart, extracted.selectionEnd);
                        CharSequence extractedText = extracted.text;
                        String fullText;
                        if (extractedText != null) {
                            fullText = extractedText.toString();
                        } else {
                            fullText = null;
                        }
                        if (fullText == null) {
                            fullText = "";
                        }
                        // Extracted-text offsets are used only when both lie inside the text and
                        // form a non-empty range.
                        if (min >= 0 && max <= fullText.length() && min < max) {
                            selected = fullText.substring(min, max);
                        }
                    }
                }
            }
            Object surroundingResult2;
            try {
                // A second query finds where the selection starts; this position is where the
                // replacement is reselected.
                surroundingResult2 = conn.getSurroundingText(1024, 1024, 0);
            } catch (Throwable e) {
                surroundingResult2 = ResultKt.createFailure(e);
            }
            SurroundingText surrounding2 = (SurroundingText) (surroundingResult2 instanceof Result.Failure ? null : surroundingResult2);
            int surroundingMin;
            Integer position;
            if (surrounding2 != null && surrounding2.getOffset() >= 0 && (surroundingMin = Math.min(surrounding2.getSelectionStart(), surrounding2.getSelectionEnd())) >= 0) {
                // Offset converts the relative start to an absolute one; e.g. offset 100 and
                // selection start 4 give 104.
                position = surroundingMin + surrounding2.getOffset();
            } else {
                Object extractedResult;
                try {
                    extractedResult = conn.getExtractedText(new ExtractedTextRequest(), 0);
                } catch (Throwable e) {
                    extractedResult = ResultKt.createFailure(e);
                }
                ExtractedText extracted = (ExtractedText) (extractedResult instanceof Result.Failure ? null : extractedResult);
                int extractedMin;
                if (extracted != null && (extractedMin = Math.min(extracted.selectionStart, extracted.selectionEnd)) >= 0) {
                    position = extractedMin;
                } else {
                    // Last fallback is the tracked selection from onUpdateSelection, used only
                    // when it is a real, non-empty range.
                    int start = this.selectionStart;
                    int end;
                    if (start >= 0 && (end = selectionEnd) >= 0 && start != end) {
                        position = Math.min(start, end);
                    } else {
                        position = null;
                    }
                }
            }
            if (position != null) {
                int selectionPosition = position;
                // A selection other than the text this method last committed starts a new cycle
                // with itself as the base.
                if (!selected.equals(lastCommitted)) {
                    wordBase = selected;
                }
                String base = wordBase;
                boolean replace = pendingReplace;
                int index = 0;
                CaseCycleApply apply;
                // Scans for the first letter; text with no letters (digits, spaces, "") leaves
                // apply null and the method returns false without editing.
                while (true) {
                    if (index >= selected.length()) {
                        apply = null;
                        break;
                    }
                    if (Character.isLetter(selected.charAt(index))) {
                        if (base == null) {
                            base = selected;
                        }
                        int letterIndex = 0;
                        String nextVariant;
                        while (true) {
                            if (letterIndex >= selected.length()) {
                                nextVariant = selected;
                                break;
                            }
                            if (!Character.isLetter(selected.charAt(letterIndex))) {
                                letterIndex++;
                                continue;
                            }
                            // Cycle between word-capitalized, upper case, lower case and the original text
                            DictationScreenContent capitalizer = new DictationScreenContent(1);
                            int length = selected.length();
                            StringBuilder builder = new StringBuilder(length);
                            int pos = 0;
                            int wordIndex = 0;
                            while (pos < selected.length()) {
                                char ch = selected.charAt(pos);
                                // Words are runs of letters, digits and apostrophes, so "don't
                                // stop" passes "don't" as word 0 and "stop" as word 1 to the
                                // capitalizer; other characters are copied as is.
                                if (!Character.isLetterOrDigit(ch) && ch != '\'') {
                                    builder.append(selected.charAt(pos));
                                    pos++;
                                    continue;
                                }
                                int wordEnd;
                                for (wordEnd = pos; wordEnd < selected.length(); wordEnd++) {
                                    char wordChar = selected.charAt(wordEnd);
                                    if (!Character.isLetterOrDigit(wordChar) && wordChar != '\'') {
                                        break;
                                    }
                                }
                                int nextWordIndex = wordIndex + 1;
                                builder.append((String) capitalizer.invoke(Integer.valueOf(wordIndex), selected.substring(pos, wordEnd)));
                                pos = wordEnd;
                                wordIndex = nextWordIndex;
                            }
                            String[] variants = new String[3];
                            variants[0] = builder.toString();
                            Locale locale = Locale.ROOT;
                            variants[1] = selected.toUpperCase(locale);
                            variants[2] = selected.toLowerCase(locale);
                            int capacity = CapacityUtils.mapCapacity(3);
                            // The LinkedHashSet keeps first-seen order and drops duplicates, so
                            // "ABC" gives fewer than three distinct variants; the base is appended
                            // only if it is not already one of them.
                            LinkedHashSet<String> unique = new LinkedHashSet<>(capacity);
                            ArrayUtils.toCollection(variants, unique);
                            if (!unique.contains(base)) {
                                unique.add(base);
                            }
                            List cycle = SetUtils.toList(unique);
                            // Picks the entry after the current text, wrapping; e.g. the current
                            // text at index 2 of three gives 3 floorMod 3 = 0. Text absent from
                            // the list gives indexOf -1 and so the first entry.
                            int nextIndex = cycle.indexOf(selected) + 1;
                            int size = cycle.size();
                            nextVariant = (String) cycle.get(Math.floorMod(nextIndex, size));
                            break;
                        }
                        // The new range spans the variant's length from the start, so a longer or
                        // shorter variant still gets an exact reselection.
                        int end = nextVariant.length() + selectionPosition;
                        apply = new CaseCycleApply();
                        apply.next = nextVariant;
                        apply.start = selectionPosition;
                        apply.end = end;
                        apply.restoreSelectionAfterFinish = replace;
                        VarHandle.storeStoreFence();
                        break;
                    }
                    index++;
                }
                if (apply == null) {
                    return false;
                }
                int applyEnd = apply.end;
                int applyStart = apply.start;
                String nextText = apply.next;
                // Batching makes the optional reselect, the commit and the new selection one
                // editor update.
                conn.beginBatchEdit();
                if (apply.restoreSelectionAfterFinish) {
                    conn.finishComposingText();
                    // With a pending replace the composing text is finished and the old range is
                    // selected first, so commitText replaces that range.
                    conn.setSelection(selectionPosition, selected.length() + selectionPosition);
                }
                conn.commitText(nextText, 1);
                // Reselecting the committed text lets the next call read it back as the selection
                // and continue the cycle.
                conn.setSelection(applyStart, applyEnd);
                conn.endBatchEdit();
                // Tracked selection and lastCommitted are updated here instead of waiting for
                // onUpdateSelection, so an immediate repeat call uses the new range.
                pendingReplace = false;
                this.selectionStart = applyStart;
                selectionEnd = applyEnd;
                lastCommitted = nextText;
                StateFlow textFlow = textState;
                TextState value = (TextState) textFlow.getValue();
                String textBefore = value.textBefore;
                String textAfter = value.textAfter;
                // Text before and after is carried over from the current TextState while the
                // selected text becomes the new variant.
                textFlow.j(null, new TextState(textBefore, textAfter, nextText, true));
                return true;
            }
        }
        return false;
    }

    public final AppDependencies getController() {
        // The first call creates the controller through controllerHolder; later calls return the
        // same object.
        return (AppDependencies) controllerHolder.getValue();
    }

    public final DictionaryEntries getKeyboardState() {
        return (DictionaryEntries) keyboardState.getValue();
    }

    public final boolean isVoiceMode() {
        return (Boolean) voiceModeState.getValue();
    }

    /**
     * Chooses the voice-shortcut mode from voice mode and the field's flags, then applies the
     * matching effect set to the overlay, auto-hide timer, IME switch and retry.
     */
    public final void refreshVoiceState() {
        boolean voiceMode = isVoiceMode();
        boolean ready = getKeyboardState().dictationAllowed;
        boolean shortcutReady = getKeyboardState().sensitiveField;
        // Outside voice mode, or when dictation is allowed, the mode is NONE; voice mode on a
        // field that disallows dictation gets IMMEDIATE if the field is sensitive and GUIDED
        // otherwise.
        ShortcutMode flow = voiceMode && !ready
                ? (shortcutReady ? ShortcutMode.IMMEDIATE : ShortcutMode.GUIDED)
                : ShortcutMode.NONE;
        boolean switching = this.switchingIme;
        RejectedHandbackEffects effects;
        switch (flow.ordinal()) {
            case 0:
                effects = new RejectedHandbackEffects(false, false, false, true);
                break;
            case 1:
                effects = new RejectedHandbackEffects(false, false, true, false);
                break;
            case 2:
                // In this case a switch already in progress yields no effects, and the method
                // returns without touching the overlay or timers.
                if (switching) {
                    effects = null;
                } else {
                    effects = new RejectedHandbackEffects(true, true, false, false);
                }
                break;
            default:
                Logger.unreachable();
                return;
        }
        if (effects == null) {
            return;
        }
        // Any earlier auto-hide is removed before the overlay is set, so only the newest one can
        // run; when scheduled, it fires 1800 ms later.
        this.mainHandler.removeCallbacks(this.autoHideRunnable);
        setOverlayVisible(effects.showOverlay);
        if (effects.scheduleAutoHide) {
            this.mainHandler.postDelayed(this.autoHideRunnable, 1800L);
        }
        if (effects.switchBack) {
            switchBackToPreviousIme();
        }
        if (effects.startRetry) {
            scheduleRetry();
        }
    }

    /**
     * Starts voice input once the view is shown; while it is not, it posts retryRunnable every 50
     * ms for up to 10 tries.
     */
    public final void scheduleRetry() {
        boolean voiceMode = isVoiceMode();
        boolean ready = getKeyboardState().dictationAllowed;
        boolean dictating = this.dictationSession.phase.isBusy();
        boolean pending = this.voiceShortcutPending;
        boolean shown = isInputViewShown();
        // Starting requires voice mode, an allowed field, no busy dictation, no pending shortcut
        // and a shown input view.
        if (voiceMode && ready && !dictating && !pending && shown) {
            startVoiceInput();
            return;
        }
        boolean voiceMode0 = isVoiceMode();
        boolean pending0 = this.voiceShortcutPending;
        boolean shown0 = isInputViewShown();
        int retries = this.retryCount;
        // Wait for the input view to be shown, up to 10 attempts
        if (voiceMode0 && !pending0 && !shown0 && retries < 10) {
            retries++;
            this.retryCount = retries;
            this.mainHandler.postDelayed(this.retryRunnable, 50L);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // After a configuration change both the Compose view and the window's decor view are asked
        // to lay out again; either may be absent.
        super.onConfigurationChanged(newConfig);
        View view = this.inputView;
        if (view != null) {
            view.requestLayout();
        }
        Dialog dialog = this.getWindow();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.requestLayout();
                }
            }
        }
    }

    @Override
    public final void onCreate() {
        // initLifecycle must run first: it calls super.onCreate, restores saved state and moves
        // the lifecycle to CREATED before Compose setup and coroutines use them.
        this.initLifecycle();
        ComposeSetup.initialize(this);
        // Attaching this service to the shared recognizer is undone in onDestroy only if the
        // recognizer still points here.
        this.getController().recognizer.attachedService = this;
        // Two ImeStateRefresher coroutines (variants 0 and 1) run on lifecycleScope's main
        // dispatcher and one BackgroundTaskLambda on the background dispatcher; all stop when
        // onDestroy cancels the scope.
        ScopeLauncher.launch(this.lifecycleScope, null, null, new ImeStateRefresher(this, null, 0), 3);
        ScopeLauncher.launch(this.lifecycleScope, null, null, new ImeStateRefresher(this, null, 1), 3);
        ScopeLauncher.launch(this.lifecycleScope, DispatcherProvider.background, null, new BackgroundTaskLambda(this, null, 10), 2);
    }

    @Override
    public final View onCreateInputView() {
        ServiceLifecycle lifecycle = this.lifecycleRegistry;
        // The first input view moves the lifecycle from CREATED to STARTED; applyInsets later
        // moves it to RESUMED.
        if (lifecycle.state == LifecycleState.CREATED) {
            lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
        }
        int bg;
        // Night mode uses a dark background, otherwise white
        if ((getResources().getConfiguration().uiMode & 0x30) == 32) {
            // -1 is white as an ARGB int; the same colour is used for the view and the window
            // background so no other colour shows between them.
            bg = Color.rgb(16, 18, 16);
        } else {
            bg = -1;
        }
        ComposeInputView view = new ComposeInputView(this);
        // The view and the window's decor view are tagged with this service under the view-tree
        // owner ids, so composition can look up a lifecycle, view model store and saved-state
        // registry owner from either.
        view.setTag(com.cytavex.vocaphone.R.id.view_tree_lifecycle_owner, this);
        view.setTag(com.cytavex.vocaphone.R.id.view_tree_view_model_store_owner, this);
        view.setTag(com.cytavex.vocaphone.R.id.view_tree_saved_state_registry_owner, this);
        view.setViewCompositionStrategy(SharedDefaults.DEFAULT_STRATEGY);
        view.setBackgroundColor(bg);
        // Bottom padding starts at the navigation bar inset; applyInsets and the insets listener
        // adjust it later.
        view.setPadding(0, 0, 0, this.getNavBarInset(WindowInsetsHelper.getRootInsets(view)));
        ImeActionHandler content = new ImeActionHandler(0);
        content.target = this;
        VarHandle.storeStoreFence();
        view.setContent(new ComposableLambda(414620688, true, content));
        CallbackAdapter insetsListener = new CallbackAdapter(8);
        insetsListener.target = this;
        VarHandle.storeStoreFence();
        ViewTreeSetup.setInsetsListener(view, insetsListener);
        this.inputView = view;
        Dialog dialog = this.getWindow();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Passes false to StateFactory.setDecorFitsSystemWindows, so the view pads itself
                // for the navigation bar.
                StateFactory.setDecorFitsSystemWindows(window, false);
                window.setBackgroundDrawable(new ColorDrawable(bg));
                View decorView = window.getDecorView();
                decorView.setTag(com.cytavex.vocaphone.R.id.view_tree_lifecycle_owner, this);
                decorView.setTag(com.cytavex.vocaphone.R.id.view_tree_view_model_store_owner, this);
                decorView.setTag(com.cytavex.vocaphone.R.id.view_tree_saved_state_registry_owner, this);
            }
        }
        return view;
    }

    @Override
    public final void onCurrentInputMethodSubtypeChanged(InputMethodSubtype newSubtype) {
        super.onCurrentInputMethodSubtypeChanged(newSubtype);
        // Refreshes the voice state only on a switch into voice mode; leaving voice mode is
        // handled inside updateVoiceMode.
        boolean voiceMode = this.isVoiceMode();
        this.updateVoiceMode(newSubtype);
        if (this.isVoiceMode() && !voiceMode) {
            this.refreshVoiceState();
        }
    }

    @Override
    public final void onDestroy() {
        // Timers are removed first so no retry or auto-hide runs against a destroyed service.
        this.mainHandler.removeCallbacks(this.retryRunnable);
        this.mainHandler.removeCallbacks(this.autoHideRunnable);
        this.retryCount = 0;
        this.setOverlayVisible(false);
        ClipboardManager clipboardManager = this.getSystemService(ClipboardManager.class);
        if (clipboardManager != null) {
            clipboardManager.removePrimaryClipChangedListener(this.clipboardListener);
        }
        // Stop runs before the recognizer is detached so the stop still reaches it.
        this.stopDictation("keyboard_destroyed");
        // The identity check avoids clearing an attachment that another service instance made
        // later.
        if (this.getController().recognizer.attachedService == this) {
            this.getController().recognizer.attachedService = null;
        }
        DictationPanel.cancel(this.lifecycleScope, null);
        // teardown goes last because it steps the lifecycle to DESTROYED, clears the view model
        // store and calls super.onDestroy.
        teardown();
    }

    @Override
    public final void onFinishInput() {
        // Cleans up when the editor goes away: timers, overlay and dictation stop first, then
        // per-editor fields reset and the keyboard state is rebuilt with the incremented session
        // id.
        ServiceRunnable retry = this.retryRunnable;
        Handler handler = this.mainHandler;
        handler.removeCallbacks(retry);
        handler.removeCallbacks(this.autoHideRunnable);
        this.retryCount = 0;
        this.setOverlayVisible(false);
        this.stopDictation("editor_finished");
        // In voice mode the keyboard hands control back to the previous IME when input ends,
        // unless a switch is already in progress.
        if (this.isVoiceMode() && !this.switchingIme) {
            this.switchBackToPreviousIme();
        }
        this.voiceStarting = false;
        this.voiceShortcutPending = false;
        this.shortcutShown = false;
        this.editorInputType = 0;
        this.lastEditorInfo = null;
        // A new session id makes the rebuilt keyboard state differ from the old one even though
        // the rest matches the constructor defaults.
        ++this.sessionId;
        this.candidateStart = -1;
        this.candidateEnd = -1;
        this.selectionStart = -1;
        this.selectionEnd = -1;
        this.wordBase = null;
        this.lastCommitted = null;
        this.pendingReplace = false;
        // Pending selection checks are dropped because the offsets they would read were just reset
        // to -1.
        handler.removeCallbacks(this.selectionCheckTask);
        this.keyboardState.setValue(new DictionaryEntries(this.sessionId, KeyboardLayout.LETTERS, ToggleState.OFF, KeyCode.ENTER,
                null, ",", false, false, 0, 0));
        super.onFinishInput();
    }

    @Override
    public final void onFinishInputView(boolean finishingInput) {
        boolean voiceMode = this.isVoiceMode();
        boolean pending = this.voiceShortcutPending;
        boolean shown = this.shortcutShown;
        // While a voice shortcut is pending but not yet shown, the view is hidden without stopping
        // dictation or clearing timers, so the starting session survives.
        if (voiceMode && pending && !shown) {
            this.hideInputView(finishingInput);
            return;
        }
        ServiceRunnable retry = this.retryRunnable;
        Handler handler = this.mainHandler;
        handler.removeCallbacks(retry);
        handler.removeCallbacks(this.autoHideRunnable);
        this.retryCount = 0;
        this.setOverlayVisible(false);
        // In voice mode hiding the view ends dictation and returns to the previous IME; outside
        // voice mode dictation keeps running.
        if (this.isVoiceMode()) {
            this.stopDictation("voice_shortcut_hidden");
            if (this.isVoiceMode() && !this.switchingIme) {
                this.switchBackToPreviousIme();
            }
        }
        ClipboardManager clipboardManager = this.getSystemService(ClipboardManager.class);
        if (clipboardManager != null) {
            clipboardManager.removePrimaryClipChangedListener(this.clipboardListener);
        }
        // The candidate flow is reset with null on every full hide.
        this.candidateState.i(null);
        // hideInputView pauses the lifecycle before calling super.onFinishInputView.
        this.hideInputView(finishingInput);
    }

    @Override
    public final void onStartInput(EditorInfo info, boolean restarting) {
        super.onStartInput(info, restarting);
        // Missing EditorInfo is treated as input type 0 with imeOptions 1 (no action), which later
        // gives a letters layout and an Enter key.
        this.editorInputType = info != null ? info.inputType : 0;
        InputMethodManager imm = this.getSystemService(InputMethodManager.class);
        this.updateVoiceMode(imm != null ? imm.getCurrentInputMethodSubtype() : null);
        int fieldId = info != null ? info.fieldId : 0;
        String packageName = info != null ? info.packageName : null;
        int snapshotInputType = info != null ? info.inputType : 0;
        int snapshotImeOptions = info != null ? info.imeOptions : 1;
        EditorSnapshot snapshot = new EditorSnapshot();
        snapshot.fieldId = fieldId;
        snapshot.packageName = packageName;
        snapshot.inputType = snapshotInputType;
        snapshot.imeOptions = snapshotImeOptions;
        VarHandle.storeStoreFence();
        // A matching snapshot means the same field restarted, so the session id is kept and only
        // the selection revision advances below; any difference in field id, package, type or
        // options starts a new session.
        boolean sameEditor = Equality.areEqual(this.lastEditorInfo, snapshot);
        this.lastEditorInfo = snapshot;
        if (!sameEditor) {
            ++this.sessionId;
        }

        this.candidateStart = -1;
        this.candidateEnd = -1;
        // Selection starts from the editor's initial values; candidates are unknown until
        // onUpdateSelection reports them.
        this.selectionStart = info != null ? info.initialSelStart : -1;
        this.selectionEnd = info != null ? info.initialSelEnd : -1;
        this.pendingReplace = false;
        int caps;
        // Voice mode skips the caps query and uses 0.
        if (this.isVoiceMode()) {
            caps = 0;
        } else {
            Object caps0;
            try {
                InputConnection conn = getCurrentInputConnection();
                caps0 = conn != null ? conn.getCursorCapsMode(this.editorInputType) : 0;
            } catch (Throwable e) {
                caps0 = ResultKt.createFailure(e);
            }
            Integer fallback = 0;
            caps = ((Number) (caps0 instanceof Result.Failure ? fallback : caps0)).intValue();
        }

        int sessionId = this.sessionId;
        int inputType = info != null ? info.inputType : 0;
        int typeClass = inputType & 0xf;
        // The number, phone and datetime input classes (2, 3, 4) get the numbers layout; every
        // other class, including 0, gets letters.
        KeyboardLayout kbLayout = typeClass != 2 && typeClass != 3 && typeClass != 4 ? KeyboardLayout.LETTERS : KeyboardLayout.NUMBERS;
        KeyboardLayout lettersLayout = KeyboardLayout.LETTERS;
        ToggleState shiftState;
        if (kbLayout == lettersLayout) {
            int initialCapsMode = info != null ? info.initialCapsMode : 0;
            // Initial shift follows EditorInfo.initialCapsMode: character caps give LOCKED, any
            // other caps flag ONCE, none OFF.
            shiftState = (initialCapsMode & 0x1000) != 0 ? ToggleState.LOCKED
                    : initialCapsMode != 0 ? ToggleState.ONCE
                    : ToggleState.OFF;
        } else {
            shiftState = ToggleState.OFF;
        }

        int editorImeAction = info != null ? info.imeOptions : 1;
        // 0x40000000 is IME_FLAG_NO_ENTER_ACTION
        ImeAction imeState = (editorImeAction & 0x40000000) != 0
                ? new ImeAction(KeyCode.ENTER, null)
                : switch (editorImeAction & 0xff) {
            case 2 -> new ImeAction(KeyCode.GO, Integer.valueOf(2));
            case 3 -> new ImeAction(KeyCode.SEARCH, Integer.valueOf(3));
            case 4 -> new ImeAction(KeyCode.SEND, Integer.valueOf(4));
            case 5 -> new ImeAction(KeyCode.NEXT, Integer.valueOf(5));
            case 6 -> new ImeAction(KeyCode.DONE, Integer.valueOf(6));
            case 7 -> new ImeAction(KeyCode.PREVIOUS, Integer.valueOf(7));
            default -> new ImeAction(KeyCode.ENTER, null);
        };

        // The variation bits choose the extra key: the URI variation (16) gets "/", the two email
        // variations (32, 208) get "@", anything else ",".
        String popupSymbols = switch (inputType & 0xff0) {
            case 16 -> "/";
            case 32, 208 -> "@";
            default -> ",";
        };

        KeyCode actionKey = (KeyCode) imeState.first;
        Integer actionId = (Integer) imeState.second;
        // Same rule as handleMicPress: only the text class without a password variation allows
        // dictation.
        boolean dictationAllowed = typeClass == 1 && !InputTypes.isPassword(inputType);
        boolean password = InputTypes.isPassword(inputType);
        DictionaryEntries newState = new DictionaryEntries(sessionId, kbLayout, shiftState, actionKey, actionId, popupSymbols,
                dictationAllowed, password, 0, 0);

        if (kbLayout == lettersLayout) {
            // A second shift state from the live caps mode is passed through
            // DictationEntries-style copy with mask 1019 for letter layouts.
            ToggleState state = (caps & 0x1000) != 0 ? ToggleState.LOCKED
                    : caps != 0 ? ToggleState.ONCE
                    : ToggleState.OFF;
            newState = DictionaryEntries.copy(newState, 0, state, 0, 0, 1019);
        }

        // For the same editor the copy carries over the current shiftRevision and increments
        // selectionRevision, so the state still changes on a restart with identical values.
        if (sameEditor) {
            newState = DictionaryEntries.copy(newState, 0,
                    null,
                    getKeyboardState().shiftRevision,
                    getKeyboardState().selectionRevision + 1,
                    255);
        }

        this.keyboardState.setValue(newState);
        // Voice mode has no text state to show, so it refreshes the shortcut state instead of
        // reading the editor.
        if (!isVoiceMode()) {
            this.updateTextState();
        } else {
            this.refreshVoiceState();
        }
    }

    @Override
    public final void onStartInputView(EditorInfo info, boolean restarting) {
        // applyInsets calls super.onStartInputView and resumes the lifecycle, so it must run
        // before anything here that expects a shown view.
        this.applyInsets(info, restarting);
        InputMethodManager imm = this.getSystemService(InputMethodManager.class);
        this.updateVoiceMode(imm != null ? imm.getCurrentInputMethodSubtype() : null);
        if (!this.isVoiceMode()) {
            ClipboardManager clipboardManager = this.getSystemService(ClipboardManager.class);
            if (clipboardManager != null) {
                ClipboardListener listener = this.clipboardListener;
                // Removing before adding keeps the listener registered once even when the view is
                // started again without finishing.
                clipboardManager.removePrimaryClipChangedListener(listener);
                clipboardManager.addPrimaryClipChangedListener(listener);
                ServiceRunnable callback = new ServiceRunnable(0);
                callback.target = this;
                VarHandle.storeStoreFence();
                // A ServiceRunnable(0) is posted to the main handler after the listener is
                // registered.
                this.mainHandler.post(callback);
            }

            this.updateTextState();
        }

        // Runs in both modes, so a non-voice start also clears any overlay or auto-hide left from
        // voice mode.
        this.refreshVoiceState();
    }

    @Override
    public final void onUnbindInput() {
        // Unbinding ends any started dictation with the "input_unbound" reason before the
        // framework unbinds.
        this.stopDictation("input_unbound");
        super.onUnbindInput();
    }

    @Override
    public final void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd, int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        // Voice mode only records the offsets; it has no keyboard or text state to update.
        if (this.isVoiceMode()) {
            this.candidateStart = candidatesStart;
            this.candidateEnd = candidatesEnd;
            this.selectionStart = newSelStart;
            this.selectionEnd = newSelEnd;
            return;
        }
        int prevCandidateStart = this.candidateStart;
        int prevCandidateEnd = this.candidateEnd;
        boolean collapsed = newSelStart == newSelEnd;
        // Ignore cursor moves caused by our own composing text
        boolean externalChange = (!collapsed || candidatesStart < 0 || newSelStart != candidatesEnd)
                && (candidatesStart >= 0 || prevCandidateStart < 0 || !collapsed
                        || newSelStart < prevCandidateEnd || newSelStart > prevCandidateEnd + 1)
                && (newSelStart != oldSelStart || newSelEnd != oldSelEnd);
        this.candidateStart = candidatesStart;
        this.candidateEnd = candidatesEnd;
        this.selectionStart = newSelStart;
        this.selectionEnd = newSelEnd;

        if (externalChange) {
            // An external move bumps selectionRevision, and a collapsed one also finishes
            // composing and re-reads the caps mode for the new cursor position.
            this.keyboardState.setValue(DictionaryEntries.copy(this.getKeyboardState(), 0, null, 0, this.getKeyboardState().selectionRevision + 1, 511));
            if (newSelStart == newSelEnd) {
                InputConnection ic = this.getCurrentInputConnection();
                if (ic != null) {
                    ic.finishComposingText();
                }

                this.updateCapsMode();
            }
        }
        // A plain cursor goes through the 50 ms debounced check; a selection or unknown offsets
        // update the text state at once.
        if (newSelStart >= 0 && newSelEnd >= 0 && newSelStart == newSelEnd) {
            this.scheduleSelectionCheck();
            return;
        }
        this.updateTextState();
    }

    /**
     * Uses the largest bottom of insets types 2, 16 and 64; when all are 0 or insets are missing
     * it falls back to the secure navigation_mode setting.
     */
    public final int getNavBarInset(WindowInsetsCompat insets) {
        if (insets != null) {
            InsetsImpl impl = insets.impl;
            int bottom = Math.max(impl.getInsets(2).bottom, Math.max(impl.getInsets(16).bottom, impl.getInsets(64).bottom));
            if (bottom > 0) {
                return bottom;
            }
        }

        ContentResolver resolver = this.getContentResolver();
        // Navigation mode 2 is gesture navigation
        if (Settings.Secure.getInt(resolver, "navigation_mode", 0) != 2) {
            return 0;
        }
        // With gesture navigation the padding is at least 48 dp; e.g. density 2.75 gives 132 px,
        // used when the system navigation_bar_height dimension is smaller or absent.
        int identifier = this.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return Math.max(identifier > 0 ? this.getResources().getDimensionPixelSize(identifier) : 0,
                (int) (48.0F * this.getResources().getDisplayMetrics().density));
    }

    public final void initLifecycle() {
        // super.onCreate runs before the saved-state restore and the ON_CREATE event, so the
        // platform service is set up before owners depend on it.
        super.onCreate();
        savedStateController.performRestore(null);
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    public final void teardown() {
        ServiceLifecycle lifecycle = this.lifecycleRegistry;
        LifecycleState state = lifecycle.state;
        // Steps down one state at a time: pause if resumed, stop if started, then destroy, before
        // releasing the view and the view model store.
        switch (state) {
            case RESUMED:
                lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                break;
            default:
                break;
        }
        if (lifecycle.state == LifecycleState.STARTED) {
            lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        }
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        this.inputView = null;
        this.viewModelStore.clear();
        // super.onDestroy is called here, not in onDestroy, so the lifecycle is destroyed before
        // the platform service.
        super.onDestroy();
    }

    public final void hideInputView(boolean finishingInput) {
        ServiceLifecycle lifecycleRegistry = this.lifecycleRegistry;
        // Pausing mirrors the resume in applyInsets; a lifecycle not in RESUMED is left as is.
        if (lifecycleRegistry.state == LifecycleState.RESUMED) {
            lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
        super.onFinishInputView(finishingInput);
    }

    public final void applyInsets(EditorInfo info, boolean restarting) {
        // Calls super.onStartInputView first, then resumes a STARTED lifecycle.
        super.onStartInputView(info, restarting);
        ServiceLifecycle lifecycle = this.lifecycleRegistry;
        if (lifecycle.state == LifecycleState.STARTED) {
            lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        }
        View view = this.inputView;
        if (view != null) {
            int bottom = getNavBarInset(WindowInsetsHelper.getRootInsets(view));
            // Padding and relayout change only when the inset differs, but insets are requested
            // again on every call.
            if (view.getPaddingBottom() != bottom) {
                view.setPadding(0, 0, 0, bottom);
                view.requestLayout();
                Dialog dialog = this.getWindow();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            decorView.requestLayout();
                        }
                    }
                }
            }
            view.requestApplyInsets();
        }
    }

    public final void openAppSettings(String page) {
        // No launch intent for this package means nothing is opened.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntent == null) {
            return;
        }
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        launchIntent.addFlags(335544320);
        launchIntent.putExtra("open_settings", true);
        // An empty or null page adds only the open_settings flag, so the app opens its default
        // settings screen.
        if (page != null && page.length() != 0) {
            launchIntent.putExtra("settings_page", page);
        }
        startActivity(launchIntent);
    }

    public final void fetchSuggestions(Action0 commitSuggestion) {
        // Skips while dictation is busy or a fetch is running; busy is set to true before
        // launching, so a second call in the meantime sees it and returns.
        if (!this.dictationSession.phase.isBusy()) {
            KeyboardViewModel model = (KeyboardViewModel) this.suggestionModelHolder.getValue();
            StateFlow busy = model.busy;
            if (!(Boolean) busy.getValue()) {
                busy.j(null, Boolean.TRUE);
                ScopeLauncher.launch(model.scope, null, null, new FetchSuggestions(commitSuggestion, model, null, 20), 3);
            }
        }
    }

    public final void updateTextState() {
        // A direct update makes any pending debounced check redundant, so it is cancelled first.
        mainHandler.removeCallbacks(selectionCheckTask);
        int start = this.selectionStart;
        int end0;
        boolean hasSelection;
        if (start >= 0 && (end0 = selectionEnd) >= 0 && start != end0) {
            hasSelection = true;
        } else {
            hasSelection = false;
        }
        int end = selectionEnd;
        String selected;
        // A collapsed cursor has nothing selected, so the connection is not queried; unknown
        // offsets (-1) still query it.
        if (start >= 0 && end >= 0 && start == end) {
            selected = "";
        } else {
            Object selectedResult;
            try {
                InputConnection conn = getCurrentInputConnection();
                CharSequence selectedText;
                if (conn != null && (selectedText = conn.getSelectedText(0)) != null) {
                    selectedResult = selectedText.toString();
                } else {
                    selectedResult = null;
                }
                if (selectedResult == null) {
                    selectedResult = "";
                }
            } catch (Throwable e) {
                selectedResult = ResultKt.createFailure(e);
            }
            selected = (String) (selectedResult instanceof Result.Failure ? "" : selectedResult);
        }
        boolean suggestionsEnabled = ((VocaPhoneSettings) settingsState.getValue()).suggestionsEnabled;
        StateFlow textFlow = textState;
        // With suggestions off or a sensitive field, no text around the cursor is read and
        // TextState is built from only the selection and its flag.
        if (suggestionsEnabled && !getKeyboardState().sensitiveField) {
            Object beforeResult;
            try {
                InputConnection conn = getCurrentInputConnection();
                CharSequence textBeforeCursor;
                // At most 32 characters on each side are read; a null connection, null result or
                // Throwable gives "".
                if (conn != null && (textBeforeCursor = conn.getTextBeforeCursor(32, 0)) != null) {
                    beforeResult = textBeforeCursor.toString();
                } else {
                    beforeResult = null;
                }
                if (beforeResult == null) {
                    beforeResult = "";
                }
            } catch (Throwable e) {
                beforeResult = ResultKt.createFailure(e);
            }
            String textBefore = (String) (beforeResult instanceof Result.Failure ? "" : beforeResult);
            Object afterResult;
            try {
                InputConnection conn = getCurrentInputConnection();
                CharSequence textAfterCursor;
                if (conn != null && (textAfterCursor = conn.getTextAfterCursor(32, 0)) != null) {
                    afterResult = textAfterCursor.toString();
                } else {
                    afterResult = null;
                }
                if (afterResult == null) {
                    afterResult = "";
                }
            } catch (Throwable e) {
                afterResult = ResultKt.createFailure(e);
            }
            String textAfter = (String) (afterResult instanceof Result.Failure ? "" : afterResult);
            textFlow.j(null, new TextState(textBefore, textAfter, selected, hasSelection));
            return;
        }
        textFlow.j(null, new TextState(3, selected, hasSelection));
    }

    public final void switchBackToPreviousIme() {
        // The flag is set before switching so calls made during the switch return at once; a
        // failed switch clears it so a later call can try again.
        if (!this.switchingIme) {
            this.switchingIme = true;
            this.voiceStarting = false;
            if (!switchToPreviousInputMethod()) {
                this.switchingIme = false;
            }
        }
    }

    public final void scheduleSelectionCheck() {
        Handler handler = mainHandler;
        ServiceRunnable task = selectionCheckTask;
        // Removing before posting makes it a debounce: e.g. three cursor moves 20 ms apart run the
        // task once, 50 ms after the last move.
        handler.removeCallbacks(task);
        handler.postDelayed(task, 50L);
    }

    public final void sendKeyPress(int keyCode) {
        InputConnection conn = this.getCurrentInputConnection();
        if (conn == null) {
            return;
        }
        // Sends a down action (0) and then an up action (1) for the same key code; nothing is sent
        // without a connection.
        conn.sendKeyEvent(new KeyEvent(0, keyCode));
        conn.sendKeyEvent(new KeyEvent(1, keyCode));
    }
}
