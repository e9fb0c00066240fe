/*
 * Base for suspend-function continuations that carry an explicit coroutine context and release
 * their intercepted continuation on cleanup. One constructor takes the context from the
 * completion; the other accepts the context directly. getContext returns the stored context and
 * throws NullPointerException when it is null. cleanup looks at the parent slot; when it holds an
 * intercepted continuation other than this one, it waits until that continuation's reusable slot
 * leaves the claimed state and detaches any cancellable continuation found there. It then stores
 * the completed marker in the slot.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class AbstractCoroutineNode extends ContinuationImpl {
    public final CoroutineContext context;

    public AbstractCoroutineNode(Continuation completion) {
        // A null completion yields a null context, so any later getContext call throws.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public AbstractCoroutineNode(Continuation completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext current = context;
        if (current != null) {
            return current;
        } else {
            throw null;
        }
    }

    public transient Continuation parent;

    @Override
    public void cleanup() {
        Continuation intercepted = parent;
        if (intercepted != null && intercepted != this) {
            // The context must hold an element under this key; without one, cleanup throws before
            // it reads the reusable slot.
            ContextElement element = this.getContext().get(VerifiedFileTools.kindEightB);
            if (element == null) {
                throw null;
            }
            Interceptor interceptor = (Interceptor) element;
            DispatchedCall dispatched = (DispatchedCall) intercepted;
            Unsafe unsafe;
            long offset;
            // Wait while another thread holds the reusable continuation claim
            do {
                unsafe = qe.a;
                offset = DispatchedCall.REUSABLE_OFFSET;
            } while (unsafe.getObjectVolatile(dispatched, offset) == DispatchMarkers.REUSABLE_CLAIMED);
            Object reusable = unsafe.getObjectVolatile(dispatched, offset);
            // Any value in the slot other than a cancellable continuation is left untouched.
            CancellableContinuationImpl cancellable = reusable instanceof CancellableContinuationImpl ? (CancellableContinuationImpl) reusable : null;
            if (cancellable != null) {
                cancellable.detachChild();
            }
        }

        this.parent = CompletedContinuationMarker.INSTANCE;
    }
}
