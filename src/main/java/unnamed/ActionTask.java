/*
 * Runs one of five actions on call(), chosen by kind, with source and target set after
 * construction and cast for that kind. Kinds 0 to 2 pass a value to an ly0's l. Kinds 3 and above
 * store a new value in a MutableState.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ActionTask implements Action {
    /**
     * 0, 1 and 2 pick their cases; any other value, not only 4, takes the default case.
     */
    public final byte kind;
    public Object source;
    public Object target;

    @Override
    public final Object call() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ly0 function1 = (ly0) this.target;
                Object label = this.source;
                // Passes the source's text, or "" when the source or its text is null.
                String str = label != null ? (String) OtherVersion.field(label, "text") : null;
                if (str == null) {
                    str = "";
                }
                function1.l(str);
                return unit;
            case 1:
                // Here target is the state and source the value; kinds 3 and default swap these
                // roles.
                MutableState mutableValue = (MutableState) this.target;
                Object payload = this.source;
                ((ly0) mutableValue.getValue()).l(payload);
                return unit;
            case 2:
                ((ly0) this.target).l((ParsedMode) this.source);
                return unit;
            case 3:
                RuleCategory ruleCategory = (RuleCategory) this.target;
                MutableState mutableValue2 = (MutableState) this.source;
                mutableValue2.setValue(ruleCategory);
                return unit;
            default:
                SearchItem searchItem = (SearchItem) this.target;
                MutableState mutableValue3 = (MutableState) this.source;
                // Replaces the stored Set with what Dispatcher.combine returns for the current set
                // and the item's id.
                mutableValue3.setValue(OtherVersion.callStatic("unnamed.Dispatcher", "combine", (Set) mutableValue3.getValue(), searchItem.id()));
                return unit;
        }
    }

    public ActionTask(byte b) {
        this.kind = b;
    }
}
