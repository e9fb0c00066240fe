/*
 * Returns Row's measure policy for the given arrangement and vertical alignment, unwrapping the
 * composer first, so that a layout built by hand measures its children exactly as Row does.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row's measure policy (rowMeasurePolicy) under the name ht2.a. */
public final class ht2 {
    private ht2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Object composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, Composer.of(composer), changed);
    }
}
