/*
 * Runs one of six state-plus-callback actions chosen by actionId; each writes to stateHolder,
 * passes a value to onChange and returns Unit. Apart from case 4, the state is written before the
 * callback runs, so onChange sees the updated state; case 4 calls back first and clears
 * afterwards.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class PromptStateAction implements Action {
    /**
     * Receives the new value after each action; its argument type differs by case: Boolean,
     * String, Side or the Defaults instance.
     */
    public ValueFunction onChange;
    public MutableState stateHolder;

    public final byte actionId;

    public PromptStateAction(byte b) {
        this.actionId = b;
    }

    @Override
    public final Object call() {
        byte b = this.actionId;
        Unit instance = Unit.INSTANCE;

        switch (b) {
            case 0: {
                ValueFunction function = this.onChange;
                MutableState stateMutableValue = this.stateHolder;

                stateMutableValue.setValue(Boolean.FALSE);
                function.invoke(Boolean.TRUE);

                return instance;
            }
            case 1: {
                ValueFunction function2 = this.onChange;
                MutableState stateMutableValue2 = this.stateHolder;

                stateMutableValue2.setValue(Boolean.FALSE);
                // The callback receives an empty string, not null.
                function2.invoke("");

                return instance;
            }
            case 2: {
                MutableState mutableValue = this.stateHolder;
                ValueFunction function3 = this.onChange;

                Side currentSide = (Side) mutableValue.getValue();
                currentSide.getClass();
                // Maps by ordinal: 0 becomes OFF, 1 becomes RIGHT and 2 becomes LEFT; any other
                // ordinal reaches noWhenBranchMatched and returns null.
                switch (currentSide.ordinal()) {
                    case 0:
                        Side offSide = Side.OFF;
                        mutableValue.setValue(offSide);
                        function3.invoke(offSide);
                        return instance;
                    case 1:
                        Side rightSide = Side.RIGHT;
                        mutableValue.setValue(rightSide);
                        function3.invoke(rightSide);
                        return instance;
                    case 2:
                        Side leftSide = Side.LEFT;
                        mutableValue.setValue(leftSide);
                        function3.invoke(leftSide);
                        return instance;
                    default:
                        Errors.noWhenBranchMatched();
                        return null;
                }
            }
            // Unlike case 2, this always sets OFF regardless of the current side.
            case 3: {
                ValueFunction function4 = this.onChange;
                MutableState stateMutableValue3 = this.stateHolder;

                Side offSide2 = Side.OFF;
                stateMutableValue3.setValue(offSide2);
                function4.invoke(offSide2);

                return instance;
            }
            case 4: {
                ValueFunction function5 = this.onChange;
                MutableState stateMutableValue4 = this.stateHolder;

                String lastPromptValue = (String) stateMutableValue4.getValue();
                // A null pending value skips the callback, yet the state is still cleared, so a
                // value is delivered at most once.
                if (lastPromptValue != null) {
                    function5.invoke(lastPromptValue);
                }

                stateMutableValue4.setValue(null);

                return instance;
            }
            default: {
                ValueFunction function6 = this.onChange;
                MutableState stateMutableValue5 = this.stateHolder;

                Object uiStateValue = stateMutableValue5.getValue();
                // Builds a copy of the current UiState through a reflective static copy call with
                // the listed field values and mask, and replaces the state before the callback
                // runs.
                Object newState = OtherVersion.callStatic("unnamed.UiState", "copy", uiStateValue, null, null, null, false, false, "", null, false, false, null, 975);
                stateMutableValue5.setValue(newState);
                // The callback receives the shared Defaults instance, read reflectively.
                function6.invoke(OtherVersion.staticField("unnamed.Defaults", "INSTANCE"));

                return instance;
            }
        }
    }
}
