package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Kinds 7 (badge) and 8 (action button): a key-press haptic on the view R, then the action S. */
public final class i04 implements jy0 {
    private final byte kind;
    public android.view.View R;
    public jy0 S;

    public i04(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        R.performHapticFeedback(android.view.HapticFeedbackConstants.KEYBOARD_TAP);
        S.a();
        return Unit.INSTANCE;
    }
}
