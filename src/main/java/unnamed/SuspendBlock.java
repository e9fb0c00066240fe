package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's suspend lambda (SuspendLambda, a ContinuationImpl) as the files write it: create takes
 * the completion first, and coroutine builders' create(value, completion) hands on to it. The
 * subclasses name their own FunctionN, so this base names none.
 */
public abstract class SuspendBlock extends ContinuationImpl {
    public SuspendBlock(int arity, Continuation completion) {
        super(completion);
    }

    public Continuation create(Continuation completion, Object value) {
        return super.create(value, completion);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }
}
