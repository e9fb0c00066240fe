/*
 * A snapshot state record holding a list snapshot and a start and end offset.
 */
package unnamed;

public final class SyncedState extends StateRecord {
    public ImmutableListBase snapshot;
    public int startOffset;
    public int endOffset;

    public SyncedState(long time, ImmutableListBase snapshot) {
        super(time);
        this.snapshot = snapshot;
    }

    @Override // unnamed.StateRecord
    public final void copyFrom(StateRecord value) {
        // The three fields are copied under the shared Emitter lock, so a reader that also takes
        // it never sees a half-copied record; value must be a SyncedState.
        synchronized (Emitter.LOCK) {
            SyncedState syncedState = (SyncedState) value;
            this.snapshot = syncedState.snapshot;
            this.startOffset = syncedState.startOffset;
            this.endOffset = syncedState.endOffset;
        }
    }

    @Override // unnamed.StateRecord
    public final StateRecord withTime(long time) {
        // The new record shares the snapshot, but both offsets start at zero.
        return new SyncedState(time, this.snapshot);
    }
}
