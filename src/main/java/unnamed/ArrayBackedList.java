/*
 * Exposes an ItemRecord array as a read-only random-access list. get and count read the items
 * array directly. The lookup methods first reject anything that is not an ItemRecord and then hand
 * off to the typed versions in ImmutableListRoot.
 */
package unnamed;

import java.util.RandomAccess;

public final class ArrayBackedList extends ImmutableListRoot implements RandomAccess {
    public ItemRecord[] items;
    public int[] offsets;

    public ArrayBackedList() {
        super(0);
    }

    @Override
    public final boolean contains(Object obj) {
        // Any argument that is not an ItemRecord, null included, reports absent at once and never
        // reaches the typed overload; indexOf and lastIndexOf return -1 for the same case.
        if (!(obj instanceof ItemRecord)) {
            return false;
        }
        return super.contains((ItemRecord) obj);
    }

    @Override
    public final Object get(int i) {
        return this.items[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ItemRecord)) {
            return -1;
        }
        return super.indexOf((ItemRecord) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ItemRecord)) {
            return -1;
        }
        return super.lastIndexOf((ItemRecord) obj);
    }

    @Override
    public final int count() {
        // The size is the length of the items array; offsets plays no part in it.
        return this.items.length;
    }
}
