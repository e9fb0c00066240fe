package unnamed;

import kotlin.Unit;

/** SuggestionActionRow's restart: composes the row again with the arguments it was given. */
public final class w94 implements zy0 {
    public boolean Q;
    public boolean R;
    public jy0 S;
    public int T;

    @Override
    public Object g(Object composer, Object changed) {
        WritingSuggestionsKt.SuggestionActionRow(Q, R, S, (d01) composer, ChangeFlags.updateChangedFlags(T | 1));
        return Unit.INSTANCE;
    }
}
