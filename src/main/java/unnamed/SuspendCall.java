/*
 * Wrapper over a SuspendDelegate in which invokeSuspend forwards to acquire and release forwards
 * to release.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCall {
    public SuspendDelegate delegate;

    public final Object invokeSuspend(ResumeToken resumeToken, Continuation continuation) {
        Object result = this.delegate.acquire(resumeToken, continuation);
        // Passes the suspend marker on when acquire suspends; any other result, whatever its
        // value, becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void release(ResumeToken resumeToken) {
        this.delegate.release(resumeToken);
    }
}
