package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the name the files use; l, map, process call invoke. */
public interface Action0 extends Function1 {
    default Object l(Object p1) {
        return invoke(p1);
    }

    default Object map(Object p1) {
        return invoke(p1);
    }

    default Object process(Object p1) {
        return invoke(p1);
    }
}
