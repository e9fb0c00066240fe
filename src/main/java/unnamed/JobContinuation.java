/*
 * Saved state for a suspended ContinuationMachine.execute run. Resuming stores the result in
 * input, sets the sign bit of stateBits and calls execute again with only this continuation, whose
 * fields carry the state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobContinuation extends ContinuationImpl {
    public ContinuationMachine owner;

    public int stateBits;
    public Object input;
    public ResultHolder result;
    public ObjectRef nextState;
    public SourceHolder source;
    public ObjectRef pending;

    public JobContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return ContinuationMachine.execute(null, null, null, null, null, 0L, this);
    }
}
