/*
 * Holds the bodies of two composable lambdas, chosen by mode and fed through five untyped fields.
 * Mode 0 draws one chip per list item, marks it selected when it matches an expected value, and
 * caches each click callback in the composer. Every other mode draws one row item per
 * DictationScreen value, selected when that value is the current state value. In both branches
 * composer.S skips the work when composer.P reports nothing to draw, and both return Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;

public final class SwitchedComposable implements TripleFunction {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    /**
     * Fixed at construction; 0 selects the chip list branch and every other value selects the row
     * branch.
     */
    public final int mode;

    public SwitchedComposable(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedBits) {
        Unit unit = Unit.INSTANCE;
        // ComposeDefaults.a marks an empty remembered slot, so getting it from composer.M means a
        // callback must be built.
        Object sentinel = ComposeDefaults.a;
        switch (mode) {
            case 0: {
                Iterable values = (List) this.first;
                Object expected = this.second;
                Action0 labelSelector = (Action0) this.third;
                Action0 onSelected = (Action0) this.fourth;
                Action0 onDeleteRequested = (Action0) this.fifth;
                Object scope = receiver;
                ls0 composer = (ls0) composerArg;
                int changed = (Integer) changedBits;
                scope.getClass();
                int forceFlag = changed & 1;
                // P gets the force bit and a mask test of changed; when it returns false nothing
                // is drawn and S skips the group.
                if (composer.P(forceFlag, (changed & 17) != 16)) {
                    for (Object selected : values) {
                        // Selection goes through t41.r against expected, so each item that
                        // matches, duplicates included, shows as selected.
                        boolean isSelected = t41.r(selected, expected);
                        boolean isEnabled = (Boolean) labelSelector.l(selected);
                        float defaultElevation = il0.a;
                        ProvidableCompositionLocal localKey = LocalColors.a;
                        // Colors are read from LocalColors for every item; the third and fourth
                        // chip colors reuse r and a faded q through hv.c.
                        long labelColor = ((mv) composer.j(localKey)).r;
                        long iconColor = ((mv) composer.j(localKey)).q;
                        long containerColor = ((mv) composer.j(localKey)).a;
                        long contentColor = ((mv) composer.j(localKey)).b;
                        float alpha = 0.38f;
                        int colorsFlags = 3428;
                        SelectableChipColors chipColors = il0.a(labelColor, iconColor, ((mv) composer.j(localKey)).r, hv.c(alpha, ((mv) composer.j(localKey)).q), containerColor, contentColor, 0, composer, colorsFlags);
                        // The non-short-circuit | makes both composer.f and composer.h run on
                        // every pass, whatever the first one returns.
                        boolean inputsChanged = composer.f(onSelected) | composer.h(selected);
                        Object nextValue = composer.M();
                        // The click callback is rebuilt and stored with h0 only when onSelected or
                        // the item changed, or when the slot is empty; otherwise the remembered
                        // one is reused.
                        if (inputsChanged || nextValue == sentinel) {
                            // Kind 0 is another version's (only kind 1 is built here): DispatchTask(9) by name.
                            nextValue = OtherVersion.construct("unnamed.DispatchTask", 9);
                            // The built object gets onSelected as target and the current item as
                            // argument, and is then used as the click callback.
                            OtherVersion.set(nextValue, "target", onSelected);
                            OtherVersion.set(nextValue, "argument", selected);
                            // The fence keeps the field writes ordered before the object is handed
                            // to the composer, so a later reader sees them set.
                            VarHandle.storeStoreFence();
                            composer.h0(nextValue);
                        }
                        ContinuationCallback onClick = (ContinuationCallback) nextValue;
                        // The chip content is a SwitchedContent of kind 0 holding the delete
                        // callback and the item, wrapped by ComposeLambdaFactory.G under a fixed
                        // key.
                        SwitchedContent content = new SwitchedContent(0);
                        content.first = onDeleteRequested;
                        content.second = selected;
                        VarHandle.storeStoreFence();
                        int changedFlags = 384;
                        ut.e(isSelected, onClick, ComposeLambdaFactory.G(-1874360526, content, composer), null, isEnabled, null, null, chipColors, null, null, composer, changedFlags | 0, 2792);
                    }
                } else {
                    composer.S();
                }
                return unit;
            }
            default: {
                State selectedNavigationItem = (MutableState) this.first;
                MutableState itemState = (MutableState) this.second;
                MutableState navigateTo = (MutableState) this.third;
                MutableState navigateAndPop = (MutableState) this.fourth;
                MutableState previousItemState = (MutableState) this.fifth;
                RowScope rowScope = (RowScope) receiver;
                ls0 composer = (ls0) composerArg;
                int changed = (Integer) changedBits;
                rowScope.getClass();
                int dirty = changed;
                // If the caller's bits carry no change state for rowScope, composer.f checks it
                // and dirty gets bit 4 if it changed or bit 2 if not.
                if ((changed & 6) == 0) {
                    dirty |= composer.f(rowScope) ? 4 : 2;
                }
                if (composer.P(dirty & 1, (dirty & 19) != 18)) {
                    // Items follow enum order, and each is selected only when it is the same
                    // constant as the current selection.
                    for (DictationScreen item : DictationScreen.values()) {
                        boolean selected = (DictationScreen) selectedNavigationItem.getValue() == item;
                        // The cached click action is keyed on the item's ordinal, so it is rebuilt
                        // only when that ordinal changes or the slot is empty.
                        boolean ordinalChanged = composer.d(item.ordinal());
                        Object it = composer.M();
                        if (ordinalChanged || it == sentinel) {
                            it = new SwitchedAction(1);
                            ((SwitchedAction) it).first = item;
                            ((SwitchedAction) it).second = selectedNavigationItem;
                            ((SwitchedAction) it).third = itemState;
                            ((SwitchedAction) it).fourth = navigateTo;
                            ((SwitchedAction) it).fifth = navigateAndPop;
                            ((SwitchedAction) it).sixth = previousItemState;
                            VarHandle.storeStoreFence();
                            composer.h0(it);
                        }
                        ContinuationCallback onClick = (ContinuationCallback) it;
                        SwitchedLabel content = new SwitchedLabel(0);
                        content.first = item;
                        VarHandle.storeStoreFence();
                        // Icon and text are SwitchedLabel kinds 0 and 1 over the same item, each
                        // wrapped under its own fixed key.
                        ComposableLambdaImpl3 icon = ComposeLambdaFactory.G(-1668340788, content, composer);
                        SwitchedLabel text = new SwitchedLabel(1);
                        text.first = item;
                        VarHandle.storeStoreFence();
                        fs1.b(rowScope, selected, onClick, icon, null, false, ComposeLambdaFactory.G(2008656591, text, composer), false, null, composer, dirty & 14 | 1575936);
                    }
                } else {
                    composer.S();
                }
                return unit;
            }
        }
    }
}
