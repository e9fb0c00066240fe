/*
 * Value-like handle on a position within a source composition, limited by bounds; each iteration
 * starts a fresh CursorIterator built from the current position, source and bounds.
 */
package unnamed;

import java.util.Iterator;

public final class CursorIterable implements Cursor, Iterable, IntIterable {
    public Composition source;
    public int position;
    public Bounds bounds;

    @Override
    public boolean equals(Object other) {
        if (other instanceof CursorIterable) {
            CursorIterable that = (CursorIterable) other;
            // Source is compared by identity and bounds by equals; hashCode mixes the same three
            // fields with 31, so equal handles hash alike.
            return that.position == this.position && that.source == this.source && that.bounds.equals(this.bounds);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (((this.position * 31) + this.source.hashCode()) * 31) + this.bounds.hashCode();
    }

    @Override
    public Iterator iterator() {
        return new CursorIterator(this.source, this.position, null, this.bounds);
    }
}
