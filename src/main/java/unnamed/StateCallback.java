package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Callbacks that set one captured state. The home screen's body (TranscriptionScreen): kind 19 closes
 * the gateway setup (first = its visibility), kinds 20, 21 and 23 open it from the local-model setup,
 * the settings page and the dictation panel, and kind 22 clears the flag it was built with (state).
 */
public final class StateCallback implements rq0 {
    public final int kind;
    public MutableState first;
    public MutableState state;

    public StateCallback(int kind) {
        this.kind = kind;
    }

    public StateCallback(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 19:
                this.first.setValue(Boolean.FALSE);
                break;
            case 20:
            case 21:
            case 23:
                this.first.setValue(Boolean.TRUE);
                break;
            case 22:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                // The other users' kinds (4-10 in DictationComposablesKt, 8 in AppUtils) are not written yet.
                throw new IllegalStateException("StateCallback kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
