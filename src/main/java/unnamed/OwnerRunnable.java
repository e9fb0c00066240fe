/*
 * A Runnable whose kind picks one of three jobs on the AndroidOwner stored in owner: draining the
 * out-of-frame action queue, sending a pending hover-exit event, or refreshing the root. The owner
 * field must be set before run is called.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class OwnerRunnable implements Runnable {
    public AndroidOwner owner;
    public final byte kind;

    public OwnerRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        AndroidOwner owner = this.owner;
        switch (kind) {
            case 0:
                ListDeque outOfFrameExecutor = owner.outOfFrameExecutor;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Takes actions from the tail until the queue is empty, so any action queued
                    // while draining also runs in this pass; the trace section closes even if an
                    // action throws.
                    while (!outOfFrameExecutor.isEmpty()) {
                        ((Action)outOfFrameExecutor.removeLast()).invoke();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            case 1:
                // The pending flag is cleared before the event is checked, so it is false even
                // when the check below fails.
                owner.hoverExitPending = false;
                MotionEvent motionEvent = owner.lastHoverEvent;
                motionEvent.getClass();
                // 10 is MotionEvent.ACTION_HOVER_EXIT; any other last hover event is reported as
                // an illegal state.
                if (motionEvent.getActionMasked() == 10) {
                    owner.dispatchHoverExit(motionEvent);
                    return;
                }
                GlRenderOps.throwIllegalStateText("The ACTION_HOVER_EXIT event was not cleared.");
                return;
            default:
                AndroidOwner.refreshRoot(owner.getRoot());
        }
    }
}
