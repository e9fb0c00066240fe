/*
 * One static forwarder: G always remembers the lambda with tracking on, through
 * ComposableLambdaImpl3.remember.
 */
package unnamed;

/** Compose's rememberComposableLambda under the name ComposeLambdaFactory.G. */
public final class ComposeLambdaFactory {
    private ComposeLambdaFactory() {
    }

    public static ComposableLambdaImpl3 G(int key, Object block, Object composer) {
        return ComposableLambdaImpl3.remember(key, block, composer);
    }
}
