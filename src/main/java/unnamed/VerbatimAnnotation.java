/*
 * Text annotation whose identity is its verbatim string.
 */
package unnamed;

public final class VerbatimAnnotation implements TextAnnotation {
    public String verbatim;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VerbatimAnnotation)) return false;
        VerbatimAnnotation other = (VerbatimAnnotation) obj;
        // Equality and hash depend only on verbatim, which must be non-null before either is
        // called.
        return this.verbatim.equals(other.verbatim);
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        // Produces e.g. "VerbatimTtsAnnotation(verbatim=abc)".
        return StringFormatter.concat("VerbatimTtsAnnotation(verbatim=", this.verbatim, ")");
    }
}
