package unnamed;

/**
 * WordSpacing: the sentence mark that closes the full text (its trailing run of . ! ? …), which the
 * text after the last spoken emoji drops.
 */
public final class SentenceContext {
    public final String text;

    public SentenceContext(String text) {
        this.text = text;
    }

    public static SentenceContext extract(String fullText, String text) {
        String trimmed = StringUtils.trim((CharSequence) fullText).toString();
        int start = trimmed.length();
        while (start > 0 && StringUtils.containsChar(".!?…", trimmed.charAt(start - 1))) start--;
        return new SentenceContext(trimmed.substring(start));
    }
}
