package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Start-up work of the container, as a suspend block on its scope chosen by kind: 5 the first refresh of the local models (the loadTask), 0 the report of process exits, 1 the grammar tagger following its setting.
 * The application's warm-up of the models (ModelWarmup): 2 the local speech model, 3 the grammar model.
 * 4 telemetry following its setting (SetupRunner kind 0).
 */
public final class TaskInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final LocalModelController controller;
    public Object receiver;
    public int label;

    public TaskInvoker(LocalModelController controller, Continuation continuation, byte kind) {
        super(2, continuation);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TaskInvoker task = new TaskInvoker(controller, completion, kind);
        task.receiver = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TaskInvoker) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object r;
            switch (kind) {
                case 5:
                    r = StartupWork.loadModels(controller, this);
                    break;
                case 0:
                    r = StartupWork.reportProcessExits(controller, this);
                    break;
                case 2:
                    r = StartupWork.warmUpSpeechModel(controller, this);
                    break;
                case 3:
                    StartupWork.warmUpGrammarModel(controller);
                    r = Unit.INSTANCE;
                    break;
                case 4:
                    r = StartupWork.followTelemetrySetting(controller, this);
                    break;
                default:
                    r = StartupWork.followGrammarSetting(controller, this);
                    break;
            }
            if (r == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
