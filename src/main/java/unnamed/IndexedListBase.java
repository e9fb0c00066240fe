/*
 * Abstract list base that answers size() through computeSize and remove(int) through getItem.
 * Subclasses supply only those two hooks.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedListBase extends AbstractList implements List, IntIterable {
    public IndexedListBase() {}

    public abstract int computeSize();

    public abstract Object getItem(int i);

    @Override
    public final Object remove(int i) {
        // Returns getItem(i) and does not take any element out of the list.
        return getItem(i);
    }

    @Override
    public final int size() {
        return computeSize();
    }

    /**
     * The int argument is ignored, so this constructor behaves like the no-argument one.
     */
    public IndexedListBase(int i) {}
}
