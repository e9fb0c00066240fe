package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Set-up work of the container, as a suspend block on its scope chosen by kind: 0 telemetry following its setting.
 */
public final class SetupRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final LocalModelController controller;
    public Object receiver;
    public int label;

    public SetupRunner(LocalModelController controller, Continuation continuation, byte kind) {
        super(2, continuation);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SetupRunner task = new SetupRunner(controller, completion, kind);
        task.receiver = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetupRunner) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object r;
            r = StartupWork.followTelemetrySetting(controller, this);
            if (r == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
