package unnamed;

import java.util.List;

import kotlin.Pair;

/** Kind 3: the start of the middle window of three neighbouring windows (start, rms). */
public final class x43 implements ly0 {
    public final byte kind;

    public x43(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object l(Object value) {
        return ((Pair) ((List) value).get(1)).getFirst();
    }
}
