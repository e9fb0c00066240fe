package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Kind 3: the suggestion pager's page count, one page per suggestion in R. */
public final class gy implements jy0 {
    private final byte kind;
    public java.util.List R;

    public gy(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return R.size();
    }
}
