package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Kind 29: a suggestion chip's click: a key-press haptic on the view R, then S applies the suggestion T. */
public final class xi implements jy0 {
    private final byte kind;
    public android.view.View R;
    public ly0 S;
    public SearchItem T;

    public xi(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        R.performHapticFeedback(android.view.HapticFeedbackConstants.KEYBOARD_TAP);
        S.l(T);
        return Unit.INSTANCE;
    }
}
