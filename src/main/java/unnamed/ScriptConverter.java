package unnamed;

import java.util.Map;

/**
 * Converts Simplified Chinese text to Traditional with a table of phrases and characters: at each
 * position the longest entry that matches is replaced, and text no entry matches is kept.
 */
public final class ScriptConverter {
    public final Map<String, String> table;
    public final int maxKeyLength;

    public ScriptConverter(Map<String, String> table) {
        this.table = table;
        int max = 0;
        for (String key : table.keySet()) {
            max = Math.max(max, key.length());
        }
        this.maxKeyLength = max;
    }

    public final String convert(String text) {
        StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            int len = Math.min(maxKeyLength, text.length() - i);
            String replacement = null;
            for (; len > 0; len--) {
                replacement = table.get(text.substring(i, i + len));
                if (replacement != null) {
                    break;
                }
            }
            if (replacement != null) {
                out.append(replacement);
                i += len;
            } else {
                out.append(text.charAt(i));
                i++;
            }
        }
        return out.toString();
    }
}
