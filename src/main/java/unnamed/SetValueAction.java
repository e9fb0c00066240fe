/*
 * A callback whose kind picks one of two actions. Kind 0 resets the source state to a fresh
 * InitialState and calls the target action with the inverted showing flag. Any other kind writes
 * into the target state a set of option values, or an empty set when showing is true.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.EmptySet;

public final class SetValueAction implements ContinuationCallback {
    public final int kind;
    public boolean showing;
    public MutableState source;
    public Object target;

    public SetValueAction(int i) {
        kind = i;
    }

    @Override
    public final Object call() {
        Set value;
        switch (kind) {
            case 0:
                InitialState initialState = new InitialState();
                // Orders the new object's construction writes before the object is published
                // through the state.
                VarHandle.storeStoreFence();
                source.setValue(initialState);
                ((Action0) target).invoke(!showing);
                break;
            default:
                if (showing) {
                    value = EmptySet.INSTANCE;
                } else {
                    // Collects each Option's value in list order before turning them into a set.
                    List<Option> list = (List) source.getValue();
                    ArrayList arrayList = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(list, 10));
                    for (Option option : list) {
                        arrayList.add(option.value);
                    }
                    value = CollectionHelpers.toSet(arrayList);
                }
                ((MutableState) target).setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
