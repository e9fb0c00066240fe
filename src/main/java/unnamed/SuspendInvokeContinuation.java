/*
 * Continuation for FrameAwaiter.awaitFrame. On resumption it stores the result, sets the sign bit
 * of label, and calls awaitFrame again with itself. The flag lets that call tell a resumption from
 * a fresh call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public Action0 completion;
    public Object result;
    public int label;

    public final FrameAwaiter function;

    public SuspendInvokeContinuation(FrameAwaiter frameAwaiter, Continuation continuation) {
        super(continuation);
        this.function = frameAwaiter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.function.awaitFrame(null, this);
    }
}
