/*
 * Sets a square size, width and height both the given dp, through SizeKt's size under its mangled
 * JVM name.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Modifier.size(size.dp) under the name yo2.h. */
public final class yo2 {
    private yo2() {
    }

    public static Modifier h(Modifier modifier, float size) {
        return (Modifier) Composer.callStatic(SizeKt.class, "size-3ABfNKs", modifier, size);
    }
}
