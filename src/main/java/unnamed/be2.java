/*
 * Builds a Row measure policy from an arrangement and a vertical alignment, passing the untyped
 * composer through Composer.of and the changed flags on unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row's measure policy (rowMeasurePolicy) under the name be2.a. */
public final class be2 {
    private be2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, Composer.of(composer), changed);
    }
}
