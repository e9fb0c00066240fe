/*
 * Runnable that runs its stored action and discards the result; every kind value, including the
 * default branch, calls action.run() in the same way.
 */
package unnamed;

public final class ActionRunner implements Runnable {
    public final byte kind;
    public Action action;

    public ActionRunner(byte b) {
        this.kind = b;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        // action must be set before run is called.
        Action current = this.action;
        switch (b) {
            case 0:
                current.run();
                return;
            case 1:
                current.run();
                return;
            case 2:
                current.run();
                return;
            default:
                current.run();
                return;
        }
    }
}
