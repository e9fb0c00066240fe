/*
 * A value type for an unsupported reason: equality and hash use only the reason string, and
 * toString reads "Unsupported(reason=...)".
 */
package unnamed;

public final class Unsupported implements ReasonHolder {
    public String reason;

    @Override public final boolean equals(Object o){
        if (this == o) return true;
        if (!(o instanceof Unsupported)) return false;
        Unsupported other = (Unsupported) o;
        // A null reason makes equals and hashCode throw a NullPointerException.
        return this.reason.equals(other.reason);
    }

    @Override public final int hashCode(){
        return this.reason.hashCode();
    }

    @Override public final String toString(){
        return Texts.join("Unsupported(reason=", reason, ")");
    }
}
