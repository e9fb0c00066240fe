package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryableExceptionJob extends ContinuationImpl {
    public RetryableExceptionJob(Continuation resumeHandle, ExecutionContext executionContext) {
        super(resumeHandle, executionContext);
    }

    @Override
    public final boolean onChildCancelled(Throwable cause) {
        // A CancellationError yields true without cancelling this node. Any other cause goes to
        // cancelWithCause.
        return cause instanceof CancellationError ? true : cancelWithCause(cause);
    }
}
