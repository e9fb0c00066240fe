/*
 * Adds toggle semantics to a clickable node: it reports On or Off from checked, sets a role and an
 * autofill toggle value, and registers a semantics action bound to the receiver.
 */
package unnamed;

import android.view.autofill.AutofillValue;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;
import kotlin.jvm.functions.Function0;

import java.lang.invoke.VarHandle;

public final class ToggleSemanticsModifier extends SemanticsNodeBase {
    /**
     * Read each time semantics are applied, so the reported toggle state and autofill value follow
     * its current value.
     */
    public boolean checked;
    public ValueFunction onValueChange;
    public Function0 toggleInfo;

    public ToggleSemanticsModifier(MutableInteractionSource call, IndicationNodeFactory coroutineOwner, boolean checked, boolean enabled, String onClickLabel, Role ctx, Action action) {
        super(call, coroutineOwner, checked, enabled, onClickLabel, ctx, action);
        this.checked = checked;
    }

    @Override
    public final void applyAdditionalSemantics(SemanticsPropertyReceiver t) {
        // Only two states are reported; Indeterminate is never produced here.
        ToggleableState state = checked ? ToggleableState.On : ToggleableState.Off;
        SemanticsPropertiesKt.setToggleableState(t, state);

        Role.Companion role = Role.Companion;
        role.getClass();
        Rules.setRole(t, Levels.LEVEL_HIGH);

        boolean autofillValue = checked;
        // AutofillValue.forToggle carries the same checked flag as the toggle state.
        Rules.setAutofillValue(t, new AutofillWrapper(AutofillValue.forToggle(autofillValue)));

        SemanticsAction semantic = new SemanticsAction((byte) 1);
        semantic.consumer = t;
        VarHandle.storeStoreFence();
        Rules.addSemantics(t, semantic);
    }
}
