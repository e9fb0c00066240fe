/*
 * A result that holds one string value, and is compared, hashed and printed by that value alone.
 */
package unnamed;

public final class ValidResult implements ResultType {
    public String value;

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ValidResult && this.value.equals(((ValidResult) other).value));
    }

    @Override
    public final int hashCode() {
        // The hash comes from value, as equals does, so equal results hash alike.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Valid(value=" + this.value + ")";
    }
}
