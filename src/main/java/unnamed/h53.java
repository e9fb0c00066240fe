/*
 * Restart lambda that runs CheckingIndicator again; it needs no saved arguments.
 */
package unnamed;

import kotlin.Unit;

/** Kind 14: CheckingIndicator's restart. */
public final class h53 implements zy0 {
    private final byte kind;

    public h53(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        // Only the force bit 1 is passed, as no flags were saved.
        WritingSuggestionsKt.CheckingIndicator(ChangeFlags.updateChangedFlags(1), (d01) composer);
        return Unit.INSTANCE;
    }
}
