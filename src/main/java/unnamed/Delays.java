package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** kotlinx.coroutines' delay in the form the files call it. */
public final class Delays {
    private Delays() {}

    public static Object sleep(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }
}
