/*
 * Holds one shared composable lambda, built once at class load as DEFAULT_OPTIONS.
 */
package unnamed;

public abstract class DefaultOptions {
    public static final ComposableLambdaImpl3 DEFAULT_OPTIONS;

    static {
        DEFAULT_OPTIONS = new zx(-91331245, false, ComposerAction.X);
    }
}
