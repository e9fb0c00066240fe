/*
 * Presents the keys of the backing map as a java.util.Set: membership, size, iteration, arrays and
 * removals all read or change the map itself, so removals through this view show up in the map.
 * add and addAll always throw UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeyMapSetView implements Set {

    public eg map;

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.i(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        eg map = this.map;
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            try {
                Set set = (Set) obj;
                // Sizes must match before the element check on the map runs; a
                // NullPointerException or ClassCastException raised during the check counts as
                // unequal.
                if (map.S == set.size() && map.i(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException unused) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        j73 map = this.map;
        int i = map.S;
        int i2 = 0;
        // Sum of element hashes with null as 0, as the Set contract requires, so an equal Set of
        // another class hashes the same.
        for (int i3 = i - 1; i3 >= 0; i3--) {
            Object valueAt = map.e(i3);
            i2 += valueAt == null ? 0 : valueAt.hashCode();
        }
        return i2;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArraySetIterator(this.map, (byte) 0);
    }

    @Override
    public final boolean remove(Object obj) {
        j73 map = this.map;
        int iIndexOf = map.c(obj);
        // A negative index from the lookup means the key is absent and nothing is removed.
        if (iIndexOf < 0) {
            return false;
        }
        map.f(iIndexOf);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.j(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        j73 map = this.map;
        int i = map.S;
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(map.e(i2))) {
                map.f(i2);
            }
        }
        // True only if the size changed; example: 5 keys with 2 missing from the collection leaves
        // 3, and 3 != 5 returns true.
        return i != map.S;
    }

    @Override
    public final int size() {
        return this.map.S;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        j73 map = this.map;
        int i = map.S;
        // Follows the toArray(T[]) contract: a too-small array is replaced by a new one of the
        // same component type, and a longer one gets null just past the last element, e.g. 3 keys
        // into length 5 fill slots 0 to 2 and null slot 3.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = map.e(i2);
        }
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        j73 map = this.map;
        int i = map.S;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = map.e(i2);
        }
        return objArr;
    }
}
