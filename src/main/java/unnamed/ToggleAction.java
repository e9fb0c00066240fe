/*
 * Runs one of two actions on a shared ed, chosen by kind: kind 0 reads R's current value and
 * returns x72.a of its a field, while any other kind sets V to false and returns Unit. state must
 * be set before run, or run throws NullPointerException.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleAction implements Action {
    public final byte kind;
    public ed state;

    public ToggleAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0: {
                ed owner = this.state;
                return x72.a(((x72) owner.R.getValue()).a);
            } case 1: {
                this.state.V = false;
                return Unit.INSTANCE;
            } default: {
                this.state.V = false;
                return Unit.INSTANCE;
            }
        }
    }
}
