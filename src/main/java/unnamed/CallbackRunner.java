/*
 * Runs the callback held in target when executed; mode 0 calls it without a null check, while
 * every other mode skips the call if target is null.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
    public final byte mode;
    public PendingCallback target;

    public CallbackRunner(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        byte m = mode;
        PendingCallback callback = target;
        switch (m) {
            case 0:
                callback.fire();
                return;
            case 1:
                if (callback != null) callback.fire();
                return;
            default:
                if (callback != null) callback.fire();
                return;
        }
    }
}
