/*
 * A mutable key-value store backed by an insertion-ordered LinkedHashMap, with a frozen flag fixed
 * at construction and kept in mutationState. Writes call assertNotMutating before touching the
 * map. A null value deletes the key, sets are stored wrapped as unmodifiable, and byte arrays are
 * copied when stored, while getValue and asMap hand out copies of stored arrays. Equality and
 * hashing compare byte arrays by content rather than identity.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MutablePreferences {
    /**
     * putValue never stores null here, and equals treats a null result from get as an absent key.
     */
    public final LinkedHashMap entries;
    public final MutationState mutationState;

    @Override
    public final int hashCode() {
        // The hash sums value hashes only, so keys and order do not affect it. For example,
        // Integer values 1 and 2 give 3, and an empty map gives 0.
        Iterable entrySet = this.entries.entrySet();
        Iterator iterator = entrySet.iterator();
        int iHashCode = 0;
        while (iterator.hasNext()) {
            Object value = ((Map.Entry) iterator.next()).getValue();
            iHashCode += value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode();
        }
        return iHashCode;
    }

    public MutablePreferences(LinkedHashMap linkedHashMap, boolean z) {
        this.entries = linkedHashMap;
        // The frozen flag is an AtomicBoolean seeded from z, and the fence orders its write before
        // mutationState is published.
        MutationState mutationState = new MutationState(6, false);
        mutationState.frozen = new AtomicBoolean(z);
        VarHandle.storeStoreFence();
        this.mutationState = mutationState;
    }

    public MutablePreferences(boolean z) {
        this(new LinkedHashMap(), z);
    }

    public final Map asMap() {
        LinkedHashMap linkedHashMap = this.entries;
        Iterable iterable = (Iterable) linkedHashMap.entrySet();
        // The copy is sized from the entry count but never below 16. The result is a separate
        // unmodifiable snapshot, so later writes to this object do not appear in it.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = ((Iterable) iterable).iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object value = entry.getValue();
            // byte arrays are copied so callers cannot change the stored value
            linkedHashMap2.put(entry.getKey(), value instanceof byte[] ? Arrays.copyOf((byte[]) value, ((byte[]) value).length) : entry.getValue());
        }
        Map mapUnmodifiableMap = Collections.unmodifiableMap(linkedHashMap2);
        return mapUnmodifiableMap;
    }

    /**
     * Throws once the preferences are frozen, so the write that follows does not go ahead.
     */
    public final void checkNotFrozen() {
        if (((AtomicBoolean) this.mutationState.frozen).get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public final Object getValue(StringWrapper stringWrapper) {
        Object obj = this.entries.get(stringWrapper);
        // A missing key returns null, and stored byte arrays come back as fresh copies.
        return obj instanceof byte[] ? Arrays.copyOf((byte[]) obj, ((byte[]) obj).length) : obj;
    }

    public final void set(StringWrapper stringWrapper, Object obj) {
        putValue(stringWrapper, obj);
    }

    public final void putValue(StringWrapper stringWrapper, Object obj) {
        assertNotMutating();
        // set(key, null) therefore removes the key instead of storing null.
        if (obj == null) {
            removeValue(stringWrapper);
            return;
        }
        if (obj instanceof Set) {
            // The set is wrapped as unmodifiable, so readers cannot change the stored set through
            // getValue.
            this.entries.put(stringWrapper, Collections.unmodifiableSet(CollectionUtils.toSet((Iterable) obj)));
            return;
        }
        if (!(obj instanceof byte[])) {
            this.entries.put(stringWrapper, obj);
            return;
        }
        LinkedHashMap linkedHashMap = this.entries;
        byte[] bArr = (byte[]) obj;
        int length = bArr.length;
        // The copy is what gets stored, so later changes to the caller's array do not reach the
        // map.
        byte[] bArrCopyOf = Arrays.copyOf(bArr, length);
        linkedHashMap.put(stringWrapper, bArrCopyOf);
    }

    public final void removeValue(StringWrapper stringWrapper) {
        assertNotMutating();
        // Removing a key that is not present leaves the map unchanged.
        this.entries.remove(stringWrapper);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean zAreEqual;
        if (!(obj instanceof MutablePreferences)) {
            return false;
        }
        LinkedHashMap linkedHashMap = ((MutablePreferences) obj).entries;
        LinkedHashMap linkedHashMap2 = this.entries;
        // Two shortcuts apply: the same map instance is equal, and maps of different sizes never
        // are. Two empty maps are equal.
        if (linkedHashMap == linkedHashMap2) {
            return true;
        }
        if (linkedHashMap.size() != linkedHashMap2.size()) {
            return false;
        }
        if (linkedHashMap.isEmpty()) {
            return true;
        }
        // This walks the other map's entries and stops at the first mismatch. A key missing here,
        // or a byte array paired with a non-array, fails. Arrays compare by content, so {1,2}
        // equals a separate {1,2}.
        Iterator it = linkedHashMap.entrySet().iterator();
        do {
            if (!it.hasNext()) {
                return true;
            }
            Map.Entry entry = (Map.Entry) it.next();
            Object value = entry.getValue();
            Object objKey = entry.getKey();
            Object obj2 = linkedHashMap2.get(objKey);
            zAreEqual = false;
            if (obj2 != null) {
                if (value instanceof byte[]) {
                    if (obj2 instanceof byte[]) {
                        zAreEqual = Arrays.equals((byte[]) value, (byte[]) obj2);
                    }
                } else {
                    zAreEqual = Intrinsics.areEqual(value, obj2);
                }
            }
        } while (zAreEqual);
        return false;
    }

    @Override
    public final String toString() {
        // Prints one entry per line between braces, formatting each entry with EntryFormatter.
        return CollectionUtils.joinToString((Iterable) this.entries.entrySet(), ",\n", "{\n", "\n}", new EntryFormatter(11), 24);
    }
}
