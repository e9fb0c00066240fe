package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's {@code () -> R} under the name the files use: {@link #call()} is the body, and
 * {@link #invoke()} hands on to it so an Action can go wherever a Kotlin Function0 is taken.
 */
public interface Action extends Function0 {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }
}
