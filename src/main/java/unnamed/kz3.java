package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Kind 25: flips the panel's expanded state R (shows or hides the extra actions). */
public final class kz3 implements jy0 {
    private final byte kind;
    public MutableState R;

    public kz3(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        R.setValue(!((Boolean) R.getValue()));
        return Unit.INSTANCE;
    }
}
