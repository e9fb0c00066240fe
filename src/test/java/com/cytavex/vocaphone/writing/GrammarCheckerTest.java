/*
 * Feeds GrammarChecker a text together with its corrected form under a hand-built StyleConfig, and
 * checks how each difference is classified, placed and worded. The config holds only six rule
 * messages, two message overrides, small pronoun, article and preposition sets, and verb forms for
 * "go". The last test calls EnglishRuleMatcher.matchesRule on tokenized words for the sound rules
 * and the repeat rule.
 */
package com.cytavex.vocaphone.writing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.EnglishRuleMatcher;
import unnamed.GrammarChecker;
import unnamed.RuleCategory;
import unnamed.RuleMessage;
import unnamed.RuleType;
import unnamed.SearchItem;
import unnamed.Span;
import unnamed.StyleConfig;
import unnamed.TextSegmenter;
import unnamed.Token2;
import unnamed.WordForms;

/** The sentence model's differences as GrammarChecker classifies them, and EnglishRuleMatcher's word rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GrammarCheckerTest {
    /**
     * Builds a correctness rule whose title is its id and whose message template is the one given.
     */
    private static RuleMessage kind(String id, String template) {
        RuleMessage message = new RuleMessage();
        message.id = id;
        message.category = RuleCategory.CORRECTNESS;
        message.title = id;
        message.messageTemplate = template;
        return message;
    }

    private static StyleConfig config() {
        StyleConfig config = new StyleConfig();
        config.ruleMessages = new LinkedHashMap();
        for (String id : new String[]{"agreement", "spelling", "word_choice", "punctuation", "capitalization", "verb_form"}) {
            config.ruleMessages.put(id, kind(id, "Use “{replacement}”."));
        }
        LinkedHashMap messages = new LinkedHashMap();
        messages.put("agreement.subject", "“{subject}” takes “{replacement}”, not “{original}”.");
        messages.put("punctuation.add_period", "End the sentence with a period.");
        // One map object serves as messages, settings and messageOverrides, so an entry put into
        // any of them is seen through all three.
        config.messages = config.settings = config.messageOverrides = messages;
        config.glosses = config.glossary = new LinkedHashMap();
        config.wordIds = new HashMap();
        config.subjectPronouns = new HashSet(Arrays.asList("i", "you", "he", "she", "it", "we", "they"));
        config.objectPronouns = new HashSet(Arrays.asList("me", "him", "her", "us", "them"));
        config.articleWords = new HashSet(Arrays.asList("a", "an", "the"));
        config.prepositions = new HashSet(Arrays.asList("to", "of", "in"));
        config.customSets = config.wordSets = new LinkedHashMap();
        // knownWords and baseForms share one set; only "go" has past, participle and third-person
        // forms, "walk" has none mapped, and no verb has an -ing form.
        WordForms forms = new WordForms(0);
        forms.knownWords = forms.baseForms = new HashSet(Arrays.asList("go", "walk"));
        forms.lemmas = new HashMap(Collections.singletonMap("went", "go"));
        forms.pastMap = new HashMap(Collections.singletonMap("go", "went"));
        forms.participleMap = new HashMap(Collections.singletonMap("go", "gone"));
        forms.ingMap = new HashMap();
        forms.thirdMap = new HashMap(Collections.singletonMap("go", "goes"));
        forms.participles = new HashSet(Collections.singleton("gone"));
        forms.pastForms = new HashSet(Collections.singleton("went"));
        config.wordForms = forms;
        return config;
    }

    private static List<SearchItem> diff(String text, String corrected) {
        ArrayList tokens = TextSegmenter.tokenize(text);
        Span span = new Span();
        span.firstToken = 0;
        // The span covers every token and every character, so the whole string is checked as one
        // segment; text with no tokens would give lastToken -1.
        span.lastToken = tokens.size() - 1;
        span.start = 0;
        span.end = text.length();
        GrammarChecker checker = new GrammarChecker();
        checker.lexicon = config();
        return checker.checkSegment(text, tokens, span, corrected);
    }

    @Test
    public void verbChangedToAgreeWithSubjectIsAgreement() {
        List<SearchItem> items = diff("he go to school", "he goes to school");
        assertEquals(1, items.size());
        SearchItem item = items.get(0);
        assertEquals("agreement", item.id);
        assertEquals(RuleType.MODEL, item.type);
        // Positions 3 to 5 are the characters of "go" in the original text, not in the corrected
        // one.
        assertEquals(3, item.start);
        assertEquals(5, item.end);
        assertEquals("goes", item.replacement);
        // The agreement.subject override fills {subject} with "he", {replacement} with "goes" and
        // {original} with "go".
        assertEquals("“he” takes “goes”, not “go”.", item.message);
    }

    @Test
    public void unchangedSentenceGivesNoIssue() {
        assertTrue(diff("he goes to school", "he goes to school").isEmpty());
    }

    @Test
    public void closeRewriteOfAWordIsSpelling() {
        List<SearchItem> items = diff("I saw teh cat", "I saw the cat");
        assertEquals(1, items.size());
        assertEquals("spelling", items.get(0).id);
        assertEquals("the", items.get(0).replacement);
    }

    @Test
    public void periodAddedAtTheEndIsPunctuation() {
        List<SearchItem> items = diff("he left", "he left.");
        assertEquals(1, items.size());
        SearchItem item = items.get(0);
        assertEquals("punctuation", item.id);
        // The punctuation.add_period override is used here in place of the rule's generic "Use
        // {replacement}" template.
        assertEquals("End the sentence with a period.", item.message);
        // Start 7 is the length of "he left", so the period is inserted at the very end.
        assertEquals(7, item.start);
        assertEquals(".", item.replacement);
    }

    @Test
    public void wordRulesJudgeSoundsAndRepeats() {
        StyleConfig config = config();
        // The indices below assume word tokens only: an 0, hour 1, a 2, unicorn 3, the 4, the 5.
        ArrayList tokens = TextSegmenter.tokenize("an hour a unicorn the the");
        Token2 hour = (Token2) tokens.get(1);
        Token2 unicorn = (Token2) tokens.get(3);
        // "hour" starts with a silent h and so takes the vowel-sound rule, while "unicorn" starts
        // with a vowel letter but a consonant sound.
        assertTrue(EnglishRuleMatcher.matchesRule("vowel_sound", hour, null, config));
        assertTrue(EnglishRuleMatcher.matchesRule("consonant_sound", unicorn, null, config));
        assertFalse(EnglishRuleMatcher.matchesRule("vowel_sound", unicorn, null, config));
        // "same" compares a token with the one passed after it, here the previous word: "the the"
        // matches, but "the" after "unicorn" does not.
        assertTrue(EnglishRuleMatcher.matchesRule("same", (Token2) tokens.get(5), (Token2) tokens.get(4), config));
        assertFalse(EnglishRuleMatcher.matchesRule("same", (Token2) tokens.get(4), (Token2) tokens.get(3), config));
    }
}
