package unnamed;

import java.util.ArrayList;
import java.util.Map;

/** Fills issue message templates and turns a token range plus replacement into a text edit. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /**
     * Replaces every "{name}" in template with args' value for name. A name args does not hold is
     * left as written, braces included.
     */
    public static String format(String template, Map args) {
        StringBuilder out = new StringBuilder(template.length() + 16);
        int i = 0;
        while (i < template.length()) {
            char c = template.charAt(i);
            if (c == '{') {
                int close = template.indexOf('}', i + 1);
                if (close > i) {
                    Object value = args.get(template.substring(i + 1, close));
                    if (value != null) {
                        out.append(value);
                        i = close + 1;
                        continue;
                    }
                }
            }
            out.append(c);
            i++;
        }
        return out.toString();
    }

    /**
     * The edit that puts replacement over tokens [from, to) of text. The marked range is what an
     * issue underlines: the replaced tokens, or for an insertion the token it attaches to.
     * Deleting tokens also deletes the space before them (or after them at the span's start), so
     * no double space is left. An insertion attaches to the token before it when it is
     * punctuation that takes no space before it, and otherwise goes before the token at from,
     * followed by a space.
     */
    public static TextEdit buildEdit(String text, ArrayList tokens, int spanFirst, int from, int to, String replacement) {
        if (from < to) {
            int start = ((Token2) tokens.get(from)).start;
            int end = ((Token2) tokens.get(to - 1)).end;
            if (replacement.length() == 0) {
                if (from > spanFirst) {
                    int before = ((Token2) tokens.get(from - 1)).end;
                    if (before < start && text.substring(before, start).trim().isEmpty()) {
                        return new TextEdit(before, end, "", start, end);
                    }
                } else if (to < tokens.size()) {
                    int after = ((Token2) tokens.get(to)).start;
                    if (end < after && text.substring(end, after).trim().isEmpty()) {
                        return new TextEdit(start, after, "", start, end);
                    }
                }
            }
            return new TextEdit(start, end, replacement, start, end);
        }
        if (from > spanFirst && (TextSegmenter.noSpaceBefore.contains(replacement) || from >= tokens.size())) {
            Token2 previous = (Token2) tokens.get(from - 1);
            String inserted = TextSegmenter.noSpaceBefore.contains(replacement) ? replacement : " " + replacement;
            return new TextEdit(previous.end, previous.end, inserted, previous.start, previous.end);
        }
        if (from < tokens.size()) {
            Token2 next = (Token2) tokens.get(from);
            return new TextEdit(next.start, next.start, replacement + " ", next.start, next.end);
        }
        return new TextEdit(text.length(), text.length(), replacement, text.length(), text.length());
    }
}
