/*
 * Builds spaced-by arrangements by calling Arrangement's mangled spacedBy by name, since the Dp
 * spacing arrives as a raw float.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.spacedBy(space.dp) under the name fe.f. */
public final class fe {
    private fe() {
    }

    public static Arrangement.HorizontalOrVertical f(float space) {
        return (Arrangement.HorizontalOrVertical) Composer.callOn(Arrangement.class, Arrangement.INSTANCE, "spacedBy-0680j_4", space);
    }
}
