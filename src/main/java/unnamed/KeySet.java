/*
 * Presents a TrieMap's keys as a Set. Size and membership delegate to the map, and iteration
 * creates an EntryIterator of kind 3 seeded with root and the map. EMPTY uses the end marker for
 * both root and owner, together with the empty TrieMap.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySet extends BaseSet implements Set, Collection, MappedMarker {
    public static final KeySet EMPTY;

    static {
        ModelStorageKt commonPrefix = ModelStorageKt.endMarker;
        EMPTY = new KeySet(commonPrefix, commonPrefix, TrieMap.EMPTY);
    }

    public final TrieMap map;
    public final Object owner;
    public final Object root;

    /**
     * The first argument is stored as root and the second as owner.
     */
    public KeySet(Object ownership, Object edmaLeft2, TrieMap node) {
        this.root = ownership;
        this.owner = edmaLeft2;
        this.map = node;
    }

    @Override
    public final int getSize() {
        return map.size;
    }

    @Override
    public final boolean contains(Object element) { return map.containsKey(element); }

    @Override
    public final Iterator iterator() {
        EntryIterator it = new EntryIterator(3);
        it.second = this.root;
        it.third = this.map;
        VarHandle.storeStoreFence();
        return it;
    }
}
