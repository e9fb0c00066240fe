/*
 * Deferred callback that, when invoked, hands the stored argument to the stored action's map
 * method and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ArityLambda implements ContinuationCallback {
    public Action0 action;
    public ModelSpec argument;
    public final int arity;

    public ArityLambda(int i) {
        this.arity = i;
    }

    @Override
    public final Object invoke() {
        int arity = this.arity;
        Action0 action0 = this.action;
        ModelSpec localModelDescriptor = this.argument;
        // Every branch, default included, makes the same call, so arity never changes the outcome;
        // action must be set before invoke is called, or the call fails with a
        // NullPointerException.
        switch (arity) {
            case 0:
                action0.map(localModelDescriptor);
                return Unit.INSTANCE;
            case 1:
                action0.map(localModelDescriptor);
                return Unit.INSTANCE;
            case 2:
                action0.map(localModelDescriptor);
                return Unit.INSTANCE;
            case 3:
                action0.map(localModelDescriptor);
                return Unit.INSTANCE;
            case 4:
                action0.map(localModelDescriptor);
                return Unit.INSTANCE;
            case 5:
                action0.map(localModelDescriptor);
                return Unit.INSTANCE;
            case 6:
                action0.map(localModelDescriptor);
                return Unit.INSTANCE;
            default:
                action0.map(localModelDescriptor);
                return Unit.INSTANCE;
        }
    }
}
