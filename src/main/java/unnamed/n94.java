package unnamed;

import kotlin.Unit;

/** SuggestionPanel's restart: composes the panel again with the arguments it was given. */
public final class n94 implements zy0 {
    public WritingStripState Q;
    public float R;
    public ly0 S;
    public ly0 T;
    public ly0 U;
    public jy0 V;
    public jy0 W;
    public jy0 X;

    @Override
    public Object g(Object composer, Object changed) {
        WritingSuggestionsKt.SuggestionPanel(Q, R, S, T, U, V, W, X, (d01) composer, ChangeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
