package unnamed;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.ui.graphics.Shape;

/** material3's shape token lookup (ShapeKeyTokens.value) under the name ShapeTokens.fromToken. */
public final class ShapeTokens {
    private ShapeTokens() {
    }

    public static Shape fromToken(Object token, Object composer) {
        return ShapesKt.getValue((ShapeKeyTokens) token, Composer.of(composer), 0);
    }
}
