package unnamed;

/** Compose's rememberComposableLambda under the name cl1.G. */
public final class cl1 {
    private cl1() {
    }

    public static ComposableLambdaImpl3 G(int key, Object block, Object composer) {
        return ComposableLambdaImpl3.remember(key, block, composer);
    }
}
