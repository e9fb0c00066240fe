package unnamed;

import kotlin.ResultKt;

/** kotlin.Result's failure value (createFailure) under the name Results. */
public final class Results {
    private Results() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
