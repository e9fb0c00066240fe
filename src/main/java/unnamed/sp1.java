package unnamed;

import androidx.compose.ui.graphics.Brush;
import java.util.List;

/**
 * Compose's LinearGradient under its short name: the colors, stops, start and end that KeyPainter
 * sets (its constructor is internal to Compose); brush() is the real gradient, with the clamp tile
 * mode.
 */
public final class sp1 {
    public List c_2;
    public List d;
    public long e;
    public long f;

    public Brush brush() {
        try {
            java.lang.reflect.Constructor<androidx.compose.ui.graphics.LinearGradient> ctor = androidx.compose.ui.graphics.LinearGradient.class
                    .getDeclaredConstructor(List.class, List.class, long.class, long.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class);
            ctor.setAccessible(true);
            return ctor.newInstance(c_2, d, e, f, 0, null);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
