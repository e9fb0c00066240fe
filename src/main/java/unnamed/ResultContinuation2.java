/*
 * Continuation that re-enters owner.call on resume. invokeSuspend stores the resumed value in
 * result, sets the sign bit of state without changing its other bits, and calls owner.call(null,
 * this).
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {

    public final SuspendOwner owner;
    public Object result;
    public int state;

    public ResultContinuation2(SuspendOwner owner, ContinuationRef continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
