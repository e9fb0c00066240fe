package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Kind 10, "Check again": folds the panel's extra actions (S) and runs the check again (R). */
public final class ss0 implements jy0 {
    private final byte kind;
    public jy0 R;
    public MutableState S;

    public ss0(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        S.setValue(Boolean.FALSE);
        R.a();
        return Unit.INSTANCE;
    }
}
