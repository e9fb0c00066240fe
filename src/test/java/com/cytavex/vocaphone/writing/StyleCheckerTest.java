/*
 * Builds a StyleChecker from three shipped assets (the rule JSON, the word list and the binary
 * tagger model), runs it over short texts, and picks a single issue by rule id out of each report.
 * The checker is created on the first check and kept in a static field, so later tests reuse it.
 * The last test builds its own checker from edited rules and leaves the shared one untouched.
 */
package com.cytavex.vocaphone.writing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CheckOptions;
import unnamed.Report;
import unnamed.SearchItem;
import unnamed.StyleChecker;
import unnamed.TagModel;
import unnamed.TextUtils;
import unnamed.VocaUtils;

/** The writing checker built from the app's assets (rules, word list, tagger), on its rules and branches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StyleCheckerTest {
    /**
     * Null until the first call to check, then shared by every test in the class.
     */
    private static StyleChecker checker;

    private static byte[] asset(String name) throws IOException {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        try (InputStream in = assets.open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads the whole asset; the loop stops when read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static Report check(String text) throws IOException {
        if (checker == null) {
            String words = new String(asset("en-words.txt"), StandardCharsets.UTF_8);
            checker = new StyleChecker(TextUtils.parseLanguageRules(new String(asset("en-rules.json"), StandardCharsets.UTF_8)),
                    VocaUtils.buildDictionary(words, words), TagModel.parseVposBinary(asset("en-pos.bin")));
        }
        // Every check passes StyleChecker.CATEGORIES, two empty sets, false, and a callback that
        // always returns false.
        return checker.check(text, null, new CheckOptions(StyleChecker.CATEGORIES, Collections.emptySet(), false,
                Collections.emptySet()), () -> false);
    }

    private static SearchItem issue(Report report, String id) {
        // The suggestions list is raw, hence the unchecked cast; the first item with a matching id
        // wins, and null means the rule did not fire.
        for (SearchItem item : (List<SearchItem>) report.suggestions) {
            if (item.id.equals(id)) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void misspeltWordGetsTheClosestWord() throws IOException {
        SearchItem item = issue(check("I saw teh cat."), "spelling");
        assertNotNull(item);
        assertEquals("teh", item.original());
        assertEquals("the", item.replacement());
    }

    @Test
    public void verbThatDisagreesWithItsSubjectIsCorrected() throws IOException {
        SearchItem item = issue(check("Yesterday was fine. He go to school."), "agreement");
        assertNotNull(item);
        assertEquals("go", item.original());
        assertEquals("goes", item.replacement());
    }

    @Test
    public void sentenceOverTheWordLimitIsLong() throws IOException {
        // One sentence of 35 words, above the long-sentence limit that the rules asset sets.
        String text = "We walked to the park and then we walked to the shop and then we walked home again "
                + "because the rain was falling and the wind was cold and we wanted to get warm quickly.";
        SearchItem item = issue(check(text), "long_sentence");
        assertNotNull(item);
        assertEquals(0, item.start);
        // A long sentence is reported from its first character and offers no replacement.
        assertNull(item.replacement());
    }

    @Test
    public void emptyTextHasNoIssueAndNoMeasures() throws IOException {
        Report report = check("");
        assertTrue(report.suggestions.isEmpty());
        assertEquals(0, report.stats.wordCount);
        // With no words, readability and score are null rather than zero.
        assertNull(report.stats.readability);
        assertNull(report.stats.score);
    }

    @Test
    public void ruleWordWithAlternativesMatchesEachOfThem() throws IOException {
        // Turning "very unique" into "very|most unique" in the rules text gives the rule two
        // alternatives for its first word, and "most unique" then matches as well.
        String rules = new String(asset("en-rules.json"), StandardCharsets.UTF_8).replace("\"very unique\"", "\"very|most unique\"");
        String words = new String(asset("en-words.txt"), StandardCharsets.UTF_8);
        StyleChecker own = new StyleChecker(TextUtils.parseLanguageRules(rules), VocaUtils.buildDictionary(words, words),
                TagModel.parseVposBinary(asset("en-pos.bin")));
        SearchItem item = issue(own.check("It is most unique.", null, new CheckOptions(StyleChecker.CATEGORIES,
                Collections.emptySet(), false, Collections.emptySet()), () -> false), "wordy");
        assertNotNull(item);
        // The wordy rule removes the word together with the space before it, so the original is "
        // most" and the replacement is empty.
        assertEquals(" most", item.original());
        assertEquals("", item.replacement());
    }
}
