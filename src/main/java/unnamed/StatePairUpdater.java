package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;

/**
 * The history list's long press (kind 4): turns selection mode on (first) and adds the pressed entry's
 * id to the selected ids (second), both in one step.
 */
public final class StatePairUpdater implements tq0 {
    public final int kind;
    public MutableState first;
    public MutableState second;

    public StatePairUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object l(Object id) {
        this.first.setValue(Boolean.TRUE);
        this.second.setValue(SetsKt.plus((Set) this.second.getValue(), id));
        return Unit.INSTANCE;
    }
}
