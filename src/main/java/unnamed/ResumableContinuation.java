/*
 * Continuation frame that resumes a SuspendingTask by calling its execute method again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final SuspendingTask owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set before re-entry, and owner.execute receives this frame so it can
        // read result and resumeState.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.execute(this);
    }

    public ResumableContinuation(SuspendingTask suspendingTask, ContinuationImpl completion) {
        super(completion);
        owner = suspendingTask;
    }
}
