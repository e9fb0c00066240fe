/*
 * Keeps at most one current MutationRequest in an atomic reference. A new request replaces the
 * current one unless it has lower priority, in which case it is rejected with a
 * CancellationException. The displaced request is then signalled with a MutationInterrupt through
 * its lock.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutationQueue {
    public final AtomicReference current = new AtomicReference(null);
    public final MutationLock interruptSignal = new MutationLock();

    public final void enqueueMutation(MutationRequest mutationRequest) {
        AtomicReference atomicReference;
        MutationRequest mutationRequest2;
        // Compare-and-set loop: if another thread swaps the reference in between, the read and the
        // priority check run again against the newer request.
        do {
            atomicReference = this.current;
            mutationRequest2 = (MutationRequest) atomicReference.get();
            // Only strictly lower priority is rejected, so an equal-priority request replaces the
            // current one.
            if (mutationRequest2 != null && mutationRequest.priority.compareTo(mutationRequest2.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
        } while (!atomicReference.compareAndSet(mutationRequest2, mutationRequest));
        if (mutationRequest2 != null) {
            // The signal is sent after the swap succeeds, so the interrupted request is no longer
            // current.
            mutationRequest2.lock.signal(new MutationInterrupt("Mutation interrupted", (byte) 0));
        }
    }
}
