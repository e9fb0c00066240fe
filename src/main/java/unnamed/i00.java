/*
 * Composable body that renders the label string R through qn3.b at 14 sp.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/** Kind 18: an ActionButton's content, its label R on one line. */
public final class i00 implements zy0 {
    private final byte kind;
    public String R;

    public i00(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        // The flags and mask after the composer are literals, so the changed value this lambda
        // receives is never passed on.
        qn3.b(R, b74.P(h12.a, 14.0F, 0.0F), 0L, g52.i(14), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0,
                0, 241644);
        return Unit.INSTANCE;
    }
}
