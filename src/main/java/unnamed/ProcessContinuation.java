/*
 * Kotlin coroutine state for ProcessHost.process: it keeps the resumed result, the state label and
 * three saved locals, and resuming calls process again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public Object savedFirst;
    public Object savedSecond;
    public ModelFileSource savedThird;
    public final ProcessHost host;

    public ProcessContinuation(ProcessHost processHost, ContinuationImpl abstractCoroutineNode) {
        super(abstractCoroutineNode);
        this.host = processHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on resumeLabel tells process this is a resumption, so it picks up from the
        // saved state.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.host.process(null, this);
    }
}
