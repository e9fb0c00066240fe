package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The suggestion panel's actions on its current suggestion, by kind: 0 accept, 1 dismiss, 2 add the word
 * to the dictionary. S is the matching callback; with no current suggestion nothing is done.
 */
public final class m94 implements jy0 {
    private final byte kind;
    public SearchItem R;
    public ly0 S;

    public m94(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (R != null) {
            S.l(R);
        }
        return Unit.INSTANCE;
    }
}
