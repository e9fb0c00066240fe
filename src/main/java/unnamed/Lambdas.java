package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/** Compose runtime's rememberComposableLambda (tracked) under the name the files use. */
public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Object composer) {
        return Composer.rememberLambda(key, true, block, composer);
    }
}
