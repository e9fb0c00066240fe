package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Kind 6: the suggestion panel's effect keyed by the shown suggestion: a new suggestion folds the extra
 * actions (expanded back to false). It finishes without suspending.
 */
public final class pk implements zy0 {
    private final MutableState expanded;
    private final byte kind;

    public pk(MutableState expanded, kotlin.coroutines.Continuation completion, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
