/*
 * Continuation for the suspending FlowOwner.collect: on resume it stores the result, sets the top
 * bit of labelBits and calls collect again with itself, so collect continues from the state held
 * here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrappedContinuation extends ContinuationImpl {
    public DownloadProgress flow;
    public Object lastResult;
    public int labelBits;
    public final FlowOwner owner;

    public WrappedContinuation(FlowOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.collect(0L, this);
    }
}
