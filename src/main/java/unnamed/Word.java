/*
 * Holds a token's leading text, body text and trailing text with value equality; normalize reduces
 * the body to a matching key.
 */
package unnamed;

import java.util.Locale;

public final class Word {
    public String leading, text, trailing;

    public Word(String leading, String text, String trailing) {
        // Only trailing is null-checked here; equals and hashCode later dereference leading and
        // text.
        trailing.getClass();
        this.leading = leading;
        this.text = text;
        this.trailing = trailing;
    }

    public final String normalize() {
        String lowerCase = text.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < lowerCase.length(); ++i) {
            char c = lowerCase.charAt(i);
            if (Character.isLetterOrDigit(c) || c == '\ue000' || c == '\ue001') {
                builder.append(c);
            }
        }

        String s = builder.toString();

        return s;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Word) {
                Word word = (Word) other;
                // trailing is compared with areEqual, while leading and text use equals directly.
                if (this.leading.equals(word.leading) && this.text.equals(word.text) && ObjectUtils.areEqual(this.trailing, word.trailing)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // leading's hash times 31 is combined with text, and then trailing's hash is added.
        int hash = HashUtils.combine(this.leading.hashCode() * 31, 31, this.text);
        return this.trailing.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String leading = this.leading;
        String text = this.text;
        String trailing = this.trailing;
        return StringFormatter.finish(StringFormatter.startBuilder("Word(leading=", leading, ", text=", text, ", trailing="), trailing, ")");
    }
}
