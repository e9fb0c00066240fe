package unnamed;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Kind 0: the home screen's back handler while selecting: leaves the selection (resetDialogState).
 * Kind 2: ImeCoroutine's swipe search's cancel check: true once the search's scope (receiver) is no
 * longer active.
 */
public final class IndexedLambda implements rq0 {
    public final int kind;
    public MutableState selectionMode;
    public MutableState selectedIds;
    public MutableState deleteDialogVisible;
    public Object receiver;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 2) {
            return !CoroutineScopeKt.isActive((CoroutineScope) this.receiver);
        }
        SharedFunctions.resetDialogState(this.selectionMode, this.selectedIds, this.deleteDialogVisible);
        return kotlin.Unit.INSTANCE;
    }
}
