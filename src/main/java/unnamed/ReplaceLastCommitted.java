/*
 * Edit command carrying replacement text, compared and hashed by that text alone.
 */
package unnamed;

public final class ReplaceLastCommitted implements EditCommand {
    public String text;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplaceLastCommitted)) {
            return false;
        }
        ReplaceLastCommitted that = (ReplaceLastCommitted) other;
        return ObjectUtils.equal(this.text, that.text);
    }

    @Override
    public final int hashCode() {
        // Calls text.hashCode() directly, so text must be non-null before hashing.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.format("ReplaceLastCommitted(text=", this.text, ")");
    }
}
