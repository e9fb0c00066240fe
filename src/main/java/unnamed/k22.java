/*
 * Loads a drawable resource as a Painter via Compose's painterResource, for callers that hold an
 * opaque composer.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Compose's painterResource under the name k22.y. */
public final class k22 {
    private k22() {
    }

    public static Painter y(int id, int changed, Object composer) {
        // The arguments are reordered because painterResource takes the composer before the
        // changed bits.
        return PainterResources_androidKt.painterResource(id, Composer.of(composer), changed);
    }
}
