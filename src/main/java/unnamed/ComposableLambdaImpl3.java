package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda (Compose's ComposableLambdaImpl: key, tracked, body) around one of the
 * Compose bodies' function objects; Compose calls it as content and it calls the body with the
 * composer the bodies take (see {@link Composer}).
 */
public final class ComposableLambdaImpl3 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final ComposableLambda lambda;

    public ComposableLambdaImpl3(int key, boolean tracked, Object block) {
        this.lambda = Composer.lambda(key, tracked, block);
    }

    /** Around a composable lambda Compose already made (rememberComposableLambda's). */
    public ComposableLambdaImpl3(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    /** rememberComposableLambda(key, tracked = true) with one of the bodies' function objects. */
    public static ComposableLambdaImpl3 remember(int key, Object block, Object composer) {
        return new ComposableLambdaImpl3(Composer.rememberLambda(key, true, block, composer));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposableLambdaImpl3 && ((ComposableLambdaImpl3) other).lambda == lambda;
    }

    @Override
    public int hashCode() {
        return lambda.hashCode();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke(Composer.of(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return lambda.invoke(p1, Composer.of(composer), (Integer) changed);
    }

    public Object call(Object p1, Object composer, int changed) {
        return invoke(p1, composer, changed);
    }

    // The same calls under the bodies' short names for a composable lambda's invoke.
    public Object f(Object p1, Object composer, int changed) {
        return invoke(p1, composer, changed);
    }

    public Object g(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    public Object h(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    /** invoke with the changed flags first, as some bodies call it. */
    public Object d(int changed, Object composer) {
        return invoke(composer, changed);
    }
}
