package com.cytavex.vocaphone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import com.cytavex.vocaphone.ComposeFrames;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CoroutineUtils;
import unnamed.DataStores;
import unnamed.ParamKeys;
import unnamed.WordEntry;

/**
 * The corrections page, opened by MainActivity's deep link (settings_page=corrections), lists a learned
 * correction; Dismiss drops it from the store and keeps it dismissed.
 */
@RunWith(RobolectricTestRunner.class)
public class CorrectionsPageTest {
    @Rule
    public final ComposeFrames frames = new ComposeFrames();

    private SettingsPageTestSupport ui;

    private DataStore<Preferences> store() {
        return DataStores.getCorrectionLearningDataStore(ui.activity.getApplication());
    }

    /**
     * Edits the store on another thread while the main looper idles: a keyboard's edit of the same
     * store left queued by an earlier test needs the main looper to finish first.
     */
    @SuppressWarnings("unchecked")
    private void edit(boolean clear) throws Exception {
        java.util.concurrent.FutureTask<Object> edit = new java.util.concurrent.FutureTask<>(() ->
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(store(), (prefs, c2) -> {
            MutablePreferences p = (MutablePreferences) prefs;
            if (clear) {
                p.clear();
            } else {
                p.set(ParamKeys.WORD_ENTRIES, CoroutineUtils.serialize(Collections.singletonList(
                        new WordEntry("Kathryne", "Katherine", 2, 1000L, false, false))));
            }
            return Unit.INSTANCE;
        }, c)));
        new Thread(edit).start();
        // Up to about ten seconds; an edit that still hangs then fails the test instead of the run.
        for (int i = 0; i < 10 && !edit.isDone(); i++) {
            SettingsPageTestSupport.until(edit::isDone);
        }
        edit.get(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    private Preferences read() throws Exception {
        return (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(store().getData(), c));
    }

    @After
    public void clear() throws Exception {
        edit(true);
        ui.clearStores();
    }

    @Test
    public void aLearnedCorrectionIsListedAndDismissingItUpdatesTheStore() throws Exception {
        ui = new SettingsPageTestSupport();
        // The keyboard's tests in the same JVM may have left learned fixes in the store.
        edit(true);
        edit(false);
        ui.openSettings("corrections");

        assertTrue(ui.texts().toString(), ui.shows("Katherine"));
        assertTrue(ui.texts().toString(), ui.texts().contains("Heard \"Kathryne\" \u00b7 fixed 2 times"));

        ui.tap("Dismiss");
        assertTrue(SettingsPageTestSupport.until(() -> {
            try {
                return CoroutineUtils.parseList((String) read().get(ParamKeys.WORD_ENTRIES)).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        // The dismissed key stays, so the same fix is not suggested again.
        assertEquals(Collections.singleton("kathryne\u2192Katherine"), CoroutineUtils.parseSet((String) read().get(ParamKeys.EXCEPTIONS)));
        assertTrue(SettingsPageTestSupport.until(() -> !ui.texts().contains("Katherine")));
    }

    @Test
    public void clearSuggestionsAsksFirstThenClears() throws Exception {
        ui = new SettingsPageTestSupport();
        edit(false);
        ui.openSettings("corrections");
        assertTrue(ui.texts().toString(), ui.shows("Katherine"));

        ui.tap("Clear suggestions");
        // The dialog asks (ScreenContentLambda 28 and its default kind) and nothing is cleared yet.
        assertTrue(ui.dialogTexts().toString(), ui.dialogTexts().contains("Clear suggestions?"));
        assertTrue(ui.dialogTexts().contains("Forgets every suggested and dismissed spelling. Words already in your dictionary stay."));
        assertEquals(1, CoroutineUtils.parseList((String) read().get(ParamKeys.WORD_ENTRIES)).size());

        SettingsPageTestSupport.tap(ui.dialogClickable("Clear"));
        assertTrue(SettingsPageTestSupport.until(() -> {
            try {
                return read().get(ParamKeys.WORD_ENTRIES) == null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }
}
