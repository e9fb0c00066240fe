/*
 * Continuation frame for a SuspendDelegate call. On each resume it stores the result, flags label,
 * and calls parent2.invoke again with itself, so the delegate continues from this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {

    /**
     * The delegate whose invoke receives this frame on every resume.
     */
    public final SuspendDelegate parent2;
    public int label;
    /**
     * Last value this frame was resumed with, kept on the frame after invokeSuspend returns.
     */
    public Object result;

    public ResumingContinuation(SuspendDelegate suspendDelegate, Continuation continuation) {
        super(continuation);
        this.parent2 = suspendDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.parent2.invoke(null, this);
    }
}
