/*
 * Forwards to material3's Icon for a painter through Composer.callStatic.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** material3's Icon (of a painter) under the name sy0.b. */
public final class sy0 {
    private sy0() {
    }

    public static void b(Painter painter, String contentDescription, Modifier modifier, long tint, Object composer, int changed, int defaults) {
        // changed and defaults pass through unchanged, so their bits must follow Icon's own
        // parameter order.
        Composer.callStatic(IconKt.class, "Icon-ww6aTOc", painter, contentDescription, modifier, tint,
                Composer.of(composer), changed, defaults);
    }
}
