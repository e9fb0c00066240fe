/*
 * No-argument callback that passes the value held in state to target and then clears data by
 * setting its value to null. The tag is fixed at construction, and both branches of invoke do the
 * same work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* 按 tag 分派的无参 lambda */
public final class TaggedActionLambda implements SetupStatusHolder {
    public final byte tag;
    public Function1 target;
    public ActionDispatcherState state;
    public RequestHandler data;

    public TaggedActionLambda(byte b) {
        this.tag = b;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 0 -> {
                Function1 callback = target;
                ActionDispatcherState dispatcherState = state;
                RequestHandler pending = data;
                // The order is fixed: the callback runs with the current state value first, and
                // only then is data reset to null.
                callback.invoke(dispatcherState.value);
                pending.setValue(null);
            }
            default -> {
                Function1 callback = target;
                ActionDispatcherState dispatcherState = state;
                RequestHandler pending = data;
                callback.invoke(dispatcherState.value);
                pending.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}
