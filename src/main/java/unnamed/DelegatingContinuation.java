/*
 * Resumes a suspended ModelDownloadCoroutine run. invokeSuspend saves the result, sets label's
 * sign bit and calls run again with null and this object. The state field can carry a
 * CollectorState across the suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public final ModelDownloadCoroutine $tmp0;
    public int label;
    public CollectorState state;

    public DelegatingContinuation(ModelDownloadCoroutine modelDownloadCoroutine, Continuation continuation) {
        super(continuation);
        this.$tmp0 = modelDownloadCoroutine;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.$tmp0.run(null, this);
    }
}
