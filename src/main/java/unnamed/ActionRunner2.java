/*
 * Runs one of two actions on a shared ActionTarget as a no-argument callback: kind 0 calls run,
 * any other kind calls onCancel, and both paths return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunner2 implements Callback0 {
    public ActionTarget target;
    public final int kind;

    public ActionRunner2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                this.target.run();

                return unit;
            default:
                this.target.onCancel();

                return unit;
        }
    }
}
