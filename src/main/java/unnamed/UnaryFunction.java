package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the name the files use; apply call invoke. */
public interface UnaryFunction extends Function1 {
    default Object apply(Object p1) {
        return invoke(p1);
    }
}
