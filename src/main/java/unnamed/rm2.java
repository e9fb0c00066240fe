package unnamed;

import kotlin.Unit;

/** Kind 0: ThemedContent's restart, with the colour, style and content it was given. */
public final class rm2 implements zy0 {
    private final byte kind;
    public long R;
    public int S;
    public androidx.compose.ui.text.TextStyle T;
    public zy0 U;

    public rm2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        WritingSuggestionsKt.ThemedContent(R, T, U, (d01) composer, ChangeFlags.updateChangedFlags(S | 1));
        return Unit.INSTANCE;
    }
}
