/*
 * Resumes a suspended SuspendStepper call. invokeSuspend keeps the incoming result, sets the sign
 * bit of label and calls the stepper's invoke again with a null first argument and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedContinuation extends ContinuationImpl {
    public final SuspendStepper $tmp0;
    public int label;

    public ChainedContinuation(SuspendStepper suspendStepper, Continuation continuation) {
        super(continuation);
        this.$tmp0 = suspendStepper;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.$tmp0.invoke(null, this);
    }
}
