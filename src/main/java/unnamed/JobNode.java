/*
 * Abstract list node bound to a JobState that stands in as an active state with no list of its
 * own. remove() detaches it in one of two ways. When the job's state is this node alone, it swaps
 * that state for a sentinel. When the state holds a list, it unlinks itself by replacing its next
 * pointer with a NodeHelper that wraps the successor.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import sun.misc.Unsafe;

public abstract class JobNode extends LinkedNode
        implements Activity, PendingState {

    public abstract void onCancellation(Throwable cause);

    public boolean isCancellable() {
        return true;
    }

    @Override
    public final NodeList getList() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    public JobState job;

    public final JobState getJob() {
        JobState v = job;
        if (v == null) {
            ObjectUtils.throwUninitialized("job");
            throw null;
        } else return v;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + ContentUtils.identityHash(this) +
                "[job@" + ContentUtils.identityHash(getJob()) + "]";
    }

    @Override
    public final void remove() {
        JobState state = getJob();
        Object v;
        do {
            v = state.getState();
            if (v instanceof JobNode) {
                if (v != this) return;
                // A failed compare-and-swap means the state changed, so the loop rereads it. A
                // different node, or a state without a list, leaves nothing to do.
                if (UnsafeHolder.unsafe.compareAndSwapObject(state, JobState.stateOffset, v, ResultUnwrapper.SENTINEL)) return;
            } else {
                if (!(v instanceof PendingState) || ((PendingState) v).getList() == null) {
                    return;
                }
                break;
            }
        } while (true);
        Object elem;
        do {
            elem = nextNode();
            // A next that is already a helper, or that points back to this node, ends the call
            // without change.
            if (elem instanceof NodeHelper) return;
            if (elem == this) return;
            LinkedNode oldElem = (LinkedNode) elem;
            Unsafe unsafe = UnsafeHolder.unsafe;
            long helpOffset = LinkedNode.helpOffset;
            // One helper per successor, created if absent; the fence orders the owner write before
            // the volatile publish.
            NodeHelper nodeHelper = (NodeHelper) unsafe.getObjectVolatile(oldElem, helpOffset);
            if (nodeHelper == null) {
                nodeHelper = new NodeHelper();
                nodeHelper.owner = oldElem;
                VarHandle.storeStoreFence();
                unsafe.putObjectVolatile(oldElem, helpOffset, nodeHelper);
            }
            // Swapping next for the helper marks this node removed, and on success the successor's
            // onRemoved runs; a lost race rereads next.
            if (unsafe.compareAndSwapObject(this, LinkedNode.nextOffset, elem, nodeHelper)) {
                oldElem.onRemoved();
                return;
            }
        } while (true);
    }
}
