package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the gateway check that follows a pairing (PairingHandler.pair). Tag 0, the speech page's:
 * a failed check shows its message in errorState; a good one clears the error and the code field,
 * since the token now sits encrypted in the settings.
 */
public final class PairingCallback implements Function1 {
    public final byte tag;
    public MutableState errorState;
    public MutableState codeState;

    public PairingCallback(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object result) {
        ConnectionCheck check = (ConnectionCheck) result;
        if (check.getOk()) {
            errorState.setValue(null);
            codeState.setValue("");
        } else {
            errorState.setValue(check.getMessage());
        }
        return Unit.INSTANCE;
    }
}
