/*
 * Holds fixed word lists, tag sets and compiled patterns for sentence-level text analysis, all
 * built once at class load. It also runs a tagger over the leading tokens of a text. Tags are kept
 * only for tokens flagged as words.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.ranges.IntRange;

public final class GrammarLexicon {
    public static final Set<String> AMBIGUOUS_NAMES;
    public static final Set<String> CONJUNCTIONS;
    public static final Set<String> NOUN_TAGS;
    public static final PatternWrapper SENTENCE_BOUNDARY_PATTERN;
    public static final Map<String, Boolean> SUBORDINATORS;
    public static final Set<String> VERB_TAGS;
    public static final PatternWrapper WORD_PATTERN;
    public static final Set<String> PREPOSITIONS = ArrayUtil.setOf(new String[]{"of", "to", "in", "on", "at", "for", "with", "from", "by", "into", "about", "until", "without"});
    public static final Set<String> STOP_WORDS = ArrayUtil.setOf(new String[]{"a", "an", "the", "my", "your", "our", "their", "its", "and", "but", "or", "nor", "because", "although", "unless", "whereas", "than", "very"});

    static {
        VERB_TAGS = ArrayUtil.setOf(new String[]{"VBD", "VBP", "VBZ", "MD"});
        CONJUNCTIONS = ArrayUtil.setOf(new String[]{"and", "but", "or", "nor", "yet"});
        // Maps each subordinating word to a flag that is true for "although" and "whereas" and
        // false for the others.
        SUBORDINATORS = MapFactory.mapOf(new Pair3[]{new Pair3("because", Boolean.FALSE), new Pair3("unless", Boolean.FALSE), new Pair3("than", Boolean.FALSE), new Pair3("although", Boolean.TRUE), new Pair3("whereas", Boolean.TRUE)});
        // Matches a token followed by a period, spaces or tabs, then a capitalized word that the
        // lookahead captures without consuming. The lookbehind stops a match from starting inside
        // a word or just after a dot. For "ends. The", group 1 is "ends", group 2 is "The", and
        // the match covers "ends. ".
        SENTENCE_BOUNDARY_PATTERN = new PatternWrapper("(?<![\\p{L}\\p{N}.'’-])([\\p{L}\\p{N}'’-]+)\\.[ \\t]+(?=(\\p{Lu}[\\p{Ll}'’]*)(?![\\p{L}\\p{N}]))");
        AMBIGUOUS_NAMES = ArrayUtil.setOf(new String[]{"may", "will", "mark", "bill", "pat", "sue", "rose", "june", "april", "august", "grace", "hope", "joy", "faith", "frank", "jack", "max", "art", "ray", "dawn", "summer", "victor", "chase", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday", "january", "february", "march", "september", "october", "november", "december"});
        WORD_PATTERN = new PatternWrapper("[\\p{L}\\p{N}']+");
        NOUN_TAGS = ArrayUtil.setOf(new String[]{"DT", "PRP", "PRP$", "NN", "NNS", "NNP", "NNPS", "EX", "CD", "WP", "PDT"});
    }

    // Tags the first tokens of the text (first character lower-cased) and returns the tags of the marked tokens
    public static ArrayList extractNouns(String str, TagModel tagModel, int limit) {
        // Only the first character is lower-cased, so "Hello World" is tokenized as "hello World".
        String lowerCase = StringUtils.take(str, 1).toLowerCase(Locale.ROOT);
        List tokens = ListUtils.take(TextSegmenter.tokenize(lowerCase.concat(StringUtils.drop(str, 1))), limit);
        ArrayList words = new ArrayList<>(CollectionUtils.sizeOrDefault(tokens, 10));
        Iterator it = tokens.iterator();
        while (it.hasNext()) {
            words.add(((Token2) it.next()).text);
        }
        // The tagger gets every kept token, so tags line up with tokens by index; non-word tokens
        // are dropped only afterwards.
        ArrayList tags = tagModel.predictTags(words);
        IntRange indices = CollectionUtils.indices(tokens);
        ArrayList markedIndices = new ArrayList<>();
        Iterator it2 = indices.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            // Collects the indices of tokens flagged isWord.
            if (((Token2) tokens.get(((Number) next).intValue())).isWord) {
                markedIndices.add(next);
            }
        }
        ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(markedIndices, 10));
        int size = markedIndices.size();
        int k = 0;
        while (k < size) {
            Object index = markedIndices.get(k);
            k++;
            // Output keeps token order; e.g. tokens [word, non-word, word] yield the tags at
            // indices 0 and 2.
            result.add((String) tags.get(((Number) index).intValue()));
        }
        return result;
    }
}
