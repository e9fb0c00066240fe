package unnamed;

/**
 * Formats a suggestion's text for its place, by the rule commitText uses for dictation: the first
 * letter is capitalized at the start of the field, a line or a sentence. before is the text before
 * it (null when a newline or the field start precedes it).
 */
public final class TextFormatter {
    public static final FormattingRules defaults = new FormattingRules(true);

    public static String format(String text, String before, String after, LineMode fieldType, FormattingRules rules) {
        if (!rules.capitalizeSentences || text.isEmpty()) {
            return text;
        }
        String trimmed = before == null ? "" : before.stripTrailing();
        if (trimmed.isEmpty() || ".!?".indexOf(trimmed.charAt(trimmed.length() - 1)) >= 0) {
            return Character.toUpperCase(text.charAt(0)) + text.substring(1);
        }
        return text;
    }
}
