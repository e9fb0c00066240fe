/*
 * Steps through an int progression, and last must be reachable from first by step, as
 * IndexProgression sets it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Kotlin's IntProgressionIterator under the name the files use; hasNext is read as a field. */
public final class IndexIterator implements Iterator<Integer> {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public IndexIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        // When empty, next holds last and hasNext is false, so the first nextInt throws.
        this.next = hasNext ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

    public final int nextInt() {
        int value = next;
        // Example: 1 to 7 by 3 yields 1, 4, 7; at 7 hasNext turns false and the next call throws.
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public final Integer next() {
        return nextInt();
    }
}
