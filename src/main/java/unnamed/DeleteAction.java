package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** A record's Delete (kind 18): asks for the confirmation by setting onDelete. */
public final class DeleteAction implements Action {
    public MutableState onDelete;
    public final byte kind;

    public DeleteAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        this.onDelete.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
