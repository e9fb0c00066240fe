package unnamed;

import kotlin.Unit;

/** Kind 4: ToggleContainer's restart, with the state and toggle action it was given. */
public final class q50 implements zy0 {
    private final byte kind;
    public boolean R;
    public jy0 S;

    public q50(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        WritingSuggestionsKt.ToggleContainer(R, S, (d01) composer, ChangeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
