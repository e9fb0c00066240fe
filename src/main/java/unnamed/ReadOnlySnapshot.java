/*
 * A snapshot that only allows reads: every write check throws, it has a read observer but no write
 * observer, and it always reports itself valid. Creating one enters the parent, and dispose leaves
 * the parent once, so each undisposed instance keeps the parent entered.
 */
package unnamed;

public final class ReadOnlySnapshot extends Snapshot {
    public final Snapshot parent;
    public final Callback1 readObserver;

    @Override
    public final void checkWritable(StateRecord stateRecord) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final void dispose() {
        Snapshot snapshot = this.parent;
        if (!this.disposed) {
            // When this id differs from the parent's, the snapshot invalidates itself first. The
            // disposed flag makes any later dispose call do nothing.
            if (this.id != snapshot.getId()) {
                invalidate();
            }
            snapshot.leave();
            this.disposed = true;
            synchronized (SnapshotKt.lock) {
                releaseSnapshot();
            }
        }
    }

    @Override
    public final void enter() {
        // Entering or leaving this snapshot directly always throws. Snapshots derived from it
        // enter the parent instead.
        ThrowHelper.throwError();
        throw null;
    }

    @Override
    public final Callback1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final Callback1 getWriteObserver() {
        return null;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void leave() {
        ThrowHelper.throwError();
        throw null;
    }

    @Override
    public final void notifyChanged() {
    }

    @Override
    public final Snapshot withReadObserver(Callback1 callback1) {
        // The new snapshot keeps the id, the invalid set and the parent, and merges the given
        // observer with the current one. Its constructor enters the parent again.
        return new ReadOnlySnapshot(this.id, this.invalid, SnapshotKt.mergeReadObservers(callback1, this.readObserver, true), this.parent);
    }

    public ReadOnlySnapshot(long j, SnapshotIdSet snapshotIdSet, Callback1 callback1, Snapshot snapshot) {
        super(j, snapshotIdSet);
        this.readObserver = callback1;
        this.parent = snapshot;
        snapshot.enter();
    }
}
