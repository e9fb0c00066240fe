/*
 * Packs many zero-argument operations into one callable reference selected by kind; invoke casts R
 * to the type each kind expects and runs that operation. Kinds 0-2 act on a
 * CompanionAppController, 3 shuts down a TaskScheduler, and 4 builds a DeviceInfo. Every other
 * kind acts on the input method service: voice capture, dictation, suggestion edits and writing
 * checks. The first constructor registers the reference as a CompanionAppController function whose
 * name and signature depend on kind, while the second takes them explicitly.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService;
import com.cytavex.vocaphone.ui.WritingCheckActivity;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Result;

public final class ImeTaskRunner extends FunctionReferenceImpl implements Action {
    public final byte kind;

    /**
     * Arity is 0, and kinds 1 and 2 get their own name and signature; every other kind is
     * described as telemetryPendingCount.
     */
    public ImeTaskRunner(Object receiver, byte kind) {
        super(0, receiver, CompanionAppController.class, referenceName(kind), referenceSignature(kind), 0);
        this.kind = kind;
    }

    // Name of the CompanionAppController function this reference points at.
    private static String referenceName(byte kind) {
        switch (kind) {
            case 1:
                return "telemetryDeliveryStatus";
            case 2:
                return "loadInstalledApps";
            default:
                return "telemetryPendingCount";
        }
    }

    // JVM signature of the CompanionAppController function this reference points at.
    private static String referenceSignature(byte kind) {
        switch (kind) {
            case 1:
                return "telemetryDeliveryStatus()Ljava/lang/String;";
            case 2:
                return "loadInstalledApps()V";
            default:
                return "telemetryPendingCount()I";
        }
    }

    /**
     * Kinds that act without a value return Unit.INSTANCE, and any Throwable escaping a kind is
     * rethrown unchanged through sneakyThrow.
     */
    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // The int count is boxed because invoke returns Object.
                    return Integer.valueOf(((CompanionAppController) this.R).telemetryPendingCount());
                case 1:
                    return ((CompanionAppController) this.R).telemetryDeliveryStatus();
                case 2:
                    CompanionAppController companionAppController = (CompanionAppController) this.R;
                    // Loading is launched only while the current modelsFlow value is an empty
                    // collection, so calls made after models arrive do nothing. The launch runs in
                    // the controller's shared scope from ViewModelScopes.viewModelScope.
                    if (((Collection) companionAppController.modelsFlow.getValue()).isEmpty()) {
                        ScopeHolder viewModelScope = ViewModelScopes.viewModelScope(companionAppController);
                        ModelLoadCoroutine aggregationContinuation = new ModelLoadCoroutine(companionAppController, null, (byte) 0);
                        CoroutineUtils.launch(viewModelScope, null, null, aggregationContinuation, 3);
                    }
                    return Unit.INSTANCE;
                case 3:
                    // Shutdown order is: cancel the scope, cancel jobs, close the pool, then close
                    // the driver if one exists. A missing coroutineScope or connectionManager ends
                    // in a throw before anything after it runs.
                    TaskScheduler taskScheduler = (TaskScheduler) this.R;
                    b50 coroutineScope = taskScheduler.coroutineScope;
                    if (coroutineScope == null) {
                        ObjectUtils.throwUninitialized("coroutineScope");
                        throw null;
                    }
                    AppHelpers.cancelScope(coroutineScope, null);
                    taskScheduler.cancelJobs();
                    ConnectionManager connectionManager = taskScheduler.connectionManager;
                    if (connectionManager == null) {
                        ObjectUtils.throwUninitialized("connectionManager");
                        throw null;
                    }
                    ((ConnectionPool) connectionManager.pool).close();
                    Closeable driverHandle = (DatabaseHandle) connectionManager.driver;
                    if (driverHandle != null) {
                        driverHandle.close();
                    }
                    return Unit.INSTANCE;
                case 4:
                    DeviceInfoFactory deviceInfoFactory = (DeviceInfoFactory) this.R;
                    deviceInfoFactory.getClass();
                    Object companion = DeviceInfo.companion;
                    Locale defaultLocale = Locale.getDefault();
                    defaultLocale.getClass();
                    String language = defaultLocale.getLanguage();
                    language.getClass();
                    Locale rootLocale = Locale.ROOT;
                    // The language is normalised through StringFormatter.lowercase with
                    // Locale.ROOT, so the result does not depend on the device locale's case
                    // rules.
                    String language2 = StringFormatter.lowercase(rootLocale, language, rootLocale);
                    String pattern = "[a-z]{2,3}";
                    Pattern nativePattern = Pattern.compile(pattern);
                    nativePattern.getClass();
                    String input = language2;
                    // Only 2-3 letters a-z pass; e.g. "en" or "fil" stay as they are, while an
                    // empty string or "x" becomes "und".
                    if (!nativePattern.matcher(input).matches()) {
                        language2 = "und";
                    }
                    // A null release string is treated as empty, which ends in the "0" fallback.
                    String str = Build.VERSION.RELEASE;
                    if (str == null) {
                        str = "";
                    }
                    // Keeps the trimmed text before the first '.', e.g. "8.1.0" gives "8" and " 14
                    // " gives "14".
                    String majorVersion = StringUtils.substringBefore(StringUtils.trim(str).toString(), (char) 46);
                    StringBuilder sb = new StringBuilder();
                    int i = 0;
                    int length2 = majorVersion.length();
                    // Drops non-digit characters, so a release such as "Tiramisu" leaves an empty
                    // string.
                    while (i < length2) {
                        char c = majorVersion.charAt(i);
                        int index = i;
                        if (Character.isDigit(c)) {
                            StringBuilder sb2 = sb;
                            Appendable appendable = sb2;
                            appendable.append(c);
                        }
                        i = index + 1;
                    }
                    String sb3 = sb.toString();
                    // An empty digit string becomes "0", so the major version field is never
                    // empty.
                    return new DeviceInfo(language2, sb3.length() == 0 ? "0" : sb3,
                            "0.2.10");
                // Kinds 5 and 25 make the same call, as do 6 and 10, 7 and 14, 8 and 21, 18 and
                // 23, 19 and 24, and 26 and 27.
                case 5:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService = (VocaPhoneInputMethodService)
                            this.R;
                    int i2 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    vocaPhoneInputMethodService.dispatchVoiceAction();
                    return Unit.INSTANCE;
                case 6:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService2 = (VocaPhoneInputMethodService)
                            this.R;
                    int i3 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    vocaPhoneInputMethodService2.cancelVoiceIfActive();
                    return Unit.INSTANCE;
                case 7:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService3 = (VocaPhoneInputMethodService)
                            this.R;
                    int i4 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    vocaPhoneInputMethodService3.retryPendingDictation();
                    return Unit.INSTANCE;
                case 8:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService4 = (VocaPhoneInputMethodService)
                            this.R;
                    int i5 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    vocaPhoneInputMethodService4.commitPendingTranscript();
                    return Unit.INSTANCE;
                case 9:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService5 = (VocaPhoneInputMethodService)
                            this.R;
                    int i6 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    // Nothing happens when captureState holds null.
                    bc3 captureStateRef = vocaPhoneInputMethodService5.captureState;
                    CaptureResult captureResultObj = (CaptureResult) captureStateRef.getValue();
                    if (captureResultObj != null) {
                        // The command is saved to pendingCommand before the request launches, and
                        // null is passed to i on the state holder only after the launch call
                        // returns.
                        String command = vocaPhoneInputMethodService5.pendingCommand = captureResultObj.command;
                        ImeSettingsCoroutine aggregationContinuation2 = new ImeSettingsCoroutine(vocaPhoneInputMethodService5, command, null, (byte) 1);
                        vocaPhoneInputMethodService5.launchDictationRequest(aggregationContinuation2);
                        captureStateRef.i(null);
                    }
                    return Unit.INSTANCE;
                case 10:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService7 = (VocaPhoneInputMethodService)
                            this.R;
                    int i8 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    vocaPhoneInputMethodService7.cancelVoiceIfActive();
                    return Unit.INSTANCE;
                case 11:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService8 = (VocaPhoneInputMethodService)
                            this.R;
                    int i9 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    vocaPhoneInputMethodService8.getClass();
                    // Launches the request unconditionally, with no state check, unlike kind 9.
                    ImeStateContinuation aggregationContinuation3 = new ImeStateContinuation(
                            vocaPhoneInputMethodService8, null, (byte) 5);
                    vocaPhoneInputMethodService8.launchDictationRequest(aggregationContinuation3);
                    return Unit.INSTANCE;
                case 12:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService9 = (VocaPhoneInputMethodService)
                            this.R;
                    int i10 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    InputMethodManager inputMethodManager = (InputMethodManager) vocaPhoneInputMethodService9.getSystemService(InputMethodManager.class);
                    // The picker is shown only when the system service lookup returns a manager.
                    if (inputMethodManager != null) {
                        inputMethodManager.showInputMethodPicker();
                    }
                    return Unit.INSTANCE;
                case 13:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService10 = (VocaPhoneInputMethodService)
                            this.R;
                    int i11 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    SearchUiState wire = (SearchUiState) vocaPhoneInputMethodService10.getWritingSession().uiState.getValue();
                    if (wire != null) {
                        Iterable wordEntry2 = wire.items;
                        ArrayList arrayList = new ArrayList();
                        // Keeps, in list order, only items that are both valid and selected. An
                        // empty result is still passed on, while a null uiState skips the call.
                        for (Object element : wordEntry2) {
                            if (((SearchItem) element).isValid() && ((SearchItem) element).selected) {
                                arrayList.add(element);
                            }
                        }
                        vocaPhoneInputMethodService10.applyFilteredSuggestions(arrayList);
                    }
                    return Unit.INSTANCE;
                case 14:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService11 = (VocaPhoneInputMethodService)
                            this.R;
                    int i12 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    vocaPhoneInputMethodService11.retryPendingDictation();
                    return Unit.INSTANCE;
                case 15:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService12 = (VocaPhoneInputMethodService)
                            this.R;
                    int i13 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    // Refreshes only when input is allowed and the selection is collapsed, i.e.
                    // start equals end.
                    if (vocaPhoneInputMethodService12.isInputAllowed() && vocaPhoneInputMethodService12.selectionStart == vocaPhoneInputMethodService12.selectionEnd) {
                        vocaPhoneInputMethodService12.getWritingSession().refresh(vocaPhoneInputMethodService12.buildWritingOptions());
                    }
                    return Unit.INSTANCE;
                case 16:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService13 = (VocaPhoneInputMethodService)
                            this.R;
                    int i14 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    bc3 suggestionStateRef = vocaPhoneInputMethodService13.writingSuggestionState;
                    SuggestionPayload payloadObj = (SuggestionPayload) suggestionStateRef.getValue();
                    if (payloadObj != null) {
                        String v = payloadObj.replacement;
                        String oldWord = payloadObj.original;
                        String oldWord2 = payloadObj.currentText;
                        // The payload is cleared before any check, so it is consumed even when no
                        // edit is made.
                        suggestionStateRef.i(null);
                        InputConnection inputConnectionObj = vocaPhoneInputMethodService13.getCurrentInputConnection();
                        if (inputConnectionObj != null) {
                            e94 aroundCursor = vocaPhoneInputMethodService13.getTextAroundCursor();
                            if (aroundCursor != null) {
                                int ed = aroundCursor.c;
                                int cb = aroundCursor.b;
                                Object textEdit = null;
                                int newStart = payloadObj.start;
                                // The suggestion must lie within the snapshot: its start offset
                                // minus b must be non-negative, and currentText must end exactly
                                // at b plus c. For example, start 10, b 4, c 11 and currentText
                                // "hello" give 6 and 15 = 5 + 10.
                                int start2 = newStart - cb;
                                if (start2 >= 0 && cb + ed == oldWord2.length() + newStart) {
                                    String triggerText = aroundCursor.a;
                                    // The matched text is checked with td3.G at the local offset
                                    // before the edit is built; if it does not pass, textEdit
                                    // stays null and nothing further happens.
                                    if (td3.G(start2, 0, oldWord2.length(), triggerText, oldWord2, false)) {
                                        int codepointOffset = oldWord.length();
                                        // The replaced range spans the length of original, not of
                                        // currentText, starting at the payload's start.
                                        textEdit = new TextEdit(newStart, codepointOffset + newStart, v, null);
                                    }
                                }
                                if (textEdit != null) {
                                    vocaPhoneInputMethodService13.selectionTracker.reset();
                                    // The edit goes to r12.g with b plus c and the current
                                    // suppressNextUpdate flag; that flag is reset to false
                                    // whatever the result.
                                    EditResult editResult = r12.g(inputConnectionObj,
                                            AppBase.listOf(textEdit), cb + ed, vocaPhoneInputMethodService13.suppressNextUpdate);
                                    vocaPhoneInputMethodService13.suppressNextUpdate = false;
                                    // The suggestion is accepted and logged only when at least one
                                    // edit was applied, but the debounced update is scheduled for
                                    // any built edit.
                                    if (!editResult.applied.isEmpty()) {
                                        vocaPhoneInputMethodService13.getWritingSession().acceptSuggestion(payloadObj.suggestionId);
                                        vocaPhoneInputMethodService13.logInputEvent(v, oldWord);
                                    }
                                    vocaPhoneInputMethodService13.scheduleDebouncedUpdate();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 17:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService14 = (VocaPhoneInputMethodService)
                            this.R;
                    int i15 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    SearchUiState wire2 = (SearchUiState) vocaPhoneInputMethodService14.getWritingSession().uiState.getValue();
                    e94 sessionSnapshot;
                    String text;
                    // Prefers the snapshot text from the writing session's uiState and falls back
                    // to the text around the cursor. When neither exists, no activity starts.
                    if (wire2 == null || (sessionSnapshot = wire2.snapshot) == null || (text = sessionSnapshot.a) == null) {
                        e94 aroundCursor2 = vocaPhoneInputMethodService14.getTextAroundCursor();
                        if (aroundCursor2 == null) {
                            return Unit.INSTANCE;
                        }
                        text = aroundCursor2.a;
                    }
                    vocaPhoneInputMethodService14.startActivity(new Intent(vocaPhoneInputMethodService14, WritingCheckActivity.class).addFlags(268435456).putExtra("com.cytavex.vocaphone.WRITING_TEXT", text));
                    return Unit.INSTANCE;
                case 18:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService15 = (VocaPhoneInputMethodService)
                            this.R;
                    int i16 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    vocaPhoneInputMethodService15.handleMicAction();
                    return Unit.INSTANCE;
                case 19:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService16 = (VocaPhoneInputMethodService)
                            this.R;
                    int i17 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    vocaPhoneInputMethodService16.handleMicRelease();
                    return Unit.INSTANCE;
                case 20:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService17 = (VocaPhoneInputMethodService)
                            this.R;
                    int i18 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    vocaPhoneInputMethodService17.getClass();
                    Object readResult = null;
                    try {
                        InputConnection currentInputConnection = vocaPhoneInputMethodService17.getCurrentInputConnection();
                        if (currentInputConnection != null) {
                            // Reads at most 1000 characters before the cursor.
                            int limit = 1000;
                            CharSequence textBeforeCursor = currentInputConnection.getTextBeforeCursor(limit, 0);
                            if (textBeforeCursor != null) {
                                readResult = textBeforeCursor.toString();
                            }
                        } else {
                            readResult = null;
                        }
                    } catch (Throwable th) {
                        // A throwable is passed to wrapFailure, and any Result.Failure outcome
                        // becomes null, so callers see text or null.
                        readResult = WritingSuggestionsKt.wrapFailure(th);
                    }
                    Object input2 = readResult;
                    if (input2 instanceof Result.Failure) {
                        input2 = null;
                    }
                    return (String) input2;
                case 21:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService18 = (VocaPhoneInputMethodService)
                            this.R;
                    int i19 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    vocaPhoneInputMethodService18.commitPendingTranscript();
                    return Unit.INSTANCE;
                case 22:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService19 = (VocaPhoneInputMethodService)
                            this.R;
                    int i20 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    ServiceTask runnableLambda = vocaPhoneInputMethodService19.retryRunnable;
                    Handler handler = vocaPhoneInputMethodService19.mainHandler;
                    // Outside voice mode this kind does nothing. Inside it, pending posts of the
                    // runnable are removed first, so this call leaves one queued run with
                    // retryCount restarted at 0.
                    if (vocaPhoneInputMethodService19.isVoiceMode()) {
                        handler.removeCallbacks(runnableLambda);
                        vocaPhoneInputMethodService19.retryCount = 0;
                        handler.post(runnableLambda);
                    }
                    return Unit.INSTANCE;
                case 23:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService20 = (VocaPhoneInputMethodService)
                            this.R;
                    int i21 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    vocaPhoneInputMethodService20.handleMicAction();
                    return Unit.INSTANCE;
                case 24:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService21 = (VocaPhoneInputMethodService)
                            this.R;
                    int i22 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    vocaPhoneInputMethodService21.handleMicRelease();
                    return Unit.INSTANCE;
                case 25:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService22 = (VocaPhoneInputMethodService)
                            this.R;
                    int i23 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    vocaPhoneInputMethodService22.dispatchVoiceAction();
                    return Unit.INSTANCE;
                case 26:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService23 = (VocaPhoneInputMethodService)
                            this.R;
                    int i24 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    return vocaPhoneInputMethodService23.buildWritingOptions();
                case 27:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService24 = (VocaPhoneInputMethodService)
                            this.R;
                    int i25 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    return vocaPhoneInputMethodService24.buildWritingOptions();
                case 28:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService25 = (VocaPhoneInputMethodService)
                            this.R;
                    int i26 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    // May return null when no text around the cursor is available.
                    e94 snapshot = vocaPhoneInputMethodService25.getTextAroundCursor();
                    return snapshot;
                // Kind 29 and any unlisted kind create a suggestion helper.
                default:
                    VocaPhoneInputMethodService vocaPhoneInputMethodService26 = (VocaPhoneInputMethodService)
                            this.R;
                    int i27 = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    return vocaPhoneInputMethodService26.createSuggestionHelper();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets callers set arity, owner, name, signature and flags themselves instead of deriving them
     * from kind.
     */
    public ImeTaskRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets call sites write throw.
        throw (T) thrown;
    }
}
