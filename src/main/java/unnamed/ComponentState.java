/*
 * Immutable holder that pairs a StateValue with enabled and visible flags, all fixed in the
 * constructor.
 */
package unnamed;

public final class ComponentState {
    public final StateValue state;
    public final boolean isEnabled;
    public final boolean isVisible;

    public ComponentState(StateValue state, boolean enabled, boolean visible) {
        this.state = state;
        this.isEnabled = enabled;
        this.isVisible = visible;
    }
}
