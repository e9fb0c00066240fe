/*
 * Cancellation callback whose kind byte says how to read target: kind 0 cancels a ScheduledFuture,
 * kind 1 passes the cause to a UnaryAction, and any other kind disposes a DisposeHandle. target
 * must be set, with the type its kind expects, before invoke or toString runs, or the cast throws
 * ClassCastException.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandlerImpl implements CancelCallback {
    public final byte kind;
    public Object target;

    public CancelHandlerImpl(byte b) {
        this.kind = b;
    }

    @Override
    public final void invoke(Throwable th) {
        switch (this.kind) {
            // Passing false lets a task that is already running finish without being interrupted.
            case 0:
                ((ScheduledFuture) this.target).cancel(false);
                return;
            case 1:
                ((UnaryAction) this.target).invoke(th);
                return;
            default:
                ((DisposeHandle) this.target).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) this.target) + "]";
            case 1:
                // The identity hash tells apart handlers of the same action class.
                return "CancelHandler.UserSupplied[" + ((UnaryAction) this.target).getClass().getSimpleName() + "@" + ContentUtils.identityHash(this) + "]";
            default:
                return "DisposeOnCancel[" + ((DisposeHandle) this.target) + "]";
        }
    }
}
