package unnamed;

import java.util.Iterator;

/**
 * Read-only iterator over a part of an object array.
 *
 * It can be pointed at a new array by calling [reset], without
 * allocating a new iterator object.
 */
public abstract class ArrayIterator implements Iterator, IntIterable {
    public int end;
    public int index;
    /**
     * Starts on a shared empty array, so a fresh iterator reports no elements.
     */
    public Object[] array = ArrayConstants.EMPTY_HOLDER.EMPTY;

    /**
     * No bounds are checked. end is exclusive: after reset(arr, 3, 1), hasNext holds while index
     * stays below 3.
     */
    public final void reset(Object[] array, int end, int index) {
        this.array = array;
        this.end = end;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
