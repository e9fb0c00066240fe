/*
 * Forwards a value to delegate.a with the continuation as the first argument. COROUTINE_SUSPENDED
 * is returned unchanged so the caller suspends too, and any other outcome is replaced by Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendInvoker implements AudioProcessor {
    public a13 delegate;

    @Override // unnamed.AudioProcessor
    public final Object invokeSuspend(Object value, Continuation continuation) {
        Object outcome = this.delegate.a(continuation, value);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
