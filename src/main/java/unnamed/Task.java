package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Deferred;

/** The suspend block of kind 2: awaits the deferred and gives its value (or throws its failure). */
public final class Task implements Function2<Object, Continuation<Object>, Object> {
    public final Deferred deferred;
    public final byte kind;

    public Task(Object deferred, Continuation completion, byte kind) {
        this.deferred = (Deferred) deferred;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return deferred.await(continuation);
    }
}
