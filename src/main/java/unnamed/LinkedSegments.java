/*
 * Finds a segment of a lock-free singly linked list of numbered segments, reading next links as
 * volatile and adding missing segments with compare-and-swap.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlinx.coroutines.CoroutineScope;

public abstract class LinkedSegments {
    /**
     * Sentinel placed in a next link to mark the list closed; findSegment returns it instead of a
     * segment.
     */
    public static final ClosedMarker CLOSED = new ClosedMarker("CLOSED");

    // Walks to the first live segment whose id is at least the requested one, appending new segments as needed.
    public static final Object findSegment(Segment segment, long j, CoroutineScope coroutineScope2) {
        Segment h;
        while (true) {
            Segment segment2 = segment;
            // Keeps walking while the current segment's id is below the target or the segment is
            // marked removed.
            while (segment2.id < j || segment2.isRemoved()) {
                Unsafe unsafe = UnsafeHolder.UNSAFE;
                long j2 = SegmentNode.NEXT_OFFSET;
                Object objectVolatile = unsafe.getObjectVolatile(segment2, j2);
                ClosedMarker closedMarker = CLOSED;
                if (objectVolatile == closedMarker) {
                    return closedMarker;
                }
                segment = (Segment) ((SegmentNode) objectVolatile);
                if (segment == null) {
                    // At the tail, a new segment with the next id is made by the supplied scope,
                    // which works as the segment factory here.
                    h = (Segment) coroutineScope2.invoke(segment2.id + 1, segment2);
                    // Only the thread whose swap succeeds links its segment; if the swap fails,
                    // the loop reads the next link again and follows whatever another thread
                    // installed.
                    if (unsafe.compareAndSwapObject(segment2, j2, null, h)) {
                        // If the old tail was marked removed while it had no successor, remove()
                        // is called on it now that it has one.
                        if (segment2.isRemoved()) {
                            segment2.remove();
                            segment2 = h;
                        } else {
                            segment2 = h;
                        }
                    }
                } else {
                    segment2 = segment;
                }
            }
            // The returned segment has id greater than or equal to j and is not marked removed.
            return segment2;
        }
    }
}
