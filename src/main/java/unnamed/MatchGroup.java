/*
 * Value that pairs a matched string with its index range.
 */
package unnamed;

public final class MatchGroup {
    public String value;
    public IndexSpan range;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) obj;
        // Compares both fields with equals, so value and range must be non-null here or the call
        // throws.
        if (this.value.equals(matchGroup.value) && this.range.equals(matchGroup.range)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes as value*31 plus range, consistent with equals.
        return (this.value.hashCode() * 31) + this.range.hashCode();
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}
