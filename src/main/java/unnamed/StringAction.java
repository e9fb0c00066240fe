/*
 * Wraps an action and a message as a no-argument Kotlin function, so the call can be deferred and
 * run later through invoke.
 */
package unnamed;

import kotlin.Unit;

/**
 * Passes the stored message to the action when invoked.
 */
public final class StringAction implements kotlin.jvm.functions.Function0 {
    public Action1 action;
    public String message;
    public final int kind;

    public StringAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Unit result = Unit.INSTANCE;
        // Every kind, including unknown ones, sends the same message to the same action and
        // returns Unit.INSTANCE, so kind does not change the result.
        switch (i) {
            case 0:
                {
                    action.invoke(message);
                    return result;
                }
            case 1:
                {
                    action.invoke(message);
                    return result;
                }
            default:
                {
                    action.invoke(message);
                    return result;
                }
        }
    }
}
