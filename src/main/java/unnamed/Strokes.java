package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;

/** Compose's BorderStroke(width, color) under the name Strokes.border (width in dp, color packed). */
public final class Strokes {
    private Strokes() {
    }

    public static BorderStroke border(float width, long color) {
        return (BorderStroke) Composer.callStatic(BorderStrokeKt.class, "BorderStroke-cXLIe8U", width, color);
    }
}
