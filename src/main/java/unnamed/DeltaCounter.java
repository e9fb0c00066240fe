/*
 * Mutable integer count with value semantics: two counters are equal exactly when their counts
 * match, and the hash and text come from count alone.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) other).count;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public String toString() {
        return "DeltaCounter(count=" + this.count + ")";
    }
}
