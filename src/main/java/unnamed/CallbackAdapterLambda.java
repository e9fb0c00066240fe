package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A callback that clears a flag of the home screen (kind 18, the overlay; kind 27, the delete
 * dialog): state is set to false.
 */
public final class CallbackAdapterLambda implements rq0 {
    public final int kind;
    public MutableState state;

    public CallbackAdapterLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
