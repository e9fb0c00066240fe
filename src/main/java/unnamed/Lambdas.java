package unnamed;

/**
 * Compose runtime's rememberComposableLambda (tracked) under the name the files use; the result is
 * the bodies' ComposableLambda (ComposableLambdaImpl3).
 */
public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableLambdaImpl3 rememberComposableLambda(int key, Object block, Object composer) {
        return ComposableLambdaImpl3.remember(key, block, composer);
    }
}
