package unnamed;

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService;

import java.lang.invoke.VarHandle;
import java.util.HashSet;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * service must be set before call(), since every kind reads it.
 */
public final class ServiceProvider implements Action {
    public final byte kind;
    public VocaPhoneInputMethodService service;

    public ServiceProvider(byte kind) {
        this.kind = kind;
    }

    public ServiceProvider(int kind, VocaPhoneInputMethodService service) {
        this((byte) kind);
        this.service = service;
    }

    @Override // unnamed.Action
    public final Object call() {
        byte kind = this.kind;
        VocaPhoneInputMethodService owner = this.service;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                int defaultFlags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                Object pattern = SearchController.SENTENCE_SPLIT_PATTERN;
                CoroutineScope scope = owner.getScope();
                // The kind 2 provider is passed along uncalled. Each time it runs, it reads the
                // container's writing checker (pendingTask, built on first use).
                ServiceProvider checkerProvider = new ServiceProvider((byte) 2);
                checkerProvider.service = owner;
                // result and resultState are the same state object, and so are running and
                // runningState. The result starts as null and running starts as false. The check
                // reads the text around the cursor; no sentence model is passed to it.
                kotlinx.coroutines.flow.MutableStateFlow result = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
                kotlinx.coroutines.flow.MutableStateFlow running = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
                return new SearchController(scope, kotlinx.coroutines.Dispatchers.getDefault(), owner::getTextAroundCursor,
                        () -> (StyleChecker) checkerProvider.call(), () -> null, null, result, result, running, running);
            }
            case 1:
                // The autocorrect queue: each request is handled by the service once the editor's
                // text around the cursor has been read for it.
                return new CorrectionQueue(owner.getScope(), (request, before, after) -> {
                    owner.applyCorrection(request, before, after);
                    return unit;
                });
            case 2:
                // A null value passes the cast; any other type throws ClassCastException.
                return (StyleChecker) owner.coreSession().pendingTask.getValue();
            case 3: {
                int defaultFlags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                owner.openAppSettings("settings");
                return unit;
            }
            case 4: {
                int defaultFlags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                owner.writingSession().startSearch(SearchTrigger.MANUAL);
                return unit;
            }
            case 5: {
                int defaultFlags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                return ((com.cytavex.vocaphone.VocaPhoneApplication) owner.getApplication()).getContainer();
            }
            default:
                // The saved transcript that the keyboard can still insert.
                return new RecoveryController(owner.getScope(), owner.coreSession().dictationController.getTranscriptStore());
        }
    }
}
