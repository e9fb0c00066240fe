/*
 * Holds one emoji with its category and keyword text, compared field by field. equals and hashCode
 * read all three strings, so none of them may be null when those methods run.
 */
package unnamed;

public final class EmojiEntry {
    public String glyph;
    public String category;
    public String keywords;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmojiEntry) {
                EmojiEntry emojiEntry = (EmojiEntry) obj;
                return this.glyph.equals(emojiEntry.glyph) && this.category.equals(emojiEntry.category) && this.keywords.equals(emojiEntry.keywords);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes glyph's hash times 31 with category through HashUtils.mixObject, then adds
        // keywords' hash.
        int hash = HashUtils.mixObject(this.glyph.hashCode() * 31, 31, this.category);
        return this.keywords.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("EmojiEntry(glyph=").append(this.glyph);
        // Each new StringBuilder copies the previous builder's text, so the result reads
        // "EmojiEntry(glyph=…, category=…, keywords=…)".
        StringBuilder append2 = new StringBuilder().append(append);
        append2.append(", category=");
        append2.append(this.category);
        StringBuilder append3 = new StringBuilder().append(append2);
        append3.append(", keywords=");
        append3.append(this.keywords);
        StringBuilder append4 = new StringBuilder().append(append3);
        append4.append(")");
        StringBuilder append5 = new StringBuilder().append(append4);
        return append5.toString();
    }
}
