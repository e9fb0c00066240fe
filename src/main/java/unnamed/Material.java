package unnamed;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonKt;

/**
 * material3's TopAppBar and TextButton for the home screen's own bars and dialog (every other
 * setting at its default), called from Java through their JVM names.
 */
public final class Material {
    private Material() {
    }

    /** TopAppBar(title, navigationIcon, actions); a null slot is left out. */
    public static void topAppBar(Object title, Object navigationIcon, Object actions, Object composer) {
        int defaults = (1 << 1) | (navigationIcon == null ? 1 << 2 : 0) | (actions == null ? 1 << 3 : 0) | (1 << 4) | (1 << 5)
                | (1 << 6) | (1 << 7);
        Composer.callStatic(AppBarKt.class, "TopAppBar-GHTll3U", title, null, navigationIcon, actions, 0.0F, null, null, null,
                Composer.of(composer), 0, defaults);
    }

    /** TextButton(onClick) { content }. */
    public static void textButton(Object onClick, Object content, Object composer) {
        ButtonKt.TextButton(Composer.fn0(onClick), null, false, null, null, null, null, null, null,
                (kotlin.jvm.functions.Function3) content, Composer.of(composer), 0, 0x1FE);
    }
}
