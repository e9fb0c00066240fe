/*
 * Checks the dictation text normalizer by running spoken text through one helper and comparing the
 * exact output string. The helper varies only the style, the punctuation, repair and digit
 * switches, the snippets, the vocabulary and the trailing-space flag, and fixes the rest. Each
 * test picks a style and a set of switches and asserts one rule: spoken marks, filler and repeat
 * removal, number conversion, snippet expansion, vocabulary spelling, or a spoken mark that is
 * really a word.
 */
package com.cytavex.vocaphone.dictation;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import unnamed.ParsedMode;
import unnamed.Snippet;
import unnamed.TextNormalizer;

/** The dictation text rules: style, fillers, spoken marks, numbers, snippets and vocabulary. */
public class TextNormalizerTest {

    private static String normalize(String text, ParsedMode style, boolean punctuation, boolean repair,
            boolean digits, List<Snippet> snippets, List<String> vocabulary, boolean appendSpace) {
        // Language is fixed to en. The word check is a lambda that returns true for any word, and
        // the remaining lists are empty, so only the parameters the tests pass can change the
        // output.
        return TextNormalizer.INSTANCE.normalize(text, style, "en", punctuation, false, repair, digits, true, false,
                snippets, vocabulary, List.of(), null, word -> true, null, List.of(), appendSpace, () -> null);
    }

    @Test
    public void cleanStyleTurnsSpokenMarksIntoSentences() {
        assertEquals("Hello world. How are you?",
                normalize("hello world period how are you question mark", ParsedMode.CLEAN, true, false, false, List.of(), List.of(), false));
    }

    @Test
    public void rawStyleLeavesTheTextAsItCame() {
        // RAW with every switch on still only trims the ends. The filler, the repeated word and
        // the spoken comma all stay, and no trailing space is added even though appendSpace is
        // true.
        assertEquals("um hello hello comma",
                normalize("  um hello hello comma ", ParsedMode.RAW, true, true, true, List.of(), List.of(), true));
    }

    @Test
    public void repairDropsFillersAndRepeatsAndOnlyLargerNumbersBecomeDigits() {
        assertEquals("I need 21 apples and three pears",
                normalize("um I need I need twenty one apples and three pears", ParsedMode.VERY_CASUAL, false, true, true, List.of(), List.of(), false));
    }

    @Test
    public void snippetsExpandAndVocabularyKeepsTheUsersSpelling() {
        // FORMAL with appendSpace true ends with a period and then a space. The trigger addr is
        // replaced by the snippet's text, and vocaphone takes the vocabulary's spelling VocaPhone.
        assertEquals("My address is 1 Main Street with VocaPhone. ",
                normalize("my address is addr with vocaphone", ParsedMode.FORMAL, false, false, false,
                        List.of(new Snippet("1", "addr", "1 Main Street")), List.of("VocaPhone"), true));
    }

    @Test
    public void excitedStyleEndsWithAnExclamation() {
        assertEquals("Well, I think so!",
                normalize("well comma i think so period", ParsedMode.EXCITED, true, false, false, List.of(), List.of(), false));
    }

    @Test
    public void aSpokenMarkThatIsAWordOfTheSentenceStays() {
        // "a comma" and "trial period" are read as words of the sentence and kept. The marks after
        // "here" and at the end become a comma and a period.
        assertEquals("Use a comma here, the trial period is over.",
                normalize("use a comma here comma the trial period is over period", ParsedMode.CLEAN, true, false, false, List.of(), List.of(), false));
    }
}
