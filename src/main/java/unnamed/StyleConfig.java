package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The writing rules as TextUtils.parseLanguageRules reads them from the rules file: the kinds of
 * issue, message templates, glosses, word groups, verb forms, pattern rules with their index,
 * tones, readability and score settings. Some files read a value under a second name:
 * settings and messageOverrides are messages, glossary is glosses, wordSets is customSets,
 * articleWords is articles.
 */
public final class StyleConfig {
    /** Kind id to its RuleMessage. */
    public LinkedHashMap ruleMessages;
    public LinkedHashMap messages;
    public LinkedHashMap settings;
    public LinkedHashMap messageOverrides;
    public LinkedHashMap glosses;
    public LinkedHashMap glossary;
    /** Word to the index of its group of easily confused words. */
    public HashMap wordIds;
    public Set subjectPronouns;
    public Set objectPronouns;
    public Set articleWords;
    public Set prepositions;
    public Set determiners;
    public Set stopWords;
    public WordForms wordForms;
    /** Named word classes, used by pattern rules as "{name}" and by name in other rules. */
    public LinkedHashMap customSets;
    public LinkedHashMap wordSets;
    public ArrayList rules;
    /** Word to the ascending indexes of the rules whose first element can match it. */
    public LinkedHashMap rulesByWord;
    /** Ascending indexes of the rules that may match any word. */
    public int[] generalRules;
    public ArrayList tones;
    public int minToneLength;
    public int toneThreshold;
    public int readingWpm;
    public int speakingWpm;
    public int longSentenceWords;
    public int overusedThreshold;
    public Map categoryWeights;
    public int minScoreWords;
    /** Words whose first sound is not judged (a/an); the rules file names none. */
    public Set skipWords = Collections.emptySet();
    /** Subject lemmas that never make a change an agreement issue; the rules file names none. */
    public Set agreementExempt = Collections.emptySet();
    /** Lemma to its forms, read for "be"; the rules file names none. */
    public Map copulaForms = Collections.emptyMap();

    /** The kind with this id; the rules file must declare every kind the checkers use. */
    public final RuleMessage ruleMessage(String id) {
        RuleMessage message = (RuleMessage) ruleMessages.get(id);
        if (message == null) {
            throw new IllegalStateException("Unknown issue kind " + id);
        }
        return message;
    }

    public final RuleMessage messageFor(String id) {
        return ruleMessage(id);
    }

    public final RuleMessage lookupRule(String id) {
        return ruleMessage(id);
    }
}
