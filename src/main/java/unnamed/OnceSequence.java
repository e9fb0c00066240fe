/*
 * Allows one iteration of the wrapped sequence: iterator swaps source to null with getAndSet, so
 * only the first call, even among racing threads, gets an iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements g13 {
    public AtomicReference source;

    @Override
    public final Iterator iterator() {
        g13 sequence = (g13)source.getAndSet((Object)null);
        if (sequence != null) {
            return sequence.iterator();
        } else {
            GlRenderOps.throwIllegalStateText("This sequence can be consumed only once.");
            return null;
        }
    }
}
