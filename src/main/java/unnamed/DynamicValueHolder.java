/*
 * Value provider that ignores its context and returns whatever its state holds at that moment, so
 * each resolve sees the latest value.
 */
package unnamed;

public final class DynamicValueHolder implements ValueProvider {
    public StateRef state;

    @Override
    public final Object resolve(ResolveContext resolveContext) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is identity of the state object, while hashCode delegates to it; identical
        // states hash equally, so the two stay consistent.
        return (other instanceof DynamicValueHolder) && this.state == ((DynamicValueHolder) other).state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
