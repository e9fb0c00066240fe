/*
 * Frees this releaser's RingBuffer slot while holding the buffer's lock. The slot is emptied and
 * the tail trimmed only when the sequence is not behind the head and the slot still holds this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RingSlotReleaser implements Releasable {
    public RingBuffer queue;
    public long sequence;
    public Object value;
    public Continuation continuation;

    @Override
    public final void release() {
        RingBuffer ringBuffer = this.queue;
        synchronized (ringBuffer) {
            if (this.sequence >= ringBuffer.getHead()) {
                Object[] slots = ringBuffer.buffer;
                slots.getClass();
                long sequence = this.sequence;
                if (slots[((int) sequence) & (slots.length - 1)] == this) {
                    RingOps.setSlot(slots, sequence, RingOps.EMPTY_SLOT);
                    ringBuffer.trimTail();
                }
            }
        }
    }
}
