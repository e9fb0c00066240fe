/*
 * Forwards untyped arguments to foundation-layout's rowMeasurePolicy, casting the arrangement and
 * alignment and passing the composer through Composer.of.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** foundation-layout's Row measure policy under the name the files use. */
public final class Rows {
    private Rows() {
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        // A vertical arrangement or horizontal alignment passed here fails its cast with
        // ClassCastException.
        return RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement, (Alignment.Vertical) alignment, Composer.of(composer), changed);
    }
}
