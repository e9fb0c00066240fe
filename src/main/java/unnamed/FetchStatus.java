/*
 * Two-state status whose string form is IN_PROGRESS for status 0 and SUCCESS for every other byte
 * value.
 */
package unnamed;

public final class FetchStatus extends NodeTraversal {
    public final byte status;

    public FetchStatus(byte status) {
        super();
        this.status = status;
    }

    @Override
    public final String toString() {
        switch (this.status) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
