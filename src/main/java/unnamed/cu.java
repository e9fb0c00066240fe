package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Compose's clip modifier (p) and rememberComposableLambda (N) under the names the bodies call. */
public final class cu {
    private cu() {
    }

    public static Modifier p(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static ComposableLambdaImpl3 N(int key, Object block, Object composer) {
        return ComposableLambdaImpl3.remember(key, block, composer);
    }
}
