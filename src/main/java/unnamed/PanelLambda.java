package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Set;

/**
 * The delete dialog's confirm button (kind 0): "Delete" (or "Delete all" when every entry is selected)
 * deletes the selected dictations (all of the history when every one is selected) through the view model,
 * then leaves the selection and closes the dialog.
 */
public final class PanelLambda implements hr0 {
    public final int kind;
    public boolean allSelected;
    public DictationViewModel viewModel;
    public MutableState selectedIds;
    public MutableState selectionMode;
    public MutableState deleteDialogVisible;

    public PanelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        ls0 composer = (ls0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            DictationViewModel viewModel = this.viewModel;
            MutableState selectedIds = this.selectedIds;
            MutableState selectionMode = this.selectionMode;
            MutableState deleteDialogVisible = this.deleteDialogVisible;
            boolean allSelected = this.allSelected;
            rq0 confirm = () -> {
                // Every shown entry selected is "Delete all history?": the whole history goes.
                if (allSelected) {
                    viewModel.clearHistory();
                } else {
                    viewModel.deleteHistory((Set) selectedIds.getValue());
                }
                SharedFunctions.resetDialogState(selectionMode, selectedIds, deleteDialogVisible);
                return kotlin.Unit.INSTANCE;
            };
            String label = allSelected ? "Delete all" : "Delete";
            Material.textButton(confirm, ComposableLambdaImpl3.remember(-1498568805, (ir0) (scope, c, ch) -> {
                qn3.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }, composer), composer);
        } else {
            composer.S();
        }
        return kotlin.Unit.INSTANCE;
    }
}
