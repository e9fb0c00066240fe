package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under the name the files use; a, run, call call invoke. */
public interface ContinuationCallback extends Function0 {
    default Object a() {
        return invoke();
    }

    default Object run() {
        return invoke();
    }

    default Object call() {
        return invoke();
    }
}
