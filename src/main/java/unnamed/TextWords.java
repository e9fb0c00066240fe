package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Words in text: what counts as a word, and the entries of a word list setting. */
public final class TextWords {
    private TextWords() {}

    /** A word holds at least one letter and only letters, digits, apostrophes and hyphens. */
    public static boolean isWord(String text) {
        boolean letter = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetter(c)) {
                letter = true;
            } else if (!Character.isDigit(c) && c != '\'' && c != '-') {
                return false;
            }
        }
        return letter;
    }

    /** The entries of a list separated by commas or line breaks, trimmed, empty ones dropped. */
    public static List<String> split(String list) {
        ArrayList<String> out = new ArrayList<>();
        if (list == null) {
            return out;
        }
        for (String part : list.split("[,\n]")) {
            String entry = part.trim();
            if (!entry.isEmpty()) {
                out.add(entry);
            }
        }
        return out;
    }
}
