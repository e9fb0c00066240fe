/*
 * Restart lambda that calls one of two notice composables again with the saved text, undo action
 * and flags.
 */
package unnamed;

import kotlin.Unit;

/** Restarts by kind: 2 FixedNotice, 3 IgnoredWordNotice, each with its text and undo action. */
public final class g23 implements zy0 {
    private final byte kind;
    public String R;
    public int S;
    public jy0 T;

    public g23(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        if (kind == 2) {
            // Or-ing in 1 forces the restarted call to recompose rather than skip.
            WritingSuggestionsKt.FixedNotice(R, T, (d01) composer, ChangeFlags.updateChangedFlags(S | 1));
        } else {
            // Every kind other than 2 reaches this branch, not only 3.
            WritingSuggestionsKt.IgnoredWordNotice(R, T, (d01) composer, ChangeFlags.updateChangedFlags(S | 1));
        }
        return Unit.INSTANCE;
    }
}
