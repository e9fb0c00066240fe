/*
 * Walks the elements of an ne or oe source by index, stopping at a size fixed when the iterator is
 * built. The type field picks how to read and remove: 0 reads with e, 1 reads with h, and any
 * other value reads the oe's R array. Type 0 and type 1 both remove with f, and the oe source
 * removes with a. Each remove must follow a next, because canRemove allows exactly one removal per
 * returned element.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayElementIterator implements Iterator, z51 {

    /**
     * Position of the next element to return. It starts at 0 and counts up to size.
     */
    public int index;
    /**
     * Set by next and cleared by remove, so a second remove without a next fails.
     */
    public boolean canRemove;
    /**
     * Taken from the source's S at construction. It is lowered by one on each remove so that
     * hasNext stays in step with the source.
     */
    public int size;
    public int type;
    public Object source;

    public ArrayElementIterator(ne map, int type) {
        this(map.S);
        this.type = type;
        this.source = map;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            final int index = this.index;
            final int type = this.type;
            final Object obj = this.source;
            Object element;
            switch (type) {
                case 0:
                    element = ((ne) obj).e(index);
                    break;
                case 1:
                    element = ((ne) obj).h(index);
                    break;
                default:
                    element = ((oe) obj).R[index];
                    break;
            }
            this.index++;
            this.canRemove = true;
            return element;
        }
        Preconditions.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Moves back to the element just returned. The removal is aimed at that index, and
            // index again points at the slot to read next.
            --this.index;
            final int type = this.type;
            final Object obj = this.source;
            switch (type) {
                case 0:
                    ((ne) obj).f(this.index);
                    break;
                case 1:
                    ((ne) obj).f(this.index);
                    break;
                default:
                    ((oe) obj).a(this.index);
                    break;
            }
            --this.size;
            this.canRemove = false;
            return;
        }
        Preconditions.throwIllegalState("Call next() before removing an element.");
    }

    public ArrayElementIterator(oe set) {
        this(set.S);
        this.type = 2;
        this.source = set;
    }

    /**
     * Sets only size. index and type start at 0, and the other constructors fill in type and
     * source afterwards.
     */
    public ArrayElementIterator(int size) {
        this.size = size;
    }
}
