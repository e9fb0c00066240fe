/*
 * A segment with SegmentConstants.SIZE slots held in an AtomicReferenceArray, where cancelling at
 * a slot records the slot as cleaned before the inherited emptiness check runs.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray segments;

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        this.segments = new AtomicReferenceArray(SegmentConstants.SIZE);
    }

    @Override // unnamed.Segment
    public final int getSize() {
        return SegmentConstants.SIZE;
    }

    @Override // unnamed.Segment
    public final void onCancellation(int i, CoroutineContext coroutineContext) {
        // The slot is marked CLEANED first, then removeIfEmpty is called on the segment.
        this.segments.set(i, SegmentConstants.CLEANED);
        removeIfEmpty();
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
