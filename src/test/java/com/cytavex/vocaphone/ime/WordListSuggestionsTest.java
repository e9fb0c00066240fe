package com.cytavex.vocaphone.ime;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.SuggestionEngine;
import unnamed.VocaUtils;

/** Suggestions from the bundled word lists (en.txt, en-bigrams.txt) as the keyboard loads them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WordListSuggestionsTest {
    @Test
    public void misspeltWordGetsTheListedWordAndFollowersOfThePreviousWordRankFirst() {
        SuggestionEngine engine = VocaUtils.loadWordLists(RuntimeEnvironment.getApplication().getAssets());
        assertEquals("world", engine.suggest("wrold", () -> false, null, "", w -> true).get(0));
        assertEquals("Spelling", engine.suggest("Speling", () -> false, null, "", w -> true).get(0));
        // With touch points (none usable here), a follower of the previous word in en-bigrams.txt gains.
        float[] points = new float[8];
        Arrays.fill(points, Float.NaN);
        assertEquals("hand", engine.suggest("hane", () -> false, points, "", w -> true).get(0));
        assertEquals("have", engine.suggest("hane", () -> false, points, "i", w -> true).get(0));
    }
}
