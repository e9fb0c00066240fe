package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Kind 25 raises the flag (the "Clear suggestions" button asks for its dialog); kind 28 flips it
 * (the cursor row's Select / Stop selecting).
 */
public final class FlagAction implements Action {
    public final byte kind;
    public MutableState flag;

    public FlagAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        flag.setValue(kind == 28 ? !(Boolean) flag.getValue() : Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
