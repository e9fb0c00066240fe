/*
 * Runs one of three conditional callbacks chosen by kind, reading its inputs from the public
 * fields, which callers set before calling call. Kind 0 gives haptic feedback on a view and then
 * runs one of two actions. Kind 1 passes one argument to one of two functions. Every other kind
 * reports a switch change and may then run a turn-off action. Each branch returns Unit.INSTANCE.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionalHapticAction implements Action {
    public boolean condition;
    public Object primary;
    public Object secondary;
    public Object fallback;
    public final byte kind;

    public ConditionalHapticAction(byte kind) { this.kind = kind; }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                View view = (View) primary;
                boolean bool = condition;
                Action whenTrue = (Action) secondary;
                Action whenFalse = (Action) fallback;

                // Feedback is given before either action runs, whichever branch is taken.
                view.performHapticFeedback(0);
                if (bool) {
                    whenTrue.call();
                } else {
                    whenFalse.call();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                boolean useFirst = condition;
                Function1 whenTrue = (Function1) primary;
                Object argument = OtherVersion.type("unnamed.ActionArgument").cast(secondary);
                Function1 whenFalse = (Function1) fallback;
                if (useFirst) {
                    whenTrue.invoke(argument);
                } else {
                    whenFalse.invoke(argument);
                }

                return Unit.INSTANCE;
            }
            default: {
                boolean enable = condition;
                Object switchState = primary;
                Function1 onChange = (Function1) fallback;
                Action onTurnOff = (Action) secondary;

                // The enabled flag is read before onChange runs, so the check sees the state from
                // before the change.
                boolean isSet = (Boolean) OtherVersion.call(switchState, "isEnabled");
                // The turn-off action runs only when the new value is false and the switch was not
                // enabled. For example, enable=false with isSet=false runs it, while enable=false
                // with isSet=true skips it.
                boolean allow = !enable && !isSet;
                onChange.invoke(enable);
                if (allow) {
                    onTurnOff.call();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
