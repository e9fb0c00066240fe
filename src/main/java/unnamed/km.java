/*
 * Gives the measure policy a Box uses to place its children at an alignment, optionally passing
 * the box's minimum constraints on to them.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's measure policy (maybeCachedBoxMeasurePolicy) under the name km.c. */
public final class km {
    private km() {
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
