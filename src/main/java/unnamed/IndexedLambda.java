package unnamed;

import androidx.compose.runtime.MutableState;

/** The home screen's back handler while selecting (kind 0): leaves the selection (resetDialogState). */
public final class IndexedLambda implements rq0 {
    public final int kind;
    public MutableState selectionMode;
    public MutableState selectedIds;
    public MutableState deleteDialogVisible;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        SharedFunctions.resetDialogState(this.selectionMode, this.selectedIds, this.deleteDialogVisible);
        return kotlin.Unit.INSTANCE;
    }
}
