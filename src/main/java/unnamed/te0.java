package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * By kind: 5 makes the suggestion pager's state (first page, no offset) over the page-count provider R;
 * 12 (accept all) and 13 (open in app) run the action R.
 */
public final class te0 implements jy0 {
    private final byte kind;
    public jy0 R;

    public te0(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 5) {
            return androidx.compose.foundation.pager.PagerStateKt.PagerState(0, 0.0F, R);
        }
        R.a();
        return Unit.INSTANCE;
    }
}
