package unnamed;

import kotlin.jvm.functions.Function1;

/** A tap bound to a value: kind 14 hands second to the callback first; kind 15 hands the suggestion first to the snippet action second. */
public final class BoundAction implements Action {
    public final byte kind;
    public Object first;
    public Object second;

    public BoundAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (kind == 14) {
            return ((Function1) first).invoke(second);
        }
        return ((Function1) second).invoke(first);
    }
}
