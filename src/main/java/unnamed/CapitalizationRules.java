package unnamed;

import java.util.List;

/** Where TextCorrector keeps or changes capitals. */
public final class CapitalizationRules {
    private CapitalizationRules() {
    }

    /** The word at index starts a sentence: it is the first word, or the word before it ends with '.', '!' or '?'. */
    public static boolean atSentenceStart(int index, List words) {
        if (index <= 0) {
            return true;
        }
        String previous = ((WordToken) words.get(index - 1)).text;
        if (previous.isEmpty()) {
            return false;
        }
        char last = previous.charAt(previous.length() - 1);
        return last == '.' || last == '!' || last == '?';
    }

    /** Written as a name: a capital first letter and only small letters after it (at least one). */
    public static boolean isProperName(String text) {
        if (text.length() < 2 || !Character.isUpperCase(text.charAt(0))) {
            return false;
        }
        boolean letter = false;
        for (int i = 1; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetter(c)) {
                if (!Character.isLowerCase(c)) {
                    return false;
                }
                letter = true;
            }
        }
        return letter;
    }
}
