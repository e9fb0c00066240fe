/*
 * Restores apostrophes and capitals in common English words typed without them. expand lowercases
 * the word with Locale.ROOT, looks it up in CONTRACTIONS, and returns null for a word that is not
 * in that table. A found value containing an uppercase or CharClass.needsCapital character is
 * returned as stored. Any other value is passed to TextUtils2.matchCase along with the typed word.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;

public abstract class ContractionExpander {
    public static final Map CONTRACTIONS;

    static {
        // Keys are lowercase and have no apostrophe, so Dont and DONT both find dont.
        Contraction[] temp = new Contraction[]{
            new Contraction("i", "I"),
            new Contraction("im", "I'm"),
            new Contraction("ive", "I've"),
            new Contraction("dont", "don't"),
            new Contraction("doesnt", "doesn't"),
            new Contraction("didnt", "didn't"),
            new Contraction("cant", "can't"),
            new Contraction("couldnt", "couldn't"),
            new Contraction("shouldnt", "shouldn't"),
            new Contraction("wouldnt", "wouldn't"),
            new Contraction("wont", "won't"),
            new Contraction("isnt", "isn't"),
            new Contraction("arent", "aren't"),
            new Contraction("wasnt", "wasn't"),
            new Contraction("werent", "weren't"),
            new Contraction("hasnt", "hasn't"),
            new Contraction("havent", "haven't"),
            new Contraction("hadnt", "hadn't"),
            new Contraction("youre", "you're"),
            new Contraction("youve", "you've"),
            new Contraction("youll", "you'll"),
            new Contraction("youd", "you'd"),
            new Contraction("theyre", "they're"),
            new Contraction("theyve", "they've"),
            new Contraction("theyll", "they'll"),
            new Contraction("theyd", "they'd"),
            new Contraction("weve", "we've"),
            new Contraction("whats", "what's"),
            new Contraction("thats", "that's"),
            new Contraction("wheres", "where's"),
            new Contraction("aint", "ain't"),
            new Contraction("oclock", "o'clock")
        };
        CONTRACTIONS = MapFactory.of(temp);
    }

    /**
     * Kept apart from CONTRACTIONS. expand consults only CONTRACTIONS, so these words return null
     * there.
     */
    public static final Map EXTRA_CONTRACTIONS = MapFactory.of(
        new Contraction("id", "I'd"),
        new Contraction("ill", "I'll"),
        new Contraction("lets", "let's"),
        new Contraction("hows", "how's"),
        new Contraction("whos", "who's")
    );

    public static String expand(String word) {
        String lowerWord = word.toLowerCase(Locale.ROOT);
        String result = (String) CONTRACTIONS.get(lowerWord);
        if (result == null) {
            return null;
        }
        // An empty input returns the mapped value without any case handling.
        if (word.length() == 0) {
            return result;
        }
        boolean hasExtra = false;
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (Character.isUpperCase(c) || CharClass.needsCapital(c)) {
                hasExtra = true;
                break;
            }
        }
        return hasExtra ? result : TextUtils2.matchCase(word, result);
    }
}
