/*
 * Continuation frame for SuspendFunctions.perform. Each resume records the result, sets the high
 * bit of label, and re-enters perform with this frame and null for its other two arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedDispatch extends ContinuationImpl {

    public Action key;
    public Object result;
    public int label;

    public SuspendedDispatch(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.perform(null, null, this);
    }
}
