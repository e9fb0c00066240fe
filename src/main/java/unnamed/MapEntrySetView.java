/*
 * Presents a BackingMap as a set: kind 0 acts as the entry set and any other kind as the key set.
 * Size comes from the map in both cases. Iteration walks the map's table through a TableIterator
 * whose eight element iterators are all built with the same kind byte.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView extends EntrySetBase {
    public BackingMap map;
    public final byte kind;

    public MapEntrySetView(byte b) {
        this.kind = b;
    }

    @Override
    public final int count() {
        switch (this.kind) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // An entry matches only when get returns a value equal to the entry's value. A
                // null from get counts as a match only when the entry's value is null and the key
                // is present.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object obj2 = this.map.get(entry.getKey());
                if (obj2 != null) {
                    return obj2.equals(entry.getValue());
                }
                if (entry.getValue() != null || !this.map.containsKey(entry.getKey())) {
                    return false;
                }
                return true;
            default:
                // Non-zero kinds test membership by key alone.
                return this.map.containsKey(obj);
        }
    }

    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Table table = this.map.table;
                ArrayIterator[] arrayIteratorArr = new ArrayIterator[8];
                for (byte b = 0; b < 8; b = (byte) (b + 1)) {
                    arrayIteratorArr[b] = new ElementIterator((byte) 0);
                }
                return new TableIterator(table, arrayIteratorArr);
            default:
                Table table2 = this.map.table;
                ArrayIterator[] arrayIteratorArr2 = new ArrayIterator[8];
                for (byte b2 = 0; b2 < 8; b2 = (byte) (b2 + 1)) {
                    arrayIteratorArr2[b2] = new ElementIterator((byte) 1);
                }
                return new TableIterator(table2, arrayIteratorArr2);
        }
    }
}
