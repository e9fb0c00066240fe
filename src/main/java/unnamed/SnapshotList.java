/*
 * A List whose contents live in a chain of snapshot records, each holding an immutable list, a
 * startOffset counter and a changeCount. Reads go through Emitter.readable and answer from that
 * record's list. Most mutations share one loop. Under Emitter.LOCK they read the list and
 * startOffset, then build a changed immutable list outside any lock. Under Snapshots.WRITE_LOCK
 * they get the writable record for the current snapshot and call Emitter.trySet with the
 * startOffset seen at read time. They retry from a fresh read while trySet returns false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class SnapshotList implements Parcelable, StateHolder, List, RandomAccess, IntIterable {
    
    public static final Creator<SnapshotList> CREATOR = new ListCreator((byte)0);
    
    /**
     * Head of the record chain; prependStateRecord replaces it and firstStateRecord returns it.
     */
    public SyncedState state;

    public SnapshotList(ImmutableListBase immutableListBase) {
        // The first record is stamped with the current snapshot's next id.
        StyleBase globalSnapshot = Snapshots.currentSnapshot();
        SyncedState l = new SyncedState(globalSnapshot.nextId(), immutableListBase);
        // Inside any snapshot other than the root, a second record with id 1 and the same list is
        // chained behind the first.
        if (!(globalSnapshot instanceof RootSnapshot)) {
            l.next = new SyncedState(1L, immutableListBase);
        }
        this.state = l;
    }

    public SnapshotList() {
        this(EmptyImmutableList.EMPTY);
    }

    @Override
    public final StateEntry firstStateRecord() {
        return this.state;
    }

    // Each mutation below retries until the new list is committed against the version it was built from.
    @Override
    public final boolean add(Object object) {
        boolean trySet;
        do {
            int n;
            ImmutableListBase list2;
            synchronized (Emitter.LOCK) {
                SyncedState state = this.state;
                state.getClass();
                SyncedState readable = (SyncedState)Snapshots.readable(state);
                // startOffset is the value handed to trySet below, and reading it together with
                // the list under one lock keeps the pair consistent.
                n = readable.startOffset;
                list2 = readable.snapshot;
            }

            list2.getClass();
            ImmutableListBase list3 = list2.plus(object);
            // An unchanged result returns false without writing or notifying.
            if (list3.equals(list2)) {
                return false;
            }

            SyncedState current = this.state;
            current.getClass();
            StyleBase styleBase;
            synchronized (Snapshots.WRITE_LOCK) {
                styleBase = Snapshots.currentSnapshot();
                trySet = Emitter.trySet((SyncedState)Snapshots.writable(current, this, styleBase), n, list3, true);
            }
            // Observers are notified after every attempt, including a failed one that goes round
            // the loop again.
            Snapshots.notifyChanged(styleBase, this);
        } while (!trySet);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        boolean trySet;
        do {
            int n;
            ImmutableListBase list2;
            synchronized (Emitter.LOCK) {
                SyncedState state = this.state;
                state.getClass();
                SyncedState readable = (SyncedState)Snapshots.readable(state);
                n = readable.startOffset;
                list2 = readable.snapshot;
            }

            list2.getClass();
            ImmutableListBase list3 = list2.plusAll(collection);
            if (ObjectUtils.sameContent(list3, list2)) {
                return false;
            }

            SyncedState current = this.state;
            current.getClass();
            StyleBase styleBase;
            synchronized (Snapshots.WRITE_LOCK) {
                styleBase = Snapshots.currentSnapshot();
                trySet = Emitter.trySet((SyncedState)Snapshots.writable(current, this, styleBase), n, list3, true);
            }
            Snapshots.notifyChanged(styleBase, this);
        } while (!trySet);
        return true;
    }

    @Override
    public final void prependStateRecord(StateEntry stateRecord) {
        // The incoming record becomes the head, and the previous chain hangs behind it.
        stateRecord.next = this.state;
        this.state = (SyncedState)stateRecord;
    }

    @Override
    public final void clear() {
        // clear skips the read-and-retry loop and writes the empty list straight into the writable
        // record. It nests Emitter.LOCK inside Snapshots.WRITE_LOCK, so code that takes both
        // should keep this order.
        SyncedState state = this.state;
        state.getClass();
        StyleBase styleBase;
        synchronized (Snapshots.WRITE_LOCK) {
            styleBase = Snapshots.currentSnapshot();
            SyncedState writable = (SyncedState)Snapshots.writable(state, this, styleBase);
            synchronized (Emitter.LOCK) {
                writable.snapshot = EmptyImmutableList.EMPTY;
                // Bumping startOffset means any mutation that read before this clear hands trySet
                // a value that no longer matches the record.
                writable.startOffset++;
                writable.changeCount++;
            }
        }
        Snapshots.notifyChanged(styleBase, this);
    }

    @Override
    public final boolean contains(Object object) {
        return Emitter.readable(this).snapshot.contains(object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return Emitter.readable(this).snapshot.containsAll(collection);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Removes the builder's subList(n, n2); a range that removes nothing leaves the content equal,
     * and the method returns without writing.
     */
    public final void removeRange(int n, int n2) {
        boolean trySet;
        do {
            int n3;
            ImmutableListBase list2;
            synchronized (Emitter.LOCK) {
                SyncedState state = this.state;
                state.getClass();
                SyncedState readable = (SyncedState)Snapshots.readable(state);
                n3 = readable.startOffset;
                list2 = readable.snapshot;
            }

            list2.getClass();
            ListEditor listBuilder = list2.newBuilder();
            listBuilder.subList(n, n2).clear();
            ImmutableListBase list3 = listBuilder.build();

            if (ObjectUtils.sameContent(list3, list2)) {
                return;
            }

            SyncedState current = this.state;
            current.getClass();
            StyleBase styleBase;
            synchronized (Snapshots.WRITE_LOCK) {
                styleBase = Snapshots.currentSnapshot();
                trySet = Emitter.trySet((SyncedState)Snapshots.writable(current, this, styleBase), n3, list3, true);
            }
            Snapshots.notifyChanged(styleBase, this);
        } while (!trySet);
    }

    @Override
    public final Object get(int n) {
        return Emitter.readable(this).snapshot.get(n);
    }

    @Override
    public final int indexOf(Object object) {
        return Emitter.readable(this).snapshot.indexOf(object);
    }

    @Override
    public final boolean isEmpty() {
        return Emitter.readable(this).snapshot.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator();
    }

    @Override
    public final int lastIndexOf(Object object) {
        return Emitter.readable(this).snapshot.lastIndexOf(object);
    }

    @Override
    public final ListIterator listIterator() {
        return new SnapshotListIterator(this, 0);
    }

    @Override
    public final boolean remove(Object object) {
        boolean trySet;
        do {
            int n2;
            ImmutableListBase list2;
            synchronized (Emitter.LOCK) {
                SyncedState state = this.state;
                state.getClass();
                SyncedState readable = (SyncedState)Snapshots.readable(state);
                n2 = readable.startOffset;
                list2 = readable.snapshot;
            }

            list2.getClass();
            // Only the first matching element is removed; no match leaves list3 equal to list2,
            // and the method returns false.
            int n5 = list2.indexOf(object);
            ImmutableListBase list3;
            if (n5 != -1) {
                list3 = list2.removeAt(n5);
            } else {
                list3 = list2;
            }

            if (list3.equals(list2)) {
                return false;
            }

            SyncedState current = this.state;
            current.getClass();
            StyleBase styleBase;
            synchronized (Snapshots.WRITE_LOCK) {
                styleBase = Snapshots.currentSnapshot();
                trySet = Emitter.trySet((SyncedState)Snapshots.writable(current, this, styleBase), n2, list3, true);
            }
            Snapshots.notifyChanged(styleBase, this);
        } while (!trySet);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean trySet;
        do {
            int n;
            ImmutableListBase list2;
            synchronized (Emitter.LOCK) {
                SyncedState state = this.state;
                state.getClass();
                SyncedState readable = (SyncedState)Snapshots.readable(state);
                n = readable.startOffset;
                list2 = readable.snapshot;
            }

            list2.getClass();
            CollectionPredicate predicate = new CollectionPredicate((byte)0);
            predicate.collection = collection;
            VarHandle.storeStoreFence();
            ImmutableListBase list3 = list2.filtered(predicate);
            if (ObjectUtils.sameContent(list3, list2)) {
                return false;
            }

            SyncedState current = this.state;
            current.getClass();
            StyleBase styleBase;
            synchronized (Snapshots.WRITE_LOCK) {
                styleBase = Snapshots.currentSnapshot();
                trySet = Emitter.trySet((SyncedState)Snapshots.writable(current, this, styleBase), n, list3, true);
            }
            Snapshots.notifyChanged(styleBase, this);
        } while (!trySet);
        return true;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        CollectionPredicate predicate = new CollectionPredicate((byte)2);
        predicate.collection = collection;
        VarHandle.storeStoreFence();
        // retainAll and addAll(int, Collection) pass their work to Emitter.update as a predicate
        // or operation object instead of running the loop here.
        return Emitter.update(this, predicate);
    }

    @Override
    public final Object set(int n, Object object) {
        // The old element is read before the loop and returned whether or not the list changes.
        Object object2 = this.get(n);
        boolean bl;
        do {
            int n2;
            ImmutableListBase list2;
            synchronized (Emitter.LOCK) {
                SyncedState state = this.state;
                state.getClass();
                SyncedState readable = (SyncedState)Snapshots.readable(state);
                n2 = readable.startOffset;
                list2 = readable.snapshot;
            }

            list2.getClass();
            ImmutableListBase list3 = list2.setAt(n, object);
            if (list3.equals(list2)) {
                return object2;
            }

            SyncedState current = this.state;
            current.getClass();
            StyleBase styleBase2;
            synchronized (Snapshots.WRITE_LOCK) {
                styleBase2 = Snapshots.currentSnapshot();
                SyncedState list4 = (SyncedState)Snapshots.writable(current, this, styleBase2);
                // set passes false as trySet's last argument, where every other mutation here
                // passes true.
                bl = Emitter.trySet(list4, n2, list3, false);
            }
            Snapshots.notifyChanged(styleBase2, this);
        } while (!bl);

        return object2;
    }

    @Override
    public final int size() {
        return Emitter.readable(this).snapshot.getSize();
    }

    @Override
    public final List subList(int n, int n2) {
        // Accepts 0 ≤ n ≤ n2 ≤ size, so on a list of 3, subList(3, 3) gives an empty view and
        // subList(2, 4) fails.
        if (!(n >= 0 && n <= n2 && n2 <= this.size())) {
            Checks.fail("fromIndex or toIndex are out of bounds");
        }
        return new SubListView(this, n, n2);
    }

    @Override
    public final Object[] toArray() {
        return ObjectUtils.toArrayOf(this);
    }

    @Override
    public final String toString() {
        SyncedState state = this.state;
        state.getClass();
        ImmutableListBase list2 = ((SyncedState)Snapshots.readable(state)).snapshot;
        // hashCode is not overridden in this class, so the suffix is the identity hash, not a hash
        // of the contents.
        int n = this.hashCode();
        StringBuilder stringBuilder = new StringBuilder("SnapshotStateList(value=");
        stringBuilder.append(list2);
        stringBuilder.append(")@");
        stringBuilder.append(n);

        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Writes the size and then each element in index order, all from one readable list, so a
        // reader must take them back in the same order.
        ImmutableListBase list2 = Emitter.readable(this).snapshot;
        int size = list2.getSize();
        parcel.writeInt(size);

        for (int i = 0; i < size; ++i) {
            parcel.writeValue(list2.get(i));
        }
    }

    @Override
    public final Object[] toArray(Object[] objectArray) {
        return ObjectUtils.toArrayTyped(this, objectArray);
    }

    @Override
    public final ListIterator listIterator(int n) {
        return new SnapshotListIterator(this, n);
    }

    @Override
    public final void add(int n, Object object) {
        boolean trySet;
        do {
            int n7;
            ImmutableListBase list2;
            synchronized (Emitter.LOCK) {
                SyncedState state = this.state;
                state.getClass();
                SyncedState readable = (SyncedState)Snapshots.readable(state);
                n7 = readable.startOffset;
                list2 = readable.snapshot;
            }

            list2.getClass();
            ImmutableListBase list3 = list2.insertAt(n, object);
            if (list3.equals(list2)) {
                return;
            }

            SyncedState current = this.state;
            current.getClass();
            StyleBase styleBase;
            synchronized (Snapshots.WRITE_LOCK) {
                styleBase = Snapshots.currentSnapshot();
                trySet = Emitter.trySet((SyncedState)Snapshots.writable(current, this, styleBase), n7, list3, true);
            }
            Snapshots.notifyChanged(styleBase, this);
        } while (!trySet);
    }

    @Override
    public final boolean addAll(int n, Collection collection) {
        InsertAllOp op = new InsertAllOp((byte)1);
        op.index = n;
        op.elements = collection;
        VarHandle.storeStoreFence();
        return Emitter.update(this, op);
    }

    @Override
    public final Object remove(int n) {
        // The element is read before the loop and returned even when removeAt yields an equal
        // list.
        Object object = this.get(n);
        boolean bl;
        do {
            int n2;
            ImmutableListBase list2;
            synchronized (Emitter.LOCK) {
                SyncedState state = this.state;
                state.getClass();
                SyncedState readable = (SyncedState)Snapshots.readable(state);
                n2 = readable.startOffset;
                list2 = readable.snapshot;
            }

            list2.getClass();
            ImmutableListBase list3 = list2.removeAt(n);
            if (list3.equals(list2)) {
                return object;
            }

            SyncedState current = this.state;
            current.getClass();
            StyleBase styleBase2;
            synchronized (Snapshots.WRITE_LOCK) {
                styleBase2 = Snapshots.currentSnapshot();
                SyncedState list4 = (SyncedState)Snapshots.writable(current, this, styleBase2);
                bl = Emitter.trySet(list4, n2, list3, true);
            }
            Snapshots.notifyChanged(styleBase2, this);
        } while (!bl);

        return object;
    }
}
