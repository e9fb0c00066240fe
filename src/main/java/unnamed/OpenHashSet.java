/*
 * Exposes two hash tables, readSet and writeSet, as a java.util.Set. Queries, size, equality,
 * hashing and printing use readSet, while every mutation goes to writeSet, so the two fields must
 * be set before use. addAll and removeAll work directly on writeSet's internals: addAll appends
 * each slot to an insertion-order chain, and removeAll probes the control bytes itself. Both
 * report a change by comparing the table's count before and after.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class OpenHashSet implements SetMarker, Set, IntIterable {
    public HashStorage readSet;
    public HashStorage writeSet;

    @Override // java.util.Set, java.util.Collection
    public final boolean add(Object obj) {
        return this.writeSet.add(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection collection) {
        collection.getClass();
        HashStorage hashStorage = this.writeSet;
        // Entry count before the additions; the method returns true only if it differs afterwards.
        int iKeysHashCode = hashStorage.count;
        Iterator it = ((Iterable) collection).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int iSlotFor = hashStorage.slotFor(next);
            hashStorage.keys[iSlotFor] = next;
            long[] jArr = hashStorage.meta;
            int i = hashStorage.last;
            // Meta word for the new slot: its low 31 bits hold the previous last slot, and bits 31
            // to 61 are all ones, Integer.MAX_VALUE, meaning no next slot yet.
            jArr[iSlotFor] = i & 0x7fffffffL | 0x3fffffff80000000L;
            if (i != Integer.MAX_VALUE) {
                // Links the old last slot forward by writing the new slot into its bits 31 to 61,
                // keeping its top two bits and its low previous-slot bits.
                jArr[i] = (iSlotFor & 0x7fffffffL) << 31 | jArr[i] & 0xc00000007fffffffL;
            }
            hashStorage.last = iSlotFor;
            // Integer.MAX_VALUE means the chain is empty, so the first inserted slot also becomes
            // its head.
            if (hashStorage.first == Integer.MAX_VALUE) {
                hashStorage.first = iSlotFor;
            }
        }
        return iKeysHashCode != hashStorage.count;
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        this.writeSet.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object obj) {
        return this.readSet.contains(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        for (Object obj : collection) {
            if (!this.readSet.contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || OpenHashSet.class != obj.getClass()) {
                return false;
            }
            OpenHashSet openHashSet = (OpenHashSet) obj;
            return this.readSet.equals(openHashSet.readSet);
        }
        return true;
    }

    @Override // java.util.Set, java.util.Collection
    public final int hashCode() {
        return this.readSet.hashCode();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.readSet.count == 0;
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        // The iterator starts at position -1 and draws its elements from a lazily run SetCoroutine
        // over this set.
        MatchIterator network = new MatchIterator((byte) 1);
        network.source = this;
        network.position = -1;
        network.current = Integers.buildIterator(new SetCoroutine(this, network, null));
        // Fence so the iterator's fields are written before the iterator is handed to the caller.
        VarHandle.storeStoreFence();
        return network;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object obj) {
        return this.writeSet.remove(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        HashStorage hashStorage = this.writeSet;
        int iKeysHashCode = hashStorage.count;
        Iterator it = ((Iterable) collection).iterator();
        // Probes the open-addressing table one group of eight slots at a time for each element.
        outer:
        while (true) {
            boolean hasNext = it.hasNext();
            int probeStep = 0;
            if (!hasNext) {
                break;
            }
            Object next = it.next();
            // Hashes null as 0, scrambles with a multiply and xor-shift, and splits the result:
            // the low 7 bits are matched against control bytes, and the rest picks the starting
            // probe position under mask.
            int hash = (next != null ? next.hashCode() : 0) * -862048943;
            int mixed = hash ^ hash << 16;
            int lowBits = mixed & 0x7f;
            int mask = hashStorage.mask;
            int probe = mixed >>> 7 & mask;
            while (true) {
                long[] controlBytes = hashStorage.controlBytes;
                int index = probe >> 3;
                int shift = (probe & 7) << 3;
                long low = controlBytes[index] >>> shift;
                // Reads eight control bytes starting at probe even when they cross two longs; the
                // sign-derived mask zeroes the high part when shift is 0, since Java shifts a long
                // by 64 as by 0.
                long group = controlBytes[index + 1] << 64 - shift & -(long) shift >> 63 | low;
                // 72340172838076673 is 0x0101010101010101, which copies the 7-bit tag into every
                // byte; for tag 0x2A it gives 0x2A2A2A2A2A2A2A2A, so bytes equal to the tag become
                // zero after the xor.
                long matches = lowBits * 72340172838076673L ^ group;
                // Byte-wise zero test: sets the top bit of each byte that matched the tag; it can
                // give false positives, which the key comparison filters out.
                long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
                while (true) {
                    int slot;
                    if (candidates != 0L) {
                        slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & mask;
                        // On a tag hit whose key differs, clears the lowest candidate bit and
                        // tries the next one.
                        if (!ObjectUtils.areEqual(hashStorage.keys[slot], next)) {
                            candidates &= candidates - 1L;
                            continue;
                        }
                    } else {
                        // Stops when the group holds a byte with the top bit set and bit 1 clear,
                        // which ends the probe and means the element is absent; otherwise the step
                        // grows by 8 each round, so offsets are 8, 24, 48 and so on.
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            probeStep += 8;
                            probe = probe + probeStep & mask;
                            break;
                        }
                        slot = -1;
                    }
                    // Only a confirmed key match removes a value; absent elements are skipped.
                    if (slot >= 0) {
                        hashStorage.removeValueAt(slot);
                    }
                    continue outer;
                }
            }
        }
        return iKeysHashCode != hashStorage.count;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        return this.writeSet.retainAll(collection);
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return this.readSet.count;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        return ObjectUtils.toObjectArray(this);
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return ObjectUtils.toTypedArray(this, objArr);
    }

    @Override
    public final String toString() {
        return this.readSet.toString();
    }
}
