/*
 * Wraps another iterator in one of two modes chosen by kind. Kind 0 drops the first skipCount
 * elements lazily, on the first hasNext or next call, then passes the rest through. Any other kind
 * pairs each element with a running index that starts at skipCount and wraps it in an
 * IndexedValue. The caller must set iterator, and skipCount if needed, before iterating.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayDropIterator implements Iterator, MappedMarker {
    public Iterator iterator;
    // Kind 0: number of elements still to skip; otherwise: index of the next element.
    public int skipCount;
    public final int kind;

    public ArrayDropIterator(int ordinal) {
        this.kind = ordinal;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                {
                    Iterator iter = this.iterator;
                    // Skipping happens here and again in next, so either call order drops the same
                    // elements; e.g. skipCount 2 over [a, b, c] yields only c. If the source runs
                    // out first, skipCount stays positive and this returns false.
                    while (this.skipCount > 0 && iter.hasNext()) {
                        iter.next();
                        this.skipCount--;
                    }
                    return iter.hasNext();
                }
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                {
                    Iterator iter = this.iterator;
                    while (this.skipCount > 0 && iter.hasNext()) {
                        iter.next();
                        this.skipCount--;
                    }
                    return iter.next();
                }
            default:
                {
                    // Post-increment: with skipCount 0 the first call yields index 0 and leaves
                    // the counter at 1.
                    int index = this.skipCount;
                    this.skipCount = index + 1;
                    // Past Integer.MAX_VALUE the counter wraps negative, so the error helper runs
                    // before the source is advanced.
                    if (index < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                    }
                    Object value = this.iterator.next();
                    return new IndexedValue(index, value);
                }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
