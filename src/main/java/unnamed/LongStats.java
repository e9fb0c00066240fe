/*
 * Plain mutable holder of sixteen long values with value equality and a hash that covers all of
 * them in declaration order.
 */
package unnamed;

public final class LongStats {

    public long first;

    public long second;

    public long third;

    public long fourth;

    public long fifth;

    public long sixth;

    public long seventh;

    public long eighth;

    public long ninth;

    public long tenth;

    public long eleventh;

    public long twelfth;

    public long thirteenth;

    public long fourteenth;

    public long fifteenth;

    public long sixteenth;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongStats)) {
            return false;
        }
        long j = this.first;
        LongStats longStats = (LongStats) obj;
        long j2 = longStats.first;
        int i = Constants.marker;
        // Compares every field through LongUtils.equal and stops at the first difference; any
        // single mismatch makes the objects unequal.
        if (!LongUtils.equal(j, j2) || !LongUtils.equal(this.second, longStats.second) || !LongUtils.equal(this.third, longStats.third) || !LongUtils.equal(this.fourth, longStats.fourth) || !LongUtils.equal(this.fifth, longStats.fifth) || !LongUtils.equal(this.sixth, longStats.sixth) || !LongUtils.equal(this.seventh, longStats.seventh) || !LongUtils.equal(this.eighth, longStats.eighth) || !LongUtils.equal(this.ninth, longStats.ninth) || !LongUtils.equal(this.tenth, longStats.tenth) || !LongUtils.equal(this.eleventh, longStats.eleventh) || !LongUtils.equal(this.twelfth, longStats.twelfth) || !LongUtils.equal(this.thirteenth, longStats.thirteenth) || !LongUtils.equal(this.fourteenth, longStats.fourteenth) || !LongUtils.equal(this.fifteenth, longStats.fifteenth) || !LongUtils.equal(this.sixteenth, longStats.sixteenth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Constants.marker;
        // Folds second through fifteenth with HashUtils.hashLong and factor 31, seeded with
        // Long.hashCode(first) * 31; for example first = 1 seeds 31, while first = 0x100000001
        // seeds 0 because Long.hashCode XORs the high and low 32-bit halves.
        int d2 = HashUtils.hashLong(this.fifteenth, HashUtils.hashLong(this.fourteenth, HashUtils.hashLong(this.thirteenth, HashUtils.hashLong(this.twelfth, HashUtils.hashLong(this.eleventh, HashUtils.hashLong(this.tenth, HashUtils.hashLong(this.ninth, HashUtils.hashLong(this.eighth, HashUtils.hashLong(this.seventh, HashUtils.hashLong(this.sixth, HashUtils.hashLong(this.fifth, HashUtils.hashLong(this.fourth, HashUtils.hashLong(this.third, HashUtils.hashLong(this.second, Long.hashCode(this.first) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        // sixteenth is added last without a further multiply, so it shifts the hash by exactly its
        // own Long.hashCode.
        return Long.hashCode(this.sixteenth) + d2;
    }
}
