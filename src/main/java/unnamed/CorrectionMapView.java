/*
 * Set view over a CorrectionStore: kind 0 presents its entries and any other kind its keys. Size,
 * clear and removal go straight to the store, so changes made through the view change the store,
 * and adding is not supported.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.Map;

public final class CorrectionMapView extends AbstractSetView {
    public final byte kind;
    public final CorrectionStore map;

    public CorrectionMapView(CorrectionStore store, byte b) {
        super(0);
        this.kind = b;
        this.map = store;
    }

    @Override
    public final int getSize() {
        // Both kinds report the store's count.
        switch (this.kind) {
            case 0:
                return this.map.count;
            default:
                return this.map.count;
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // The cast runs first, so a non-entry argument fails with ClassCastException
                    // rather than UnsupportedOperationException.
                    Map.Entry entry = (Map.Entry) obj;
                    throw new UnsupportedOperationException();
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                // Clearing either view empties the whole store.
                this.map.clear();
                break;
            default:
                this.map.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object obj2 = this.map.get(entry.getKey());
                    // A null lookup is ambiguous, so an entry with a null value matches only if
                    // the key is actually present; otherwise the two values must be equal.
                    return obj2 != null ? obj2.equals(entry.getValue()) : entry.getValue() == null && this.map.containsKey(entry.getKey());
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Eight OwnerIterators each point back at the returned EntryIterator and are
                // handed, with the store, to a ChunkedSource; the fences publish each owner link
                // and the source before the iterator escapes.
                EntryIterator it = new EntryIterator((byte) 0);
                ArrayIterator[] arrayIteratorArr = new ArrayIterator[8];
                for (int i = 0; i < 8; i++) {
                    OwnerIterator ownerIterator = new OwnerIterator();
                    ownerIterator.owner = it;
                    VarHandle.storeStoreFence();
                    arrayIteratorArr[i] = ownerIterator;
                }
                it.source = new ChunkedSource(this.map, arrayIteratorArr);
                VarHandle.storeStoreFence();
                return it;
            default:
                // The key view merges eight fresh ArrayCursors over the store.
                ArrayIterator[] arrayIteratorArr2 = new ArrayIterator[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    arrayIteratorArr2[i2] = new ArrayCursor((byte) 1);
                }
                return new MergedIterator(this.map, arrayIteratorArr2);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    // Removes the entry only when the store's two-argument remove finds the key
                    // mapped to this value.
                    return this.map.remove(((Map.Entry) obj).getKey(), ((Map.Entry) obj).getValue());
                }
                return false;
            default:
                CorrectionStore store = this.map;
                // Membership is checked first, so the return value reports whether a key was
                // actually removed.
                if (store.containsKey(obj)) {
                    store.remove(obj);
                    return true;
                }
                return false;
        }
    }
}
