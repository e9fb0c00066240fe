/*
 * Runnable that replays a stored code and value. Kind 0 passes them to an EventRelay's sink, and
 * any other kind to a ViewTreeSetup. target must match that type.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public byte code;
    public Object value;
    public Object target;
    public final byte kind;

    public DeferredCall(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((EventRelay) target).sink.dispatch(code, value);
                return;
            default:
                ((ViewTreeSetup) target).dispatch(code, value);
                return;
        }
    }
}
