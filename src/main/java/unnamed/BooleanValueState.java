/*
 * Immutable StateBox for one boolean, which getValue returns boxed as a Boolean.
 */
package unnamed;

public final class BooleanValueState implements StateBox {
    public final boolean value;

    public BooleanValueState(boolean z) {
        this.value = z;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
