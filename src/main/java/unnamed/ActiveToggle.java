/*
 * Flips a flag and keeps a shared tracker's count of active toggles in step. When that count moves
 * between zero and nonzero, it calls the tracker's onActive or onInactive hooks. Changes made by
 * hooks that call back into setActive are folded into the same dispatch loop. Finally the tracker
 * is told about this toggle if it ended up active.
 */
package unnamed;

public final class ActiveToggle {
    public ActiveTracker tracker;
    public ToggleListener listener;
    public boolean active;
    public int depth;

    public final void setActive(boolean active) {
        ActiveTracker tracker = this.tracker;
        if (active != this.active) {
            this.active = active;
            // oldDepth is the count before this change; the loop compares it with the live count,
            // so a change from 0 to 1 fires onActive and a change from 2 to 1 fires nothing.
            int oldDepth = tracker.activeCount;
            tracker.activeCount = (active ? 1 : -1) + oldDepth;
            // A nested call made from inside a hook only adjusts the count; the outer loop picks
            // it up on its next pass, e.g. 0 to 1 fires onActive, and a hook dropping it back to 0
            // then fires onInactive.
            if (!tracker.dispatching) {
                tracker.dispatching = true;
                // Keeps dispatching until the count stops changing during callbacks
                while (true) {
                    try {
                        int newDepth = tracker.activeCount;
                        if (oldDepth != newDepth) {
                            boolean wasEmpty = oldDepth > 0 && newDepth == 0;
                            boolean gainedPresence = oldDepth == 0 && newDepth > 0;
                            if (gainedPresence) {
                                tracker.onActive();
                            } else if (wasEmpty) {
                                tracker.onInactive();
                            }
                            oldDepth = newDepth;
                            continue;
                        }
                    } catch (Throwable e) {
                        // The flag is cleared before rethrowing so that later calls can dispatch
                        // again.
                        tracker.dispatching = false;
                        throw e;
                    }
                    tracker.dispatching = false;
                    break;
                }
            }
            // Reads the field rather than the argument, because a hook above may have toggled this
            // same object back.
            if (this.active) {
                tracker.onToggleActive(this);
            }
        }
    }
}
