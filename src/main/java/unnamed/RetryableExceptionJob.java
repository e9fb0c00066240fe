package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class RetryableExceptionJob extends ScopeCoroutine {
    public RetryableExceptionJob(Continuation resumeHandle, CoroutineContext executionContext) {
        super(executionContext, resumeHandle);
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        // A ChildCancelledException yields true without cancelling this node. Any other cause goes
        // to cancelImpl.
        return cause instanceof ChildCancelledException ? true : cancelImpl$kotlinx_coroutines_core(cause);
    }
}
