package unnamed;

import java.util.ArrayList;

/**
 * The patterns that pick words near the cursor worth giving the speech model as vocabulary:
 * patterns, whose every match is kept (mixed case like "iPhone", acronyms, words with digits,
 * @handles and #tags); wordPattern, lower-case words, kept when not English; sentenceStartPattern,
 * capitalised words, kept when not at a sentence start and not English.
 */
public final class WordLists {
    public static final ArrayList patterns = new ArrayList();
    public static final PatternWrapper wordPattern = new PatternWrapper("\\b\\p{Ll}[\\p{L}'\u2019-]*\\p{L}\\b");
    public static final PatternWrapper sentenceStartPattern = new PatternWrapper("\\b\\p{Lu}\\p{Ll}[\\p{L}'\u2019-]*\\b");

    static {
        patterns.add(new PatternWrapper("\\b\\p{L}*\\p{Ll}\\p{Lu}\\p{L}*\\b"));
        patterns.add(new PatternWrapper("\\b\\p{Lu}{2,}\\b"));
        patterns.add(new PatternWrapper("\\b\\p{L}+\\d[\\p{L}\\d]*\\b"));
        patterns.add(new PatternWrapper("[@#][\\p{L}\\d_]+"));
    }

    private WordLists() {}
}
