/*
 * Coroutine wrapper that saves a context and a prior thread-context value per thread, and restores
 * them when it resumes or is cancelled. resumeWith first restores any saved state, then installs
 * the delegate's context elements around the delegate's resumption and puts the previous ones back
 * afterwards.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ThreadContextCoroutine extends ScopedCoroutine {

    public ThreadLocal threadLocal;
    /**
     * Set once saveThreadLocal runs and never cleared, so later checks know the thread local may
     * hold an entry.
     */
    private volatile boolean threadLocalIsSet;

    public final boolean wasOverwritten() {
        // Returns false only when a save happened and this thread's entry is already gone; the
        // entry is removed in every case.
        boolean cleared = threadLocalIsSet && threadLocal.get() == null;
        threadLocal.remove();
        return !cleared;
    }

    public final void clearThreadLocal() {
        if (threadLocalIsSet) {
            ObjectPair saved = (ObjectPair) threadLocal.get();
            if (saved != null) {
                ContextStateHelper.dispatchElements((CoroutineContext) saved.first, saved.second);
            }
            threadLocal.remove();
        }
    }

    public final void saveThreadLocal(CoroutineContext context, Object oldValue) {
        threadLocalIsSet = true;
        ObjectPair saved = new ObjectPair(context, oldValue);
        threadLocal.set(saved);
    }

    @Override
    public final void resumeWith(Object result) {
        clearThreadLocal();
        Object state = CoroutineIo.recoverResult(result);
        Continuation continuation = this.delegate;
        CoroutineContext context = continuation.getContext();
        Object oldState = ContextStateHelper.createElements(context, null);
        ThreadContextCoroutine undispatched = oldState != ContextStateHelper.NO_THREAD_ELEMENTS_MARKER ? UndispatchedSupport.updateUndispatchedCompletion(continuation, context, oldState) : null;
        try {
            continuation.resumeWith(state);
        } finally {
            // Restores the old elements unless an undispatched completion reports that its entry
            // was already cleared.
            if (undispatched == null || undispatched.wasOverwritten()) {
                ContextStateHelper.dispatchElements(context, oldState);
            }
        }
    }

    @Override
    public final void cancelled() {
        clearThreadLocal();
    }

    public ThreadContextCoroutine(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }
}
