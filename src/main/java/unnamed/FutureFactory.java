package unnamed;

import java.util.LinkedHashMap;

/** Top-level functions of several files, under the name the callers use. */
public final class FutureFactory {
    private FutureFactory() {}

    /**
     * The text with its protected segments (TokenizedText.pattern) replaced by the numbered
     * placeholders "\uE000n\uE001", and the segments in order as its tokens (AppUtils.tokenize).
     */
    public static TokenizedText tokenize(String str) {
        java.util.regex.Matcher matcher = TokenizedText.pattern.pattern.matcher(str);
        java.util.ArrayList tokens = new java.util.ArrayList<>();
        StringBuilder text = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            text.append(str, last, matcher.start()).append('\ue000').append(tokens.size()).append('\ue001');
            tokens.add(matcher.group());
            last = matcher.end();
        }
        TokenizedText result = new TokenizedText();
        result.text = text.append(str, last, str.length()).toString();
        result.tokens = tokens;
        return result;
    }

    /**
     * Builds the script converter from the text of a table: one entry a line, simplified and
     * traditional split by a tab; empty lines, lines starting with '#' and lines without both sides
     * are skipped, and the first line for a key wins.
     */
    public static ScriptConverter create(String dictionary) {
        LinkedHashMap<String, String> table = new LinkedHashMap<>();
        for (String line : dictionary.split("\n")) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            int tab = line.indexOf('\t');
            if (tab <= 0) {
                continue;
            }
            String value = line.substring(tab + 1).trim();
            if (!value.isEmpty()) {
                table.putIfAbsent(line.substring(0, tab), value);
            }
        }
        return new ScriptConverter(table);
    }

    /**
     * The writing check's "apply": puts the replacement of each given issue into the text held by
     * text, from the last one back so earlier offsets stay valid; an issue without a replacement,
     * or one overlapping an issue already applied, is left out. The report held by report is
     * cleared (null), so the screen checks the new text again.
     */
    public static void update(androidx.compose.runtime.MutableState text, androidx.compose.runtime.MutableState report, java.util.List issues) {
        java.util.ArrayList<SearchItem> sorted = new java.util.ArrayList<>();
        for (Object issue : issues) {
            if (((SearchItem) issue).isCorrection()) {
                sorted.add((SearchItem) issue);
            }
        }
        sorted.sort((a, b) -> Integer.compare(b.start, a.start));
        String current = (String) text.getValue();
        int limit = Integer.MAX_VALUE;
        for (SearchItem issue : sorted) {
            if (issue.end > limit || issue.end > current.length()) {
                continue;
            }
            current = issue.applyTo(current);
            limit = issue.start;
        }
        text.setValue(current);
        report.setValue(null);
    }
}
