/*
 * Builds one shared ComposableLambdaImpl3 around ActionFunction.OP_TWO at class initialisation.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final ComposableLambdaImpl3 defaultSpec;

    static {
        ActionFunction function = ActionFunction.OP_TWO;
        defaultSpec = new ComposableLambdaImpl3(-91331245, false, function);
    }
}
