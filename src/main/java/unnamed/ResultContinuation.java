/*
 * Continuation for SessionHolder.resume. When resumed, it stores the result, sets the high bit of
 * resumeLabel, and calls resume again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final SessionHolder owner;
    public ResultContinuation(SessionHolder owner, ContinuationImpl impl) {
        super(impl);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeLabel |= 1 << 31;
        return this.owner.resume(this);
    }
}
