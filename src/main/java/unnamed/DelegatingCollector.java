/*
 * Collects by wrapping the given collector in a SuspendDelegate that shares a fresh holder preset
 * to Sentinels.NONE, then hands that wrapper to the delegate flow; a suspension marker from the
 * delegate is returned as is, and any other result becomes Unit.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DelegatingCollector implements pt0 {
    public pt0 delegate;

    @Override
    public final Object a(qt0 collector, Continuation continuation) {
        lp2 objectRef = new lp2();
        objectRef.Q = Sentinels.NONE;
        pt0 transformer = this.delegate;
        SuspendDelegate suspendDelegate = new SuspendDelegate((byte) 0);
        suspendDelegate.state = objectRef;
        suspendDelegate.input = collector;
        VarHandle.storeStoreFence();
        Object transform = transformer.a(suspendDelegate, continuation);
        if (transform == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return transform;
        }
        return Unit.INSTANCE;
    }
}
