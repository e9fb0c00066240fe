/*
 * Exercises the app's spell checker session directly: one helper takes the session that a
 * Robolectric-built VocaSpellCheckerService creates, and another also binds it to a locale, as the
 * framework does, before calling onCreate. The tests read result flags, suggestion strings and
 * spans for single words and for one sentence.
 */
package com.cytavex.vocaphone.spell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.service.textservice.SpellCheckerService;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import com.android.internal.textservice.ISpellCheckerSessionListener;

import unnamed.SpellCheckSession;

/** The system spell checker's session, on a misspelt word, a known word, a non-English session and a sentence. */
@RunWith(RobolectricTestRunner.class)
public class SpellCheckSessionTest {
    private static SpellCheckSession session() {
        VocaSpellCheckerService service = Robolectric.buildService(VocaSpellCheckerService.class).create().get();
        // The cast holds only while createSession returns a SpellCheckSession; any other type
        // fails here with a ClassCastException.
        return (SpellCheckSession) service.createSession();
    }

    /** A session as the system opens it for a locale: wrapped in the service's own binder session, then created. */
    private static SpellCheckSession session(String locale) throws Exception {
        SpellCheckSession session = session();
        // Building the framework's hidden InternalISpellCheckerSession by reflection links it to
        // the session, and that link is where the session's locale comes from; the listener and
        // bundle are passed as null.
        ReflectionHelpers.callConstructor(
                Class.forName("android.service.textservice.SpellCheckerService$InternalISpellCheckerSession"),
                ReflectionHelpers.ClassParameter.from(String.class, locale),
                ReflectionHelpers.ClassParameter.from(ISpellCheckerSessionListener.class, null),
                ReflectionHelpers.ClassParameter.from(Bundle.class, null),
                ReflectionHelpers.ClassParameter.from(SpellCheckerService.Session.class, session),
                ReflectionHelpers.ClassParameter.from(int.class, 0));
        // onCreate runs only once the wrapper exists, in the same order the system uses when it
        // opens a session.
        session.onCreate();
        return session;
    }

    /**
     * Copies the suggestion strings in order; an info whose count is 0 gives an empty list.
     */
    private static List<String> suggestions(SuggestionsInfo info) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < info.getSuggestionsCount(); i++) {
            out.add(info.getSuggestionAt(i));
        }
        return out;
    }

    @Test
    public void misspeltWordIsATypoWithSuggestions() {
        SuggestionsInfo info = session().onGetSuggestions(new TextInfo("teh"), 5);
        // Attributes are a bit mask, so the typo flag is tested on its own and other flags beside
        // it do not fail the test.
        assertTrue((info.getSuggestionsAttributes() & SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO) != 0);
        assertTrue(suggestions(info).contains("the"));
    }

    @Test
    public void knownWordIsClean() {
        SuggestionsInfo info = session().onGetSuggestions(new TextInfo("the"), 5);
        // Compared as a whole value rather than a mask: a known word must carry the dictionary
        // flag and nothing else.
        assertEquals(SuggestionsInfo.RESULT_ATTR_IN_THE_DICTIONARY, info.getSuggestionsAttributes());
        assertEquals(0, info.getSuggestionsCount());
    }

    @Test
    public void nonEnglishSessionIsNotChecked() throws Exception {
        // The same misspelling that the default session flags passes untouched once the session's
        // locale is fr_FR.
        SuggestionsInfo info = session("fr_FR").onGetSuggestions(new TextInfo("teh"), 5);
        assertEquals(SuggestionsInfo.RESULT_ATTR_IN_THE_DICTIONARY, info.getSuggestionsAttributes());
        assertEquals(0, info.getSuggestionsCount());
    }

    @Test
    public void sentenceWithADisagreeingVerbIsFlagged() {
        SentenceSuggestionsInfo[] results = session().onGetSentenceSuggestionsMultiple(new TextInfo[]{new TextInfo("he go to school")}, 5);
        SentenceSuggestionsInfo result = results[0];
        boolean flagged = false;
        for (int i = 0; i < result.getSuggestionsCount(); i++) {
            SuggestionsInfo info = result.getSuggestionsInfoAt(i);
            if ((info.getSuggestionsAttributes() & SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_GRAMMAR_ERROR) != 0) {
                flagged = true;
                // In "he go to school" the verb "go" starts at character 3 and is 2 long; these
                // checks run only for entries that carry the grammar flag.
                assertEquals(3, result.getOffsetAt(i));
                assertEquals(2, result.getLengthAt(i));
                assertEquals("goes", suggestions(info).get(0));
            }
        }
        // Without this the test would pass even if no entry carried the grammar flag.
        assertTrue(flagged);
    }
}
