package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under its short name, whose invoke is named a. */
public interface rq0 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
