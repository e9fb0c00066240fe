/*
 * Finds the segment holding a given index in a chain of segments linked through a volatile next
 * field, growing the chain when it ends too early. Links are read with volatile semantics and new
 * segments are appended by compare-and-swap, so several threads can walk and extend one chain at
 * once.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class ChannelSegments {

    public static final ClosedMarker closedMarker = new ClosedMarker("CLOSED");

    public static final Object findSegment(Segment segment, long index, BinaryFunction factory) {
        Unsafe unsafe;
        while (true) {
            Segment current = segment;
            while (true) {
                // A closed segment is passed over even when its index is large enough.
                if (current.index >= index && !current.isClosed()) {
                    return current;
                }
                unsafe = qe.a;
                long nextOffset = Link.NEXT_OFFSET;
                Object next = unsafe.getObjectVolatile(current, nextOffset);
                ClosedMarker marker = closedMarker;
                if (next == marker) {
                    return marker;
                }
                Link link = (Link) next;
                segment = (Segment) link;
                if (link != null) {
                    break;
                }
                long nextIndex = current.index + 1;
                // From a segment with index 4 the factory gets index 5; if the swap fails, current
                // stays put and the loop rereads the link another thread set.
                Segment created = (Segment) factory.invoke(Long.valueOf(nextIndex), current);
                // Append the new segment only if no other thread linked one first
                if (unsafe.compareAndSwapObject(current, nextOffset, null, created)) {
                    if (current.isClosed()) {
                        current.cleanup();
                    }
                    current = created;
                }
            }
        }
    }
}
