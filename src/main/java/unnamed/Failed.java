/*
 * Outcome holding a single ErrorCause. equals compares error by reference, so two Failed values
 * are equal only when they hold the same instance; hashCode throws if error is null.
 */
package unnamed;

public final class Failed implements Outcome {
    public ErrorCause error;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        return this.error == ((Failed) obj).error;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
