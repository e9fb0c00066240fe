/*
 * Immutable suggestion holding text, emoji and save flags, a kind and the text it replaces, with
 * value equality over all five fields.
 */
package unnamed;

public final class SuggestionItem {
    public final String replaces;
    public final String text;
    public final boolean isEmoji;
    public final SuggestionKind kind;
    public final boolean savesWord;

    /**
     * The bitmask i picks defaults. Bit 2 clear makes isEmoji true and bit 4 clear makes savesWord
     * true. Bit 8 replaces the given kind with WORD, and bit 16 replaces the given replaces with
     * an empty string. Example: i = 0 keeps kind and replaces as passed, with both flags true; i =
     * 26 gives isEmoji false, savesWord true, kind WORD and an empty replaces.
     */
    public SuggestionItem(String str, SuggestionKind suggestionKind, String str2, int i) {
        boolean z = (i & 4) == 0;
        if ((i & 8) != 0) {
            suggestionKind = SuggestionKind.WORD;
        }
        if ((i & 16) != 0) {
            str2 = "";
        }
        boolean z2 = (i & 2) == 0;
        this.text = str;
        this.isEmoji = z2;
        this.savesWord = z;
        this.kind = suggestionKind;
        this.replaces = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestionItem)) {
            return false;
        }
        SuggestionItem suggestionItem = (SuggestionItem) obj;
        return ObjectUtils.equal(this.text, suggestionItem.text) && this.isEmoji == suggestionItem.isEmoji && this.savesWord == suggestionItem.savesWord && this.kind == suggestionItem.kind && this.replaces.equals(suggestionItem.replaces);
    }

    public final int hashCode() {
        return this.replaces.hashCode() + ((this.kind.hashCode() + HashUtils.combine(HashUtils.combine(this.text.hashCode() * 31, 31, this.isEmoji), 31, this.savesWord)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SuggestionItem(text=");
        sb.append(this.text);
        sb.append(", isEmoji=");
        sb.append(this.isEmoji);
        sb.append(", savesWord=");
        sb.append(this.savesWord);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", replaces=");
        return StringFormatter.finish(sb, this.replaces, ")");
    }
}
