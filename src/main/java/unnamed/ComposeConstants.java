/*
 * Holds one shared ComposableLambdaImpl3, built once when the class initializes.
 */
package unnamed;

public abstract class ComposeConstants {
    public static final ComposableLambdaImpl3 composableLambda;

    static {
        ComposableLambdaImpl3 d = new zx(-1759434350, false, wb.X);
        composableLambda = d;
    }
}
