/*
 * A two-argument callback that forwards two strings to receiver and then resets a MutableState.
 * Kind 0 sets the state to null, and any other kind sets it to false.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ValueSetter2 implements TwoArgFunction {
    public TwoArgFunction receiver;
    public MutableState function;
    public final byte kind;

    public ValueSetter2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The casts throw ClassCastException for non-String arguments.
                String str = (String) obj;
                String text = (String) obj2;
                // The state is reset only after receiver returns, so an exception from receiver
                // leaves it unchanged.
                this.receiver.invoke(str, text);
                this.function.setValue(null);
                return unit;
            case 1:
                String str2 = (String) obj;
                String text2 = (String) obj2;
                this.receiver.invoke(str2, text2);
                this.function.setValue(Boolean.FALSE);
                return unit;
            default:
                String str3 = (String) obj;
                String text3 = (String) obj2;
                this.receiver.invoke(str3, text3);
                this.function.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
