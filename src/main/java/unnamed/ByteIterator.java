/*
 * Iterates the bytes of a ByteSource from index up to, but not including, limit, boxing each as a
 * Byte; removal is unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class ByteIterator implements Iterator {
    public int index;
    public int limit;
    public ByteSource source;

    @Override
    public final boolean hasNext() {
        return this.index < this.limit;
    }

    @Override
    public final Object next() {
        int current = this.index;
        if (current >= this.limit) {
            GlRenderOps.throwNoSuchElement();
            return (byte) 0;
        }
        // index advances before the read, so each position is returned exactly once.
        this.index = current + 1;
        return this.source.byteAt(current);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
