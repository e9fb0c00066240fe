/*
 * Wraps a single int: equality and hashCode depend only on value, and toString prints it inside a
 * descriptive label.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class IndirectPointerAxis {
    public int value;

    public static final IndirectPointerAxis of(int value) {
        var axis = new IndirectPointerAxis();
        axis.value = value;
        // The fence orders the value write before the reference is returned, so a thread that
        // receives the reference sees the assigned value rather than the default 0.
        VarHandle.storeStoreFence();
        return axis;
    }

    @Override
    public final boolean equals(Object other) {
        int value = this.value;
        return (other instanceof IndirectPointerAxis) && value == ((IndirectPointerAxis) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return StringFormatter.wrap(value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
    }
}
