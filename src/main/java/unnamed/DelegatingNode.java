/*
 * A continuation that passes every result straight to delegate, reports job as its context and
 * returns the delegate as its caller frame. delegate must be set before resumeWith is called.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class DelegatingNode implements Continuation, CoroutineFrame {
    public DelegateContinuation delegate;
    public Job job;

    @Override
    public final CoroutineFrame getCallerFrame() {
        DelegateContinuation delegateContinuation = this.delegate;
        if (delegateContinuation != null) {
            return delegateContinuation;
        }
        return null;
    }

    @Override
    public final Job getContext() {
        return this.job;
    }

    @Override
    public final void resumeWith(Object object) {
        this.delegate.resumeWith(object);
    }
}
