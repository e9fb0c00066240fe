package unnamed;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.ui.Modifier;

/**
 * material3's AlertDialog under the name ak1.a (no icon, default tonal elevation). A null
 * modifier, slot, shape or properties and a 0 colour take AlertDialog's default.
 */
public final class ak1 {
    private ak1() {
    }

    public static void a(Object onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, Object composer, int changed) {
        // changed describes the shorter parameter list the bodies pass; Compose compares every argument instead.
        int defaults = (modifier == null ? 4 : 0) | (dismissButton == null ? 8 : 0) | 16 | (title == null ? 32 : 0)
                | (text == null ? 64 : 0) | (shape == null ? 128 : 0) | (containerColor == 0L ? 256 : 0)
                | (iconContentColor == 0L ? 512 : 0) | (titleContentColor == 0L ? 1024 : 0)
                | (textContentColor == 0L ? 2048 : 0) | 4096 | (properties == null ? 8192 : 0);
        Composer.callStatic(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", Composer.fn0(onDismissRequest),
                confirmButton, modifier, dismissButton, null, title, text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, 0.0F, properties, Composer.of(composer), 0, 0, defaults);
    }
}
