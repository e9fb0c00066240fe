/*
 * Continuation that, when resumed, saves the value in result, sets the top bit of label, calls
 * CharClass.resume with itself and reports suspension to its caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResult extends ContinuationImpl {
    public Object result;

    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        CharClass.resume(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
    public SuspendResult(Continuation completion) {
        super(completion);
    }
}
