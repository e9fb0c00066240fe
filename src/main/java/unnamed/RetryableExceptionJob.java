package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryableExceptionJob extends AbstractCoroutineNode {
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
