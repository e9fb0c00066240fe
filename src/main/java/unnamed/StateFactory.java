/*
 * Builds StateCreator objects from a factory function and an action, and creates a default
 * instance when the class loads.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class StateFactory {
    public static final StateCreator defaultInstance = create(new DefaultFactory(16), new DefaultAction(23));

    public static final StateCreator create(Lambda2 factory, Lambda1 action) {
        StateCreator stateCreator = new StateCreator(7);
        stateCreator.factory = factory;
        stateCreator.action = action;
        // Orders the field writes before the creator is returned and possibly shared across
        // threads.
        VarHandle.storeStoreFence();
        return stateCreator;
    }
}
