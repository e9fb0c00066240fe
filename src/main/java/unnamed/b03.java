package unnamed;

import kotlin.Unit;

/** Kind 14: AllClearMessage's restart, with the result it was given. */
public final class b03 implements zy0 {
    private final byte kind;
    public SearchUiState R;

    public b03(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        WritingSuggestionsKt.AllClearMessage(R, (d01) composer, ChangeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
