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
                CoroutineScope scope = owner.scope;
                DefaultDispatcher dispatcher = DispatcherHolder.dispatcher;
                ImeTaskRunner fieldReader = new ImeTaskRunner(0, owner, VocaPhoneInputMethodService.class, "readWritingField", "readWritingField()Lcom/cytavex/vocaphone/ime/WritingCheckSession$Field;", 0, (byte) 28);
                // The kind 2 provider is passed along uncalled. Each time it runs, it reads the
                // service's current lastCandidate.
                ServiceProvider checkerProvider = new ServiceProvider((byte) 2);
                checkerProvider.service = owner;
                VarHandle.storeStoreFence();
                ImeTaskRunner modelProvider = new ImeTaskRunner(0, owner, VocaPhoneInputMethodService.class, "writingModel", "writingModel()Lkotlin/jvm/functions/Function3;", 0, (byte) 29);
                ServiceLambda callback = new ServiceLambda((byte) 0);
                callback.service = owner;
                VarHandle.storeStoreFence();
                SearchController controller = new SearchController();
                controller.scope = scope;
                controller.dispatcher = dispatcher;
                controller.fieldReader = fieldReader;
                controller.checkerProvider = checkerProvider;
                controller.modelProvider = modelProvider;
                controller.callback = callback;
                // result and resultState are the same state object, and so are running and
                // runningState. The result starts as null and running starts as false.
                controller.result = controller.resultState = MutableStates.of(null);
                controller.running = controller.runningState = MutableStates.of(Boolean.FALSE);
                controller.pending = new HashSet<>();
                controller.cache = new AccessOrderMap(64, 0.75F, true);
                // Publishes every controller field before the controller is returned.
                VarHandle.storeStoreFence();
                return controller;
            }
            case 1:
                // The autocorrect queue: each request is handled by the service once the editor's
                // text around the cursor has been read for it.
                return new CorrectionQueue(owner.scope, (request, before, after) -> {
                    owner.applyCorrection(request, before, after);
                    return unit;
                });
            case 2:
                // A null value passes the cast; any other type throws ClassCastException.
                return (StyleChecker) owner.lastCandidate.getValue();
            case 3: {
                int defaultFlags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                owner.coreSession().navigator.open("settings", "IME");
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
                return new RecoveryController(owner.scope, owner.coreSession().dictationController.transcriptStore);
        }
    }
}
