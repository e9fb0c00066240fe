/*
 * Adapts two-argument calls from the UI composer into one of two render calls, chosen by the kind
 * byte fixed at construction, and passes along the three public fields, which callers fill before
 * invoking.
 */
package unnamed;

public final class DispatchAction implements BinaryCallback {
    public final byte kind;
    public String label;
    public Callback state;
    public Action callback;

    public DispatchAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 goes to renderContent and every other kind goes to schedule. Both branches cast
        // the first argument to UiComposer and unbox the second, so an argument of the wrong type
        // throws before anything runs.
        switch (this.kind) {
            case 0:
                String label = this.label;
                Callback state = this.state;
                Action callback = this.callback;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                UiComposer $composer = composer;
                ContentUtils.renderContent(label, state, callback, $composer, ChangeFlags.updateFlags(385));
                return VoidValue.INSTANCE;
            default:
                String str = this.label;
                Callback function1 = this.state;
                Action action = this.callback;
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                UiComposer $composer2 = composer2;
                FutureFactory.schedule(str, function1, action, $composer2, ChangeFlags.updateFlags(1));
                return VoidValue.INSTANCE;
        }
    }
}
