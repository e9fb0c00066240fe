/*
 * Flattens a sequence lazily: each outer item is mapped through the sequence's transformer to an
 * inner iterator. Elements are served from one inner iterator at a time, and empty ones are
 * skipped.
 */
package unnamed;

import java.util.Iterator;

public final class FlatteningIterator implements Iterator, IntIterable {
    public Iterator outer;
    public Iterator inner;
    /**
     * 0 means not yet checked, 1 means inner has a ready element, and 2 means the outer iterator
     * is exhausted.
     */
    public byte state;
    public FlatteningSequence sequence;

    public final boolean advance() {
        Iterator outer = this.outer;
        Iterator current = this.inner;
        if (current != null && current.hasNext()) {
            this.state = 1;
            return true;
        }
        // Empty inner results are skipped: for outer items a and b, where a maps to nothing and b
        // to x, the loop passes over a and settles on x's iterator.
        while (outer.hasNext()) {
            Object item = outer.next();
            FlatteningSequence sequence = this.sequence;
            Iterator next = (Iterator) SequenceIterators.ITERATOR_OF.invoke(((Lambda1) sequence.transformer).invoke(item));
            if (next.hasNext()) {
                this.inner = next;
                this.state = 1;
                return true;
            }
        }
        this.state = 2;
        this.inner = null;
        return false;
    }

    @Override
    public final boolean hasNext() {
        byte current = this.state;
        if (current == 1) {
            return true;
        } else {
            return current == 2 ? false : this.advance();
        }
    }

    @Override
    public final Object next() {
        if (this.state != 2) {
            byte current = this.state;
            if (current == 0 && !this.advance()) {
                GlRenderOps.throwNoSuchElement();
                return null;
            }

            // Resetting to 0 makes the next hasNext check inner again rather than assume another
            // element is ready.
            this.state = 0;
            return this.inner.next();
        } else {
            GlRenderOps.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
