/*
 * Pair of a required Integer and an optional object, usable as a map key through value equality
 * and a 31-based hash.
 */
package unnamed;

public final class JoinedKey {

    public final Integer left;

    public final Object right;

    public JoinedKey(Integer num, Object obj) {
        this.left = num;
        this.right = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JoinedKey) {
                JoinedKey joinedKey = (JoinedKey) obj;
                if (this.left.equals(joinedKey.left) && pe1.j(this.right, joinedKey.right)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.left.hashCode() * 31;
        Object obj = this.right;
        // An Enum on the right contributes its ordinal instead of its identity hash; example: left
        // 2 and an enum of ordinal 3 give 2 * 31 + 3 = 65.
        return iHashCode + (obj instanceof Enum ? ((Enum) obj).ordinal() : obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ')';
    }
}
