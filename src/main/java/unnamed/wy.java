/*
 * Passes a vertical arrangement and horizontal alignment to Compose's columnMeasurePolicy and
 * returns the policy it builds for top-to-bottom placement.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column's measure policy (columnMeasurePolicy) under the name wy.a. */
public final class wy {
    private wy() {
    }

    /**
     * changed is handed on unaltered; the untyped composer goes through Composer.of first.
     */
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Object composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, Composer.of(composer), changed);
    }
}
