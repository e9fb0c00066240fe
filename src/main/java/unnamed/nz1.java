/*
 * Turns a drawable resource id into a Painter with Compose's painterResource, unwrapping the
 * caller's opaque composer first.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Compose's painterResource under the name nz1.k. */
public final class nz1 {
    private nz1() {
    }

    public static Painter k(int id, int changed, Object composer) {
        // painterResource's own parameter order puts the composer before the changed bits.
        return PainterResources_androidKt.painterResource(id, Composer.of(composer), changed);
    }
}
