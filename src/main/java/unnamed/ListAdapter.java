/*
 * Presents a caller-supplied ArrayList as an IndexedListBase without copying it. Each index is
 * mapped through CollectionUtils before the call goes straight to the backing list, so changes
 * made through either reference show in the other.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ListAdapter extends IndexedListBase {
    public final ArrayList backing;

    public ListAdapter(ArrayList backing) {
        super(0);
        this.backing = backing;
    }

    @Override
    public final int computeSize() {
        return backing.size();
    }

    @Override
    public final void add(int idx, Object value) {
        // Insertion and iterator start use toBackingPosition, since ArrayList accepts size itself
        // as the index there; get, set and removeAt use toBackingIndex.
        backing.add(CollectionUtils.toBackingPosition(idx, this), value);
    }

    @Override
    public final Object removeAt(int idx) {
        return backing.remove(CollectionUtils.toBackingIndex(idx, this));
    }

    @Override
    public final void clear() {
        backing.clear();
    }

    @Override
    public final Object get(int idx) {
        return backing.get(CollectionUtils.toBackingIndex(idx, this));
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator(int idx) {
        ListIteratorAdapter iterator = new ListIteratorAdapter((byte) 0);
        iterator.owner = this;
        iterator.delegate = backing.listIterator(CollectionUtils.toBackingPosition(idx, this));
        // Orders the writes of owner and delegate before the iterator is returned, so a thread
        // that receives it sees both fields set.
        VarHandle.storeStoreFence();
        return iterator;
    }

    @Override
    public final Object set(int idx, Object value) {
        return backing.set(CollectionUtils.toBackingIndex(idx, this), value);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }
}
