package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;

/**
 * The home screen's state setters (TranscriptionScreen): kind 18 toggles an entry's id in the
 * history's selected ids (first), kind 19 sets the settings page (first) to the page given.
 */
public final class StateUpdater implements tq0 {
    public final int kind;
    public MutableState first;

    public StateUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object l(Object value) {
        switch (this.kind) {
            case 18: {
                Set selected = (Set) this.first.getValue();
                this.first.setValue(selected.contains(value) ? SetsKt.minus(selected, value) : SetsKt.plus(selected, value));
                return Unit.INSTANCE;
            }
            case 1:
            case 2:
                // The gateway card's address (1) and token (2) fields: the typed text, and the last error goes.
                this.first.setValue(value);
                this.error.setValue(null);
                return Unit.INSTANCE;
            default:
                this.first.setValue(value);
                return Unit.INSTANCE;
        }
    }

    /** Kinds 1 and 2: the error shown under the gateway card's fields. */
    public MutableState error;
}
