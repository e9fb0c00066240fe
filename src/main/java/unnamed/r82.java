package unnamed;

import androidx.compose.ui.Alignment;

/** Compose's Alignment.CenterVertically under the R8 field name r82.b0, and the theme (i colours, j text styles). */
public final class r82 {
    private r82() {
    }

    public static final Alignment.Vertical b0 = Alignment.Companion.getCenterVertically();

    /** MaterialTheme.colorScheme, as the theme's colours (ny). */
    public static ny i(Object composer) {
        return (ny) Composer.of(composer).consume(py.a);
    }

    /** MaterialTheme.typography, as the theme's text styles (qt3). */
    public static qt3 j(Object composer) {
        return (qt3) Composer.of(composer).consume(st3.a);
    }
}
