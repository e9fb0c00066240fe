package unnamed;

import kotlin.Unit;

/** SuggestionPager's restart: composes the pager row again with the arguments it was given. */
public final class u94 implements zy0 {
    public int Q;
    public int R;
    public jy0 S;
    public jy0 T;

    @Override
    public Object g(Object composer, Object changed) {
        WritingSuggestionsKt.SuggestionPager(Q, R, S, T, (d01) composer, ChangeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
