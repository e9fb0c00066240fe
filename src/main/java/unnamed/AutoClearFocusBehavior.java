/*
 * Wraps a single mutable int so it can be compared, hashed and printed by value; equality and hash
 * depend on that int alone.
 */
package unnamed;

public final class AutoClearFocusBehavior {

    public int value;

    @Override
    public final boolean equals(Object obj) {
        int value = this.value;
        return (obj instanceof AutoClearFocusBehavior) && value == ((AutoClearFocusBehavior) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringFormatter.wrap(this.value, "AutoClearFocusBehavior(value=", ")");
    }
}
