/*
 * Inserts each element of the list in input 1 into the output at consecutive indices starting from
 * the IntBox value in input 0, calling insert and then set for each.
 */
package unnamed;

import java.util.List;

public final class RepeatPatch extends OperatorNode {
    public static final RepeatPatch INSTANCE = new RepeatPatch(0, 2, 1);

    @Override
    public final void apply(OperatorInputs operatorInputs, OperatorOutput operatorOutput, SlotBuffer slotTable, ChangeCallbacks changeCallbacks, ScopeMarker scopes) {
        int i = ((IntBox) operatorInputs.get(0)).value;
        List list = (List) operatorInputs.get(1);
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = list.get(i2);
            // E.g. start 3 with two elements writes indices 3 and 4.
            int i3 = i + i2;
            operatorOutput.insert(i3, obj);
            operatorOutput.set(i3, obj);
        }
    }

    public RepeatPatch(int major, int minor, int patch) {
        super(major, minor, patch);
    }
}
