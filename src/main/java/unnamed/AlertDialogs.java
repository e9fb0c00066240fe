package unnamed;

import androidx.compose.ui.Modifier;

/**
 * material3's AlertDialog body under the name AlertDialogs.content: the same parameters as
 * {@link ak1#a}, which it hands on to; the last argument (the defaults mask) is not needed there,
 * as the callers pass every value resolved.
 */
public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static void content(Object onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, Object composer, int changed, int defaults) {
        ak1.a(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties, composer, changed);
    }
}
