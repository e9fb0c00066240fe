package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Modifier.align(alignment) in a row (foundation's RowScope.align), made empty and given its
 * alignment afterwards, as the bodies do; it hands every call on to the real modifier.
 */
public final class AlignmentHolder implements Modifier {
    public Alignment.Vertical alignment;

    private Modifier element() {
        return RowScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return element().foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return element().foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return element().any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return element().all(predicate);
    }
}
