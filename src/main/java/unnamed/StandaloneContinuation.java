/*
 * Resumes a suspended AnimatedVideo.decodeLoop. invokeSuspend saves the result, sets label's sign
 * bit and re-enters decodeLoop with null, 0 and itself. stateHolder can carry a FloatCounter
 * across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StandaloneContinuation extends ContinuationImpl {
    public int label;

    public StandaloneContinuation(Continuation continuation) {
        super(continuation);
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AnimatedVideo.decodeLoop(null, 0.0f, this);
    }

    public FloatCounter stateHolder;
}
