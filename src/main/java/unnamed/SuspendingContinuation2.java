/*
 * Holds the suspended state of SuspendStateMachine.resume. invokeSuspend stores the resumed value,
 * sets the sign bit of label, and calls resume again with this object. It returns
 * COROUTINE_SUSPENDED whatever resume does.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public Object result;
    public final SuspendStateMachine owner;
    public int label;

    public SuspendingContinuation2(SuspendStateMachine suspendStateMachine, ContinuationImpl abstractCoroutineNode) {
        super(abstractCoroutineNode);
        this.owner = suspendStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.resume(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
