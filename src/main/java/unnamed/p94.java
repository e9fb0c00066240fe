package unnamed;

import kotlin.Unit;

/** ActionButton's restart: composes the button again with its arguments, change bits and defaults. */
public final class p94 implements zy0 {
    public String Q;
    public boolean R;
    public boolean S;
    public jy0 T;
    public byte U;
    public byte V;

    @Override
    public Object g(Object composer, Object changed) {
        WritingSuggestionsKt.ActionButton(Q, R, S, T, (d01) composer, ChangeFlags.updateChangedFlags(U | 1), V);
        return Unit.INSTANCE;
    }
}
