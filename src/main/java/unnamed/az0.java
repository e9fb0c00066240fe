package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3 under its short name, whose invoke is named f. */
public interface az0 extends Function3 {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }
}
