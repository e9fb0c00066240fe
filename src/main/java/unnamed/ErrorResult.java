/*
 * An Outcome that carries a failure reason string; equality, hashing and the Err(reason=...) text
 * form all come from that one field.
 */
package unnamed;

public final class ErrorResult implements Outcome {
    public String reason;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult other = (ErrorResult) obj;
        // Two results are equal exactly when their reasons are equal; a null reason on this side
        // throws NullPointerException.
        return this.reason.equals(other.reason);
    }

    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return StringFormatter.concat("Err(reason=", this.reason, ")");
    }
}
