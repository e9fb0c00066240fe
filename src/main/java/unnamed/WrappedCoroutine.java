/*
 * Nested writable snapshot whose tryResume merges its changes into parent when parent is neither
 * applied nor disposed. Under SnapshotKernel.lock it applies its modified set, passes that set to
 * parent, updates parent's id bookkeeping and moves its pin handle and previous pins to parent,
 * then marks itself applied. cancel and a successful tryResume both call
 * parent.onNestedDeactivated, and parentNotified makes sure that happens only once.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import kotlin.jvm.functions.Function1;

/* 嵌套快照：提交时把修改合并到父快照 */
public final class WrappedCoroutine extends WritableSnapshot {
    public boolean parentNotified;
    public WritableSnapshot parent;

    public WrappedCoroutine(long id, IdSet invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }

    @Override
    public final void cancel() {
        if (!disposed) {
            super.cancel();
            if (!parentNotified) {
                parentNotified = true;
                parent.onNestedDeactivated();
            }
        }
    }

    @Override
    public final ApplyResult tryResume() {
        WritableSnapshot current = this.parent;
        if (!current.applied && !current.disposed) {
            ObjectSet modifiedSet = this.modified;
            long id = this.id;
            // Merges are computed before the lock is taken, and only when a modified set exists.
            HashMap merges = modifiedSet != null ? SnapshotKernel.optimisticMerges(current.currentId(), this, this.parent.invalid()) : null;
            Object lock = SnapshotKernel.lock;
            synchronized (lock) {
                SnapshotKernel.validateOpen(this);
                // An empty or missing modified set skips the merge and just closes this snapshot.
                if (modifiedSet != null && modifiedSet.size != 0) {
                    ApplyResult result = innerApply(this.parent.currentId(), modifiedSet, merges, this.parent.invalid());
                    // A failed inner apply returns at once, leaving applied false and parent not
                    // notified.
                    if (!result.equals(ApplySuccess.INSTANCE)) {
                        return result;
                    }
                    ObjectSet parentModified = this.parent.modifiedSet();
                    // If parent has no modified set, this snapshot's set is handed over and this
                    // snapshot drops its reference to it; otherwise its entries are added to
                    // parent's set.
                    if (parentModified != null) {
                        parentModified.addAll(modifiedSet);
                    } else {
                        this.parent.setModified(modifiedSet);
                        this.modified = null;
                    }
                } else {
                    closeAndRelease();
                }
                // parent advances when its current id is below this snapshot's id.
                if (ObjectUtils.compare(this.parent.currentId(), id) < 0) {
                    this.parent.advance();
                }
                BaseSnapshot base = this.parent;
                // This snapshot's id and its previous ids are removed from parent's invalid set.
                base.setInvalid(base.invalid().clear(id).andNot(this.previousIds));
                this.parent.recordPrevious(id);
                WritableSnapshot pinTarget = this.parent;
                int pin = this.pinHandle;
                this.pinHandle = -1;
                // pinHandle is set to -1 first, so the pin moves to parent only once. For example,
                // pin 7 with parent pins [3] gives [3, 7].
                if (pin >= 0) {
                    int[] pins = pinTarget.previousPins;
                    int length = pins.length;
                    int[] grown = Arrays.copyOf(pins, length + 1);
                    grown[length] = pin;
                    pinTarget.previousPins = grown;
                }
                WritableSnapshot idsTarget = this.parent;
                IdSet previous = this.previousIds;
                synchronized (lock) {
                    idsTarget.previousIds = idsTarget.previousIds.or(previous);
                }
                WritableSnapshot pinsTarget = this.parent;
                int[] pins = this.previousPins;
                // When parent has no pins yet, it takes this array itself rather than a copy.
                if (pins.length != 0) {
                    int[] existing = pinsTarget.previousPins;
                    if (existing.length != 0) {
                        int length = existing.length;
                        int addedLength = pins.length;
                        int[] combined = Arrays.copyOf(existing, length + addedLength);
                        System.arraycopy(pins, 0, combined, length, addedLength);
                        pins = combined;
                    }
                    pinsTarget.previousPins = pins;
                }
            }
            this.applied = true;
            if (!parentNotified) {
                parentNotified = true;
                this.parent.onNestedDeactivated();
            }
            return ApplySuccess.INSTANCE;
        }
        // An applied or disposed parent yields ApplyFailure, and no state is changed.
        return new ApplyFailure(this);
    }
}
