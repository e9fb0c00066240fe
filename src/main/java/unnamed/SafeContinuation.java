/*
 * Continuation wrapper that lets a result reach the delegate only once. The result field starts at
 * COROUTINE_SUSPENDED. g moves it forward with compare-and-set, retrying whenever another thread
 * changes it first. If the field holds UNDECIDED, the value is stored there and the delegate is
 * left alone. If it holds COROUTINE_SUSPENDED, it is set to RESUMED and the delegate is resumed.
 * Any other state throws "Already resumed".
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class SafeContinuation implements Continuation, o30 {
    /**
     * Performs the atomic changes to the volatile result field, which it finds by the name
     * "result". Renaming that field breaks the static initializer.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER;

    private volatile Object result;
    public final Continuation delegate;

    public SafeContinuation(Continuation continuation) {
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = continuation;
        // Starting at COROUTINE_SUSPENDED means the first call to g takes the path that resumes
        // the delegate.
        this.result = obj;
    }

    @Override
    public final o30 d() {
        final Continuation b = this.delegate;
        Object b2 = null;
        if (b instanceof o30) {
            b2 = b;
        }
        return (o30) b2;
    }

    @Override
    public final b30 f() {
        // The coroutine context is always the delegate's own.
        return this.delegate.f();
    }

    @Override
    public final void g(Object obj) {
        while (true) {
            final Object result = this.result;
            final CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (result == undecided) {
                // A failed compare-and-set means the field changed in the meantime, so the loop
                // reads it again.
                if (SafeContinuation.RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.UNDECIDED, obj)) {
                    return;
                }
                continue;
            } else {
                final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != coroutineSuspended) {
                    Preconditions.throwIllegalState("Already resumed");
                    return;
                }
                // Once this compare-and-set succeeds, the state is RESUMED, so any later call to g
                // reaches the "Already resumed" failure.
                if (SafeContinuation.RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
                    break;
                }
                continue;
            }
        }

        // The delegate is resumed after the loop, only once the state change to RESUMED has
        // succeeded.
        this.delegate.g(obj);
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    static {
        RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
                SafeContinuation.class,
                Object.class, "result"
        );
    }
}
