package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The window insets the bodies read from Compose's insets holder (n22.h): {@code c.d} is whether
 * the input method shows, {@code l} the safe-drawing insets.
 */
public final class n22 {
    public n22 c;
    public MutableState d;
    public WindowInsets l;

    private n22() {
    }

    public static n22 h(Object composer) {
        ls0 c = Composer.of(composer);
        n22 ime = new n22();
        ime.d = SnapshotStateKt.mutableStateOf(WindowInsets_androidKt.isImeVisible(WindowInsets.Companion, c, 6),
                SnapshotStateKt.structuralEqualityPolicy());
        n22 holder = new n22();
        holder.c = ime;
        holder.l = WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, c, 6);
        return holder;
    }
}
