/*
 * Key that identifies a method by its name together with a slot number.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public Method method;
    public int slot;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodKey)) {
            return false;
        }
        MethodKey methodKey = (MethodKey) obj;
        // Only the method's name is compared, so overloads with different parameters in the same
        // slot count as equal and share a hash.
        if (this.slot == methodKey.slot && this.method.getName().equals(methodKey.method.getName())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.slot * 31) + this.method.getName().hashCode();
    }
}
