/*
 * Keeps a striped pool of reusable BufferSegment objects. recycle pushes an unlinked, unshared
 * segment onto a per-stripe linked stack, and obtain pops one or creates a new segment when none
 * is available. Each stripe is an AtomicReference, and its head segment's byteCount records the
 * stripe's total pooled bytes in 8192-byte steps. Both methods briefly swap EMPTY_BUFFER into the
 * stripe as a busy marker, so a thread that finds the marker skips the pool instead of waiting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BufferPool {
    public static final BufferSegment EMPTY_BUFFER = new BufferSegment(new byte[0], 0, 0, false, false);
    public static final int STRIPE_COUNT;
    public static final AtomicReference<BufferSegment>[] pool;

    static {
        // Rounds 2×CPUs−1 down to a power of two so that STRIPE_COUNT−1 works as a bit mask; 4
        // CPUs give 7 and so 4 stripes, and 1 CPU gives one stripe with mask 0.
        int highestOneBit = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        STRIPE_COUNT = highestOneBit;
        AtomicReference<BufferSegment>[] atomicReferenceArr = new AtomicReference[highestOneBit];
        for (int i = 0; i < highestOneBit; i++) {
            atomicReferenceArr[i] = new AtomicReference<>();
        }
        pool = atomicReferenceArr;
    }

    public static final void recycle(BufferSegment bufferSegment) {
        bufferSegment.getClass();
        // Only a segment detached from any chain may be pooled, because its next link is
        // overwritten below.
        if (bufferSegment.next != null || bufferSegment.prev != null) {
            Preconditions.fail("Failed requirement.");
            return;
        }
        if (bufferSegment.shared) {
            return;
        }
        // Each thread uses its own stripe of the pool.
        AtomicReference<BufferSegment> atomicReference = pool[(int) (Thread.currentThread().getId() & (STRIPE_COUNT - 1))];
        AtomicReference<BufferSegment> atomicReference2 = atomicReference;
        BufferSegment bufferSegment2 = EMPTY_BUFFER;
        BufferSegment andSet = atomicReference2.getAndSet(bufferSegment2);
        // Another thread holds this stripe, so the segment is not pooled.
        if (andSet == bufferSegment2) {
            return;
        }
        int i = andSet != null ? andSet.byteCount : 0;
        // Caps a stripe at 65536 bytes: the old head is put back unchanged and this segment is not
        // kept.
        if (i >= 65536) {
            atomicReference.set(andSet);
            return;
        }
        bufferSegment.next = andSet;
        bufferSegment.pos = 0;
        // The new head carries the running total; an empty stripe becomes 8192, the eighth push
        // reaches 65536, and later recycles are refused.
        bufferSegment.byteCount = i + 8192;
        atomicReference.set(bufferSegment);
    }

    public static final BufferSegment obtain() {
        AtomicReference<BufferSegment> atomicReference = pool[(int) (Thread.currentThread().getId() & (STRIPE_COUNT - 1))];
        AtomicReference<BufferSegment> atomicReference2 = atomicReference;
        BufferSegment bufferSegment = EMPTY_BUFFER;
        BufferSegment andSet = atomicReference2.getAndSet(bufferSegment);
        // The stripe is busy in another thread, so a fresh segment is allocated rather than
        // waiting.
        if (andSet == bufferSegment) {
            return new BufferSegment();
        }
        if (andSet == null) {
            // For an empty stripe the busy marker must be replaced by null again before
            // allocating.
            atomicReference.set(null);
            return new BufferSegment();
        }
        // Pops the head and clears its link and byte total so the caller gets a standalone
        // segment.
        atomicReference.set(andSet.next);
        andSet.next = null;
        andSet.byteCount = 0;
        return andSet;
    }
}
