/*
 * Pair of int positions, an exclusive end and the next start, compared and hashed by both fields.
 */
package unnamed;

public final class StreamingSplit {

    public int endExclusive;

    public int nextStart;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StreamingSplit)) return false;
        StreamingSplit streamingSplit = (StreamingSplit) o;
        if (this.endExclusive != streamingSplit.endExclusive) return false;
        if (this.nextStart != streamingSplit.nextStart) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.endExclusive);
        // Example: endExclusive 5 and nextStart 7 hash to 5*31+7 = 162.
        return Integer.hashCode(this.nextStart) + (i * 31);
    }

    @Override
    public final String toString() {
        // The printed label differs from the class name.
        return "SherpaStreamingSplit(endExclusive=" + this.endExclusive + ", nextStart=" + this.nextStart + ")";
    }
}
