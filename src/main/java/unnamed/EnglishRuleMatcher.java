/*
 * Decides whether a token satisfies a named rule and judges whether a word starts with a vowel or
 * a consonant sound. matchesRule splits rules joined by '&' first, then handles a leading '!',
 * then checks built-in names such as word, number, name or participle. Any other name is looked up
 * as a custom word set in the StyleConfig. The sound checks go through unionContains, which works
 * through the static word and prefix lists in a fixed order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptySet;

public final class EnglishRuleMatcher {
    /**
     * Matches '$' followed by digits, optionally written as '${word:digits}', with the word in
     * group 1 and the digits in group 2; both '$3' and '${noun:3}' match.
     */
    public static final PatternWrapper placeholderPattern = new PatternWrapper("\\$(?:\\{(\\w+):)?(\\d+)\\}?");
    /**
     * Holds the ASCII hyphen-minus and the Unicode hyphen and non-breaking hyphen characters.
     */
    public static final Set hyphens = ArrayUtil.setOf("-", "‐", "‑");
    /**
     * Holds the lowercase forms of 'I' and its contractions; the name rule rejects these even
     * though they are capitalised.
     */
    public static final Set pronounContractions = ArrayUtil.setOf("i", "i'm", "i've", "i'll", "i'd");

    /**
     * Pairs each negative word with its 'any' counterpart, such as 'nobody' with 'anybody'.
     */
    public static final Map negativeToAny = MapFactory.mapOf(
            new Pair3("nothing", "anything"),
            new Pair3("nobody", "anybody"),
            new Pair3("nowhere", "anywhere"),
            new Pair3("none", "any"),
            new Pair3("no", "any")
    );

    /**
     * Maps lowercase object pronouns and subject contractions to the subject pronoun, so 'them'
     * and 'they're' both give 'they'.
     */
    public static final Map pronounMap = MapFactory.mapOf(
            new Pair3("me", "I"),
            new Pair3("him", "he"),
            new Pair3("her", "she"),
            new Pair3("us", "we"),
            new Pair3("them", "they"),
            new Pair3("i'm", "I"),
            new Pair3("im", "I"),
            new Pair3("we're", "we"),
            new Pair3("they're", "they"),
            new Pair3("you're", "you"),
            new Pair3("he's", "he"),
            new Pair3("she's", "she")
    );

    /**
     * These words take a vowel sound despite the leading 'h'. unionContains tests them as
     * prefixes, so 'hours' counts too.
     */
    public static final List vowelSoundWords = CollectionUtils.listOf("hour", "honest", "honor", "honour", "heir");
    /**
     * Words with these prefixes, such as 'unimportant', are read with a vowel sound unless they
     * start with one of uniExceptionWords.
     */
    public static final List uniPrefixes = CollectionUtils.listOf("unid", "unim", "unin", "unil", "unir");
    public static final List uniExceptionWords = CollectionUtils.listOf("unidirection", "unilateral", "unilingual", "unimodal");

    /**
     * unionContains matches these prefixes of words that start with a 'you' sound and reports a
     * consonant sound for them, for example 'useful' or 'european'.
     */
    public static final List youSoundWords = CollectionUtils.listOf("uni", "use", "usu", "uti", "ure", "uro", "uk", "ufo", "ubiq", "ukulele", "unanim", "uri", "ura", "eu", "ewe", "ute", "uto", "uvu");
    /**
     * These words start with a 'w' sound and are matched whole, so 'oneness' misses and falls
     * through to the general vowel check.
     */
    public static final Set wonSoundWords = ArrayUtil.setOf("one", "ones", "oneself", "once", "onesie");

    /**
     * Matches an hour of one or two digits directly followed by am or pm, such as '7pm' or '11am'.
     */
    public static final PatternWrapper clockTimePattern = new PatternWrapper("[0-9]{1,2}(am|pm)");

    public String id;
    public ArrayList parts;
    public boolean enabled;
    public boolean exact;
    public boolean optional;
    public Set includeWords;
    public Set excludeWords;
    public Set prefixWords;
    public Set suffixWords;
    public boolean negated;
    public Set tags;
    public String message;
    public String replacement;
    public String category;
    public String description;
    // The fields StyleChecker reads, as TextUtils.parseLanguageRules fills them from a rule.
    public ArrayList pattern;
    public boolean requireSentenceStart;
    public boolean requireSentenceEnd;
    public boolean forbidSentenceStart;
    public Set requiredPrevious;
    public Set excludedPrevious;
    public Set forbiddenFollowing;
    public Set forbiddenNext;
    public boolean requireQuestion;
    public Set commaRequiredStarts;
    public String messageId;
    public String messageKey;
    public String group;

    /**
     * Tests one rule against token. prevToken is the token before it or null, and styleConfig
     * supplies the custom word sets and the word-form tables. A token not marked valid never
     * matches any rule, negated ones included.
     */
    public static boolean matchesRule(String ruleStr, Token2 token, Token2 prevToken, StyleConfig styleConfig) {
        LinkedHashMap customSets = styleConfig.customSets;
        WordForms wordForms = styleConfig.wordForms;

        if (!token.valid) {
            return false;
        }

        String rawTokenText = token.text;

        // Rules joined with '&' match only when every part matches
        if (StringUtils.containsChar(ruleStr, '&')) {
            // Each part is matched recursively and may carry its own '!': 'word&!name' matches
            // 'hello' but not 'Hello'. A split that yields no parts counts as a match.
            List parts = StringUtils.splitOn(ruleStr, new char[]{'&'}, 6);
            if (!parts.isEmpty()) {
                Iterator iter = parts.iterator();
                while (iter.hasNext()) {
                    if (!matchesRule((String) iter.next(), token, prevToken, styleConfig)) {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }

        // Splitting on '&' has already happened, so '!' covers a single rule only. A negated rule
        // never matches a non-word token: '!number' on a comma gives false, not true.
        if (StringMatchUtils.startsWith(ruleStr, "!", false)) {
            boolean negatedMatch;
            if (token.isWord()) {
                negatedMatch = !matchesRule(ruleStr.substring(1), token, prevToken, styleConfig);
            } else {
                negatedMatch = false;
            }
            return negatedMatch;
        }

        // Every built-in test and the custom-set lookup use the lowercased text; only the name
        // rule looks at the original casing.
        String fieldValue = token.lower;
        String ruleName = ruleStr;
        // The case labels are the String hash codes of the rule names, and equals confirms each
        // one. A name that is not built in, or that shares a hash without matching, breaks out to
        // the custom-set lookup.
        switch (ruleName.hashCode()) {
            case -2001056574:
                if (ruleName.equals("verb_ing")) {
                    // The word must end in 'ing' and wordForms must know a different singular form
                    // for it; an unknown word gives null and fails.
                    if (StringMatchUtils.endsWith(fieldValue, "ing", false)) {
                        String singular = wordForms.singularOf(fieldValue);
                        return singular != null && !singular.equals(fieldValue);
                    }
                    return false;
                }
                break;
            case -1905434166:
                if (ruleName.equals("verb_inflected")) {
                    String singular = wordForms.singularOf(fieldValue);
                    return singular != null && !singular.equals(fieldValue);
                }
                break;
            case -1903432207:
                if (ruleName.equals("verb_base")) {
                    return ((HashSet) wordForms.baseForms).contains(fieldValue);
                }
                break;
            case -1736568345:
                if (ruleName.equals("consonant_sound")) {
                    // unionContains returns null when the sound cannot be judged, and null matches
                    // neither consonant_sound nor vowel_sound.
                    return ObjectUtils.equal(unionContains(token, styleConfig), Boolean.FALSE);
                }
                break;
            case -1418974593:
                if (ruleName.equals("simple_past")) {
                    return ((HashSet) wordForms.pastForms).contains(fieldValue);
                }
                break;
            case -1034364087:
                if (ruleName.equals("number")) {
                    for (int i = 0; i < fieldValue.length(); i++) {
                        char c = fieldValue.charAt(i);
                        // Only '0' to '9' lie at or above '0' and below ':', so '42' matches and
                        // '4a' fails; an empty token passes because the loop never runs.
                        if ('0' > c || c >= ':') {
                            return false;
                        }
                    }
                    return true;
                }
                break;
            case 3373707:
                if (ruleName.equals("name")) {
                    // The raw text needs two or more chars, an uppercase first char, and must not
                    // be a form of 'I': 'Oslo' passes, while 'A' and 'I'm' fail.
                    if (rawTokenText.length() >= 2 && Character.isUpperCase(rawTokenText.charAt(0)) && !pronounContractions.contains(fieldValue)) {
                        for (int i = 0; i < rawTokenText.length(); i++) {
                            char c = rawTokenText.charAt(i);
                            // Only letters and the straight or curly apostrophe may appear, so
                            // 'X-Ray' fails on its hyphen.
                            if (!Character.isLetter(c) && c != '\'' && c != '’') {
                                return false;
                            }
                        }
                        return true;
                    }
                    return false;
                }
                break;
            case 3522662:
                if (ruleName.equals("same")) {
                    // A word that repeats the previous token, ignoring case, matches, as in 'the
                    // the', unless it is listed in the allowed_double custom set; a missing set
                    // counts as empty.
                    if (token.isWord() && prevToken != null && prevToken.lower.equals(fieldValue)) {
                        Set set = (Set) customSets.get("allowed_double");
                        if ((set != null ? set : EmptySet.INSTANCE).contains(fieldValue)) {
                            return false;
                        }
                        return true;
                    }
                    return false;
                }
                break;
            case 3655434:
                if (ruleName.equals("word")) {
                    return token.isWord();
                }
                break;
            case 24755885:
                if (ruleName.equals("participle")) {
                    // A listed participle matches at once. Any other word must be the regular past
                    // form of a known singular, that singular must have no participleMap entry,
                    // and the word must differ from it.
                    if (((HashSet) wordForms.participles).contains(fieldValue)) {
                        return true;
                    }
                    String singular = wordForms.singularOf(fieldValue);
                    if (singular == null || ((HashMap) wordForms.participleMap).get(singular) != null || !fieldValue.equals(wordForms.pastForm(singular))) {
                        return false;
                    }
                    return !fieldValue.equals(singular);
                }
                break;
            case 1090029662:
                if (ruleName.equals("clock_time")) {
                    // The pattern is applied to the lowercased text, so '7PM' is checked as '7pm'.
                    return clockTimePattern.matches(fieldValue);
                }
                break;
            case 1856957013:
                if (ruleName.equals("vowel_sound")) {
                    return ObjectUtils.equal(unionContains(token, styleConfig), Boolean.TRUE);
                }
                break;
        }
        // Any other rule name is a key into customSets; an unknown key behaves as an empty set and
        // never matches.
        Set set = (Set) customSets.get(ruleStr);
        return (set != null ? set : EmptySet.INSTANCE).contains(fieldValue);
    }

    // TRUE when the token starts with a vowel sound, FALSE for a consonant sound, null when unknown
    public static Boolean unionContains(Token2 token, StyleConfig styleConfig) {
        String rawTokenText = token.text;
        String fieldValue = token.lower;

        // Words listed in skipWords are never judged and give null.
        if (!styleConfig.skipWords.contains(fieldValue)) {
            for (int i = 0; i < rawTokenText.length(); i++) {
                char c = rawTokenText.charAt(i);
                // The chars from 'a' up to '{' and from 'A' up to '[' are the ASCII letters; a
                // digit, apostrophe or any other char makes the sound unknown.
                if (('a' <= c && c < '{') || ('A' <= c && c < '[')) {
                    continue;
                }
                return null;
            }
            // A single letter is read by its letter name: 'x' gives TRUE, 'b' gives FALSE.
            if (rawTokenText.length() == 1) {
                return StringUtils.containsChar("aefhilmnorsx", fieldValue.charAt(0));
            }
            int i = 0;
            while (true) {
                if (i >= rawTokenText.length()) {
                    // All capitals: read as an acronym unless it is pronounced as a word
                    if (rawTokenText.length() == 3 && StringUtils.containsChar("AEIOU", rawTokenText.charAt(1)) && !StringUtils.containsChar("AEIOU", rawTokenText.charAt(0)) && !StringUtils.containsChar("AEIOU", rawTokenText.charAt(2)) || rawTokenText.length() > 3) {
                        return null;
                    }
                    return StringUtils.containsChar("aefhilmnorsx", fieldValue.charAt(0));
                }
                char c = rawTokenText.charAt(i);
                // The first char that is not a capital makes the token read as a word; the lists
                // below are tried in order and the first hit decides.
                if (!('A' <= c && c < '[')) {
                    Iterator iter = vowelSoundWords.iterator();
                    while (iter.hasNext()) {
                        if (StringMatchUtils.startsWith(fieldValue, (String) iter.next(), false)) {
                            return true;
                        }
                    }
                    // A word like 'unilateral' skips the uniPrefixes check, then reaches
                    // youSoundWords through 'uni' and gives FALSE.
                    Iterator iter2 = uniExceptionWords.iterator();
                    boolean exceptPrefix = false;
                    while (true) {
                        if (!iter2.hasNext()) {
                            break;
                        } else if (StringMatchUtils.startsWith(fieldValue, (String) iter2.next(), false)) {
                            exceptPrefix = true;
                            break;
                        }
                    }
                    if (!exceptPrefix) {
                        Iterator iter3 = uniPrefixes.iterator();
                        while (iter3.hasNext()) {
                            if (StringMatchUtils.startsWith(fieldValue, (String) iter3.next(), false)) {
                                return true;
                            }
                        }
                    }
                    if (wonSoundWords.contains(fieldValue)) {
                        return false;
                    }
                    Iterator iter4 = youSoundWords.iterator();
                    while (iter4.hasNext()) {
                        if (StringMatchUtils.startsWith(fieldValue, (String) iter4.next(), false)) {
                            return false;
                        }
                    }
                    // The length guard keeps the index reads in range. A 'u', then a consonant,
                    // then a vowel, outside 'un' words, gives null, as for 'udon'; 'unable' starts
                    // with 'un' and goes on to the final check, giving TRUE.
                    if (fieldValue.length() >= 3 && fieldValue.charAt(0) == 'u' && !StringUtils.containsChar("aeiouy", fieldValue.charAt(1)) && StringUtils.containsChar("aeiouy", fieldValue.charAt(2)) && !StringMatchUtils.startsWith(fieldValue, "un", false)) {
                        return null;
                    }
                    // Otherwise a leading a, e, i, o or u means a vowel sound, so 'apple' gives
                    // TRUE and 'yes' gives FALSE.
                    return StringUtils.containsChar("aeiou", fieldValue.charAt(0));
                }
                i++;
            }
        }
        return null;
    }
}
