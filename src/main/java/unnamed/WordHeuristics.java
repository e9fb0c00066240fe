/*
 * Word-list heuristics for deciding whether text is handled. isSupported filters out words with
 * non-ASCII letters, applies a caller predicate and vetoes stop words when no known word remains.
 * correctWord tries single-edit repairs against WordSplitter's known words. shouldAutoCorrect
 * combines correctWord, stop-word counts, a language check, an accented-letter check and an
 * optional dictionary. All three read the shared known-word set, and the two deciding methods also
 * read STOP_WORDS.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class WordHeuristics {
    /**
     * Splits on runs of one or more whitespace characters.
     */
    public static final PatternWrapper WHITESPACE = new PatternWrapper("\\s+");
    /**
     * Common short words from French, Spanish, German, Italian, Portuguese and romanized Hindi;
     * finding them can make both isSupported and shouldAutoCorrect answer false.
     */
    public static final Set STOP_WORDS = ArrayUtil.toSet(new String[]{"je", "ne", "le", "cest", "pas", "que", "qui", "est", "et", "les", "des", "une", "il", "elle", "nous", "vous", "sont", "avec", "dans", "mais", "ce", "cette", "sur", "oui", "merci", "suis", "sais", "fait", "bien", "toi", "aux", "du", "es", "uno", "una", "por", "pero", "muy", "mi", "tu", "su", "esta", "este", "se", "hola", "gracias", "bueno", "nada", "todo", "tengo", "quiero", "hacer", "ahora", "der", "das", "und", "ist", "nicht", "ich", "wir", "sie", "auf", "ein", "eine", "auch", "noch", "sehr", "aber", "wie", "wo", "ja", "nein", "danke", "sono", "molto", "grazie", "muito", "obrigado", "hai", "hain", "kya", "nahi", "nahin", "aur", "mein", "tum", "kar", "raha", "rahe", "rahi", "aap", "bhi", "ka", "ki", "ke", "yeh", "woh", "kal", "abhi", "acha", "accha", "bhai", "yaar", "kaise", "kaisa", "kab", "kahan", "kyun", "kyu", "haan", "theek", "thik", "mujhe", "tujhe", "hoga", "hogi", "karna", "karenge", "jaana", "chal", "chalo", "liye", "wala", "wali", "bahut", "bohot", "voici", "parle", "souvent", "aussi", "toujours", "rien", "beaucoup", "comme", "peut", "veux", "vais", "avoir", "faire", "quoi", "alors", "pourquoi", "como", "donde", "quien", "porque", "tambien", "siempre", "estoy", "eres", "bitte", "heute", "keine", "habe", "zeit", "kaha", "kuch", "sab", "kyunki", "lekin", "toh", "aaj"});
    /**
     * Known words that do not count when isSupported checks whether any recognized word remains.
     */
    public static final Set IGNORED_WORDS = Dispatcher.setOf("dont");

    /**
     * Returns false for text with no letter; otherwise the caller's predicate decides, subject to
     * the word-count, non-ASCII and stop-word rules below.
     */
    public static boolean isSupported(String text, ly0 predicate) {
        text.getClass();
        // The loop only locates a first letter; its body always returns, so the analysis runs at
        // most once.
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetter(text.charAt(i))) {
                int letterWordCount = 0;
                for (Object element : WHITESPACE.split(text)) {
                    String word = (String) element;
                    for (int j = 0; j < word.length(); j++) {
                        if (Character.isLetter(word.charAt(j))) {
                            letterWordCount++;
                            break;
                        }
                    }
                }
                // Texts with fewer than six lettered words pass without consulting the predicate;
                // for example, hi there has 2.
                if (letterWordCount < 6) {
                    return true;
                }
                List letterWords = new ArrayList();
                for (Object element : WHITESPACE.split(text)) {
                    String word = (String) element;
                    for (int j = 0; j < word.length(); j++) {
                        if (Character.isLetter(word.charAt(j))) {
                            letterWords.add(element);
                            break;
                        }
                    }
                }
                List nonAsciiWords = new ArrayList();
                for (Object element : letterWords) {
                    if (hasNonAsciiLetter((String) element)) {
                        nonAsciiWords.add(element);
                    }
                }
                // When no lettered word has a non-ASCII letter, the predicate's verdict on the
                // whole text is final.
                if (nonAsciiWords.isEmpty()) {
                    return (Boolean) predicate.l(text);
                }
                // At most a quarter of the lettered words may contain non-ASCII letters.
                if (nonAsciiWords.size() * 4 > letterWords.size()) {
                    // For example, 2 non-ASCII words out of 8 pass (8 > 8 is false), while 3 out
                    // of 8 fail (12 > 8).
                    return false;
                }
                List asciiWords = new ArrayList();
                for (Object element : letterWords) {
                    if (!hasNonAsciiLetter((String) element)) {
                        asciiWords.add(element);
                    }
                }
                // Rejoins only the ASCII-letter words with single spaces; the predicate must
                // accept this cleaned text before the stop-word check runs.
                String cleaned = ListUtils.joinToString(asciiWords, " ", null, null, null, 62);
                if (!(Boolean) predicate.l(cleaned)) {
                    return false;
                }
                List rawWords = WordSplitter.splitWords(cleaned);
                List normalizedWords = new ArrayList(CollectionUtils.sizeOrDefault(rawWords, 10));
                for (Object element : rawWords) {
                    normalizedWords.add(((Word) element).normalize());
                }
                List knownWords = new ArrayList();
                for (Object element : normalizedWords) {
                    if (WordSplitter.knownWords.contains((String) element)) {
                        knownWords.add(element);
                    }
                }
                // If no recognized word is left once IGNORED_WORDS are removed, any stop word
                // among the cleaned tokens makes the text unsupported; a text whose only known
                // word is dont counts as having none.
                if (((Collection) Dispatcher.subtract(ListUtils.toSet(knownWords), (Iterable) IGNORED_WORDS)).isEmpty()) {
                    List tokens = WordSplitter.tokenize(cleaned);
                    for (Object element : tokens) {
                        if (STOP_WORDS.contains((String) element)) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        // Reached only when the text has no letter, including empty text.
        return false;
    }

    /**
     * True when some letter, lowercased, falls outside a to z ('{' is the character after 'z');
     * Café gives true, Cafe false, and digits or punctuation are ignored.
     */
    public static boolean hasNonAsciiLetter(String word) {
        for (int i = 0; i < word.length(); i++) {
            char ch = word.charAt(i);
            if (Character.isLetter(ch)) {
                char lower = Character.toLowerCase(ch);
                if ('a' > lower || lower >= '{') {
                    return true;
                }
            }
        }
        return false;
    }

    // Tries dropping a repeated letter, swapping neighbours, or doubling a letter.
    public static String correctWord(String word) {
        word.getClass();
        // Words shorter than three characters and words that are already known return null, so
        // known words are never changed.
        if (word.length() >= 3 && !WordSplitter.knownWords.contains(word)) {
            char[] chars = word.toCharArray();
            chars.getClass();
            int end = chars.length - 1;
            int next;
            // Walks adjacent pairs: an equal pair tries deleting one copy and an unequal pair
            // tries swapping the two, and the first known candidate wins; helol reaches hello at
            // the fourth pair.
            for (int i = 0; i < end; i = next) {
                char c = chars[i];
                next = i + 1;
                if (c == chars[next]) {
                    String oneRemoved = StringUtils.removeRange(i, next, word).toString();
                    oneRemoved.getClass();
                    if (WordSplitter.knownWords.contains(oneRemoved)) {
                        return oneRemoved;
                    }
                } else {
                    char[] swappedChars = Arrays.copyOf(chars, chars.length);
                    swappedChars[i] = chars[next];
                    swappedChars[next] = chars[i];
                    String swapped = new String(swappedChars);
                    if (WordSplitter.knownWords.contains(swapped)) {
                        return swapped;
                    }
                }
            }
            // Then doubles each character in turn: helo gives hhelo, heelo, then hello.
            int length = chars.length;
            for (int i = 0; i < length; i++) {
                String doubled = word.substring(0, i + 1).concat(word.substring(i));
                if (WordSplitter.knownWords.contains(doubled)) {
                    return doubled;
                }
            }
        }
        return null;
    }

    public static boolean shouldAutoCorrect(String text, ly0 predicate, Dictionary dictionary) {
        // Returns true when the tokens look correctable; rejects stop-word-heavy text, then
        // accepts text that passes the auto language check, and otherwise needs enough eligible
        // words or dictionary hits.
        List words = WordSplitter.tokenize(text);
        HashSet eligibleWords = new HashSet();
        // Keeps each token that is known, or its corrected form when correctWord finds one; the
        // set drops duplicates.
        for (Object element : words) {
            String eligible = (String) element;
            eligible.getClass();
            if (!WordSplitter.knownWords.contains(eligible)) {
                eligible = correctWord(eligible);
            }
            if (eligible != null) {
                eligibleWords.add(eligible);
            }
        }
        HashSet matchedStopWords = new HashSet();
        for (Object element : words) {
            if (STOP_WORDS.contains((String) element)) {
                matchedStopWords.add(element);
            }
        }
        int stopWordCount = matchedStopWords.size();
        // The text is rejected outright only when it has at least two distinct stop words and more
        // of them than eligible words.
        if (stopWordCount < 2 || stopWordCount <= eligibleWords.size()) {
            // When the auto language check passes the method returns true; the remaining checks
            // run only when it fails.
            if (!WordSplitter.isLanguage(text, "auto", predicate)) {
                String lowered = text.toLowerCase(Locale.ROOT);
                lowered.getClass();
                for (int i = 0; i < lowered.length(); i++) {
                    // Any listed accented letter in the lowercased text blocks autocorrection.
                    if (StringUtils.contains("äöüßåæøœçñõãêôîûàèìòùáéíóúýðþğışłżźćęą", lowered.charAt(i))) {
                        return false;
                    }
                }
                // Texts with a single token are rejected.
                if (words.size() < 2) {
                    return false;
                }
                if (eligibleWords.size() >= 2) {
                    return true;
                }
                // Reached with at most one eligible word, and needs exactly one plus a dictionary:
                // at least two thirds of the tokens must pass some check, so 4 of 6 succeeds (12
                // >= 12) and 3 of 6 fails.
                if (!eligibleWords.isEmpty() && dictionary != null) {
                    int suggestHits = 0;
                    for (Object element : words) {
                        String word = (String) element;
                        // The checks short-circuit, so the dictionary is consulted only for words
                        // that both the predicate and correctWord reject.
                        if ((Boolean) predicate.l(word) || correctWord(word) != null || dictionary.isKnownWord(word)
                                || dictionary.suggest(word, new TaggedCallback((byte) 7)) != null) {
                            suggestHits++;
                        }
                    }
                    if (suggestHits * 3 >= words.size() * 2) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }
}
