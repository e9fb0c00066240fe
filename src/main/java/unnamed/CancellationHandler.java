/*
 * Handles a cancellation in one of two ways, chosen by a byte fixed at construction. With 0 it
 * cancels the SearchJob held in target. With any other value it resets the alpha and scale of the
 * PrefetchTarget's layer to ZeroValues.zeroOf(ZeroValues.ZERO).
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationHandler implements CancellationSignal.OnCancelListener {
    /**
     * Must be set before onCancel runs and must match the byte: a SearchJob for 0, and a
     * PrefetchTarget or null otherwise, or the cast throws ClassCastException.
     */
    public Object target;
    public final byte switchingField;

    public CancellationHandler(byte b) {
        this.switchingField = b;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        int i = this.switchingField;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((SearchJob) obj).cancel(null);
                return;
            default:
                PrefetchTarget prefetchTarget = (PrefetchTarget) obj;
                // A null PrefetchTarget, or a null layer, makes the reset a no-op.
                if (prefetchTarget != null) {
                    Layer d = prefetchTarget.layer;
                    if (d != null) {
                        long j = ZeroValues.ZERO;
                        d.alpha.setValue(ZeroValues.zeroOf(j));
                    }
                    // layer is read again here, so the scale step acts on whatever layer holds
                    // after the alpha update.
                    Layer d2 = prefetchTarget.layer;
                    if (d2 != null) {
                        long j2 = ZeroValues.ZERO;
                        d2.scale.setValue(ZeroValues.zeroOf(j2));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
