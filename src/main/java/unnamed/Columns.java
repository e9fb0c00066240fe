/*
 * Forwards the bodies' untyped Column arguments to foundation-layout's columnMeasurePolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** foundation-layout's Column measure policy under the name the files use. */
public final class Columns {
    private Columns() {
    }

    /**
     * The arrangement must be an Arrangement.Vertical and the alignment an Alignment.Horizontal,
     * or the casts throw ClassCastException; the composer goes through Composer.of.
     */
    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement, (Alignment.Horizontal) alignment, Composer.of(composer), changed);
    }
}
