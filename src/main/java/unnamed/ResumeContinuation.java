/*
 * Continuation that, on resume, stores the result, sets the sign bit of label and re-enters
 * ProgressionUtils.runSuspend with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public CoroutineScope3 flow;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ProgressionUtils.runSuspend(null, this);
    }

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }
}
