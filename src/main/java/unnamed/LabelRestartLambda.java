/*
 * Stores one highlightedLabel call's arguments so that g can make the same call again; every field
 * must be set before g runs.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

/** Kind 1: recomposes UiHelpers.highlightedLabel with the same values. */
public final class LabelRestartLambda implements zy0 {
    public final int kind;
    public int iconRes;
    public String text;
    public long color;
    public Callback0 onClick;
    public Modifier modifier;
    public int changed;

    public LabelRestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        // g ignores its own flags argument: the stored changed gets its lowest bit set, so 4
        // becomes 5 and 5 stays 5.
        UiHelpersKt.highlightedLabel(iconRes, text, color, onClick, modifier, Composer.of(composerArg), ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
