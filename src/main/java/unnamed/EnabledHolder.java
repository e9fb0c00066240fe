package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Kind 24: lowers the flag in state (a dialog dismissed). */
public final class EnabledHolder implements Action {
    public final byte kind;
    public MutableState state;

    public EnabledHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
