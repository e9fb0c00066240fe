package unnamed;

/**
 * Holds one mutable StateValue for the StateProvider contract.
 */
public final class StateHolder4 implements StateProvider {
    public StateValue state;
}
