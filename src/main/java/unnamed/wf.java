/*
 * Keeps Compose's fixed arrangements as static fields, one per axis kind, with e usable on either
 * axis, and builds spaced arrangements on demand through f.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's arrangements under the names the bodies read (f is spacedBy). */
public final class wf {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getEnd();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical d = Arrangement.INSTANCE.getBottom();
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();

    private wf() {
    }

    /**
     * Takes the gap in dp as a raw float and reaches spacedBy on the Arrangement singleton by its
     * mangled JVM name.
     */
    public static Arrangement.HorizontalOrVertical f(float space) {
        return (Arrangement.HorizontalOrVertical) Composer.callOn(Arrangement.class, Arrangement.INSTANCE, "spacedBy-0680j_4", space);
    }
}
