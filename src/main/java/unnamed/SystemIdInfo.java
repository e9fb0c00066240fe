/*
 * Immutable value pairing a work spec id with a generation and a system id. Equality and hashing
 * both use all three fields.
 */
package unnamed;

public final class SystemIdInfo {

    public final int generation;
    public final int systemId;
    public final String workSpecId;

    public SystemIdInfo(int i, int i2, String str) {
        // getClass rejects a null workSpecId with NullPointerException, so hashCode can call
        // workSpecId.hashCode without a null check.
        str.getClass();
        this.workSpecId = str;
        this.generation = i;
        this.systemId = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        // The id strings are compared first through ObjectUtils.areEqual, then the two ints.
        if (!ObjectUtils.areEqual(this.workSpecId, systemIdInfo.workSpecId) || this.generation != systemIdInfo.generation || this.systemId != systemIdInfo.systemId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // workSpecId's hash is scaled by 31 and passed with generation and 31 to
        // HashUtils.combine; systemId's hash is added last.
        int iA = this.workSpecId.hashCode() * 31;
        int i = this.generation;
        return Integer.hashCode(this.systemId) + HashUtils.combine(i, iA, 31);
    }

    @Override
    public final String toString() {
        // Produces text such as SystemIdInfo(workSpecId=abc, generation=0, systemId=7).
        return "SystemIdInfo(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ", systemId=" + this.systemId + ')';
    }
}
