package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the name the files use; accept call invoke. */
public interface Action1 extends Function1 {
    default Object accept(Object p1) {
        return invoke(p1);
    }
}
