package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves the suspension state of RequestDispatcher.dispatch; on resume it stores the result, sets
 * the label's sign bit to mark a resume and calls dispatch again with a null first argument.
 */
public final class SuspendContinuation10 extends ContinuationImpl {
    public int label;
    public Object result;
    public final RequestDispatcher owner;

    public SuspendContinuation10(RequestDispatcher requestDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = requestDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
