/*
 * Resumption point for a SuspendOperation: invokeSuspend stores the result, sets the sign bit of
 * label and re-enters owner.invoke with this continuation, from which the owner can read both
 * values.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OperationContinuation extends ContinuationImpl {
    public int label;
    public final SuspendOperation owner;

    public Object result;

    public OperationContinuation(SuspendOperation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
