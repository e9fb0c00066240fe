/*
 * Value type for a span from start to end tagged with key. equals and hashCode both use all three
 * fields.
 */
package unnamed;

public final class Word2 {
    public final int end;
    public final String key;
    public final int start;

    public Word2(int start, int end, String key) {
        this.start = start;
        this.end = end;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Word2)) {
            return false;
        }
        Word2 word2 = (Word2) obj;
        // key must not be null in this object, because equals and hashCode call methods on it and
        // would throw NullPointerException.
        return this.start == word2.start && this.end == word2.end && this.key.equals(word2.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() + HashUtils.mixInt(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Word(start=" + this.start + ", end=" + this.end + ", key=" + this.key + ")";
    }
}
