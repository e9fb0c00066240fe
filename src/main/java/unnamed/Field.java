/*
 * Immutable value holding a text with two integer positions, with equality, hashing and string
 * form built from all three.
 */
package unnamed;

public final class Field {

    public final String text;

    public final int offset;

    public final int cursor;

    /**
     * Parameters come in the order offset, cursor, text, unlike the field order, so callers must
     * pass the two positions first.
     */
    public Field(int offset, int cursor, String text) {
        this.text = text;
        this.offset = offset;
        this.cursor = cursor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Field)) {
            return false;
        }
        // Text is compared first, then offset, then cursor, and all three must match, which agrees
        // with hashCode reading the same three fields.
        Field other = (Field) obj;
        if (!ObjectUtils.areEqual(this.text, other.text)) {
            return false;
        }
        if (this.offset != other.offset) {
            return false;
        }
        if (this.cursor != other.cursor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The text hash is multiplied by 31 and mixed with the offset, and the cursor's hash is
        // added last, so equal fields give equal hashes.
        return Integer.hashCode(this.cursor) + HashUtils.mix(this.offset, this.text.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Field(text=");
        builder.append(this.text);
        builder.append(", offset=");
        builder.append(this.offset);
        builder.append(", cursor=");
        return StringFormatter.n(builder, this.cursor, ")");
    }
}
