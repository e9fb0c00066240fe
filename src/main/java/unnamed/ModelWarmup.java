package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Start-up warm-up of the models, as a suspend block on the container's scope. 2: the local speech
 * model; 3: the grammar model.
 */
public final class ModelWarmup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final LocalModelController controller;
    public Object receiver;
    public int label;

    public ModelWarmup(LocalModelController controller, Continuation continuation, byte kind) {
        super(2, continuation);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ModelWarmup task = new ModelWarmup(controller, completion, kind);
        task.receiver = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ModelWarmup) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (kind == 2) {
                    label = 1;
                    if (StartupWork.warmUpSpeechModel(controller, this) == suspended) {
                        return suspended;
                    }
                } else {
                    StartupWork.warmUpGrammarModel(controller);
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }
}
