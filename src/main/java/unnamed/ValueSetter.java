/*
 * Writes into target when called and returns Unit. Mode 0 stores spec itself. Any other mode
 * stores what a lookup of the field named "value" returns for spec.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ValueSetter implements Action {
    public MutableState target;
    public final byte mode;
    public ModelSpec spec;

    public ValueSetter(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object call() {
        byte m = mode;
        Unit unit = Unit.INSTANCE;
        switch (m) {
            case 0: {
                ModelSpec current = spec;
                target.setValue(current);
                return unit;
            }
            default: {
                ModelSpec current = spec;
                target.setValue(OtherVersion.field(current, "value"));
                return unit;
            }
        }
    }
}
