/*
 * Composes the home screen's bottom bar when the composer does not skip it. It builds a
 * SwitchedComposable holding five screen-state holders and passes it to fs1.navigationBar, unless
 * insets are visible or the overlay flag is true. In that case it emits an empty keyed group
 * instead.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The home screen's bottom bar (kind 0, built by SharedFunctions.HomeScreen): the three
 * destinations as navigation items (SwitchedComposable's item row), left out while the input
 * method or an overlay shows.
 */
public final class DictationContentLambda implements hr0 {
    public final int kind;
    public boolean enabled;
    public boolean insetsVisible;
    public MutableState overlayVisible;
    public MutableState currentScreen;
    public MutableState setupStatus;
    public MutableState selectionMode;
    public MutableState selectedIds;
    public MutableState deleteDialogVisible;

    public DictationContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        ls0 composer = (ls0) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is (changed & 3) != 2: for example, changed = 2 gives false, while 0
        // or 3 gives true.
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            // overlayVisible is read from its MutableState here, but insetsVisible is a plain
            // field, so a change to it shows only when this lambda runs again.
            if (!this.insetsVisible && !(Boolean) this.overlayVisible.getValue()) {
                composer.X(-1040523153);
                // The items get the same MutableState holders, not snapshots of their values.
                SwitchedComposable items = new SwitchedComposable(1);
                items.first = this.currentScreen;
                items.second = this.setupStatus;
                items.third = this.selectionMode;
                items.fourth = this.selectedIds;
                items.fifth = this.deleteDialogVisible;
                fs1.navigationBar(ComposeLambdaFactory.G(-1040529873, items, composer), composer);
                composer.p(false);
            } else {
                composer.X(-1040190338);
                composer.p(false);
            }
        } else {
            composer.S();
        }
        return kotlin.Unit.INSTANCE;
    }
}
