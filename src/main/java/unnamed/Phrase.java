/*
 * Pairs a long value with a decimals string. Equality and hashing use both, so decimals must be
 * non-null before equals or hashCode is called.
 */
package unnamed;

public final class Phrase {
    public long value;
    public String decimals;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Phrase) {
                Phrase phrase = (Phrase) object;
                if (this.value == phrase.value) {
                    if (!this.decimals.equals(phrase.decimals)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the long's hash plus the string's hash; value 1 gives 31 plus the
        // decimals hash.
        int hashCode = Long.hashCode(value) * 31;
        return decimals.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "Phrase(value=" + value + ", decimals=" + decimals + ")";
    }
}
