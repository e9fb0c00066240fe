/*
 * Coroutine frame for RegisterValueMatcher.resumeBody: its fields hold the suspended call's state,
 * and invokeSuspend re-enters resumeBody with the delivered result after setting the sign bit of
 * label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public Callback completion;
    public Object result;
    public int label;
    public TaskScheduler context;
    public boolean isFirstCall;
    public boolean isResumed;

    public InvokeSuspendContinuation(ResumeTarget continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RegisterValueMatcher.resumeBody(this, null, false, false, null);
    }
}
