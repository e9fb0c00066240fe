/*
 * Reads the shipped word list into one string and checks what the resulting dictionary accepts,
 * and which word it offers for a misspelling.
 */
package com.cytavex.vocaphone.writing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.Dictionary;
import unnamed.VocaUtils;

/** The spelling dictionary as VocaUtils.buildDictionary makes it from the app's word list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DictionaryTest {
    private static Dictionary load() throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("en-words.txt")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; each chunk of up to
            // 8192 bytes is appended in the order it was read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            String words = new String(out.toByteArray(), StandardCharsets.UTF_8);
            // The same text is passed as both arguments.
            return VocaUtils.buildDictionary(words, words);
        }
    }

    @Test
    public void knownWordsPossessivesAndNonAsciiPassMisspellingsDoNot() throws IOException {
        Dictionary dictionary = load();
        assertTrue(dictionary.isKnownWord("the"));
        assertTrue(dictionary.isKnownWord("The"));
        assertTrue(dictionary.isKnownWord("dog's"));
        // Text outside ASCII is never flagged.
        assertTrue(dictionary.isKnownWord("café"));
        assertFalse(dictionary.isKnownWord("teh"));
        // The callback always answers false, and "the" must be the best word offered for "teh".
        assertEquals("the", dictionary.suggest("teh", () -> false).word);
    }
}
