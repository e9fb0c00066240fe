package unnamed;

import java.util.ArrayList;

/**
 * A text whose protected segments (links, e-mail addresses, @handles, #tags and `code`) stand
 * replaced by numbered placeholders "\uE000n\uE001", with the segments kept in tokens so they can
 * be put back. protectedPattern finds those segments; checkers leave them alone.
 */
public final class TokenizedText {
    public static final PatternWrapper pattern = new PatternWrapper(
            "(?:https?://|www\\.)\\S+|[\\w.+-]+@[\\w-]+(?:\\.[\\w-]+)+|(?<![\\w@])[@#]\\w+|`[^`]*`");
    public static final PatternWrapper protectedPattern = pattern;
    public static final PatternWrapper PLACEHOLDER_PATTERN = new PatternWrapper("\uE000(\\d+)\uE001");

    public String text;
    public ArrayList tokens;
    public Object initialIndex;

    /** The text with each placeholder "\uE000n\uE001" put back to the protected segment n it stands for. */
    public final String detokenize(String str) {
        java.util.regex.Matcher matcher = PLACEHOLDER_PATTERN.pattern.matcher(str);
        StringBuilder out = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            int index = Integer.parseInt(matcher.group(1));
            if (index < tokens.size()) {
                out.append(str, last, matcher.start()).append((String) tokens.get(index));
                last = matcher.end();
            }
        }
        return out.append(str, last, str.length()).toString();
    }
}
