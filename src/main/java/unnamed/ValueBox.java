/*
 * Wraps one mutable value. toString prints it, with null shown as "null".
 */
package unnamed;

import java.io.Serializable;

public final class ValueBox implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
