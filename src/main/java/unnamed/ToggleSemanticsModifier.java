package unnamed;

import android.view.autofill.AutofillValue;

import java.lang.invoke.VarHandle;

public final class ToggleSemanticsModifier extends SemanticsNodeBase {
    public boolean checked;
    public ValueFunction onValueChange;
    public ToggleInfo toggleInfo;

    public ToggleSemanticsModifier(SuspendCall call, CoroutineOwner coroutineOwner, boolean checked, boolean enabled, String onClickLabel, ConfigOwner ctx, Action action) {
        super(call, coroutineOwner, checked, enabled, onClickLabel, ctx, action);
    }

    /**
     * Toggle state, role and autofill value all follow the same checked flag, so they always
     * agree.
     */
    @Override
    public final void applySemantics(ValueConsumer t) {
        ToggleState state = checked ? ToggleState.On : ToggleState.Off;
        Rules.setToggleState(t, state);

        Roles role = Roles.INSTANCE;
        role.getClass();
        Rules.setRole(t, Levels.LEVEL_HIGH);

        boolean autofillValue = checked;
        Rules.setAutofillValue(t, new AutofillWrapper(AutofillValue.forToggle(autofillValue)));

        SemanticsAction semantic = new SemanticsAction((byte) 1);
        semantic.consumer = t;
        // Makes the consumer field visible before the action is added.
        VarHandle.storeStoreFence();
        Rules.addSemantics(t, semantic);
    }
}
