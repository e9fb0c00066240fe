/*
 * Continuation frame for SuspendCalls.execute. invokeSuspend saves the resumed result, sets the
 * top bit of label and calls execute again with this frame, so the saved state fields carry over.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public Pointer stateA;
    public ObjectRef stateB;
    public ReferenceHolder stateC;
    public Object stateResult;
    public int label;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.stateResult = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.execute(null, 0L, this);
    }
}
