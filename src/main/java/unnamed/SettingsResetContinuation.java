/*
 * Coroutine block that puts a screen back to its initial state. It rebuilds the UI state from
 * stateHolder, clears error, query, pending, selection, result and dialog values, restores the
 * category and list defaults, clears focus, and empties the history store. g makes a fresh copy
 * bound to the given continuation and runs its body once.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class SettingsResetContinuation extends SuspendBlock implements zy0 {
    public final Object stateHolder;
    public final MutableState selectedItem;
    /**
     * Shared with whoever built this block. create passes the same array on, so the write to its
     * first slot is seen by the holder.
     */
    public final String[] labelBuffer;
    public final Object focusController;
    public final Object historyStore;
    /**
     * Shared the same way as labelBuffer; its first slot is cleared on each run.
     */
    public final Object[] cachedItems;
    public final MutableState uiState;
    public final MutableState errorState;
    public final MutableState categoryState;
    public final MutableState selectedFilter;
    public final MutableState queryState;
    public final MutableState draftState;
    public final MutableState sortState;
    public final MutableState pendingState;
    public final MutableState resultState;
    public final MutableState selectionState;
    public final MutableState dialogState;

    public SettingsResetContinuation(
            Object stateHolder,
            MutableState selectedItem,
            String[] labelBuffer,
            Object focusController,
            Object historyStore,
            Object[] cachedItems,
            MutableState uiState,
            MutableState errorState,
            MutableState categoryState,
            MutableState selectedFilter,
            MutableState queryState,
            MutableState draftState,
            MutableState sortState,
            MutableState pendingState,
            MutableState resultState,
            MutableState selectionState,
            MutableState dialogState,
            Continuation completion) {
        super(2, completion);
        this.stateHolder = stateHolder;
        this.selectedItem = selectedItem;
        this.labelBuffer = labelBuffer;
        this.focusController = focusController;
        this.historyStore = historyStore;
        this.cachedItems = cachedItems;
        this.uiState = uiState;
        this.errorState = errorState;
        this.categoryState = categoryState;
        this.selectedFilter = selectedFilter;
        this.queryState = queryState;
        this.draftState = draftState;
        this.sortState = sortState;
        this.pendingState = pendingState;
        this.resultState = resultState;
        this.selectionState = selectionState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        CoroutineScope p = (CoroutineScope) obj;
        // A fresh instance is created per call with the given continuation. Its body runs
        // immediately with Unit, and Unit is returned whatever the body yields.
        SettingsResetContinuation t = (SettingsResetContinuation) create((Continuation) obj2, p);
        Unit a = Unit.INSTANCE;
        t.invokeSuspend(a);
        return a;
    }

    @Override
    public final Continuation create(Continuation g, Object obj) {
        // Every captured reference is passed through unchanged. All copies mutate the same
        // MutableState objects, arrays and stores.
        return new SettingsResetContinuation(
                this.stateHolder,
                this.selectedItem,
                this.labelBuffer,
                this.focusController,
                this.historyStore,
                this.cachedItems,
                this.uiState,
                this.errorState,
                this.categoryState,
                this.selectedFilter,
                this.queryState,
                this.draftState,
                this.sortState,
                this.pendingState,
                this.resultState,
                this.selectionState,
                this.dialogState,
                g);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked by ResultChecks.throwIfFailed before any state is
        // touched.
        ResultChecks.throwIfFailed(obj);
        Object audioSettings = this.stateHolder;
        // The new UI state is built from stateHolder's primaryValue and secondaryValue fields, so
        // it reflects their current values at run time.
        Object uiState = OtherVersion.construct("unnamed.UiState", OtherVersion.field(audioSettings, "primaryValue"), OtherVersion.field(audioSettings, "secondaryValue"));
        Object spacing = OtherVersion.staticField("unnamed.DictationComposablesKt", "smallSpacing");
        this.uiState.setValue(uiState);
        this.errorState.setValue(null);
        this.categoryState.setValue(OtherVersion.staticField("unnamed.EmojiCategory", "SMILEYS"));
        MutableState filter = this.selectedFilter;
        // The same list value ho0.Q is written to the filter, used inside the new
        // SuggestionResult, and written to the sort state.
        List empty = ho0.Q;
        filter.setValue(empty);
        this.queryState.setValue(null);
        this.draftState.setValue(
                OtherVersion.construct("unnamed.SuggestionResult", empty, null, null, null, null, null, 254));
        this.sortState.setValue(empty);
        this.pendingState.setValue(null);
        this.selectedItem.setValue(null);
        this.labelBuffer[0] = "";
        // Focus is cleared before the history store is reset and before the remaining states are
        // nulled.
        OtherVersion.call(this.focusController, "clear");
        Object history = this.historyStore;
        OtherVersion.call(history, "setCurrent", (Object) null);
        Object meta = OtherVersion.field(history, "historyMeta");
        OtherVersion.set(history, "pendingValue", null);
        HashSet stack = (HashSet) OtherVersion.field(history, "stack");
        // The version in historyMeta rises only when the stack actually held entries. Example:
        // version 3 with two entries becomes 4 with an empty stack, while an already empty stack
        // leaves 3.
        if (!stack.isEmpty()) {
            stack.clear();
            OtherVersion.call(meta, "setVersion", (Integer) OtherVersion.call(meta, "getVersion") + 1);
        }
        this.cachedItems[0] = null;
        this.resultState.setValue(null);
        this.selectionState.setValue(null);
        this.dialogState.setValue(null);
        return Unit.INSTANCE;
    }
}
