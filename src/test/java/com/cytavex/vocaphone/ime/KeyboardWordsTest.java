package com.cytavex.vocaphone.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import com.cytavex.vocaphone.ComposeFrames;
import com.cytavex.vocaphone.MainScreen;
import com.cytavex.vocaphone.ui.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CharEffect;
import unnamed.MoveCursorEffect;

/**
 * The keyboard's word work from the service's start, keys sent as the keyboard's views send them
 * (handleCommand): autocorrection at space, its undo by delete, and what the keyboard learns.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardWordsTest {
    @Rule
    public final ComposeFrames frames = new ComposeFrames();

    private EditText field;
    private VocaPhoneInputMethodService ime;

    /**
     * The stores outlive a test in the same JVM: what this one learned and set is forgotten. The
     * edit runs on another thread while the main looper idles (the keyboard's own edits need it).
     */
    @After
    public void forget() throws Exception {
        java.util.concurrent.FutureTask<Object> clear = new java.util.concurrent.FutureTask<>(() -> {
            for (androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> store : java.util.List.of(
                    unnamed.DataStores.getDataStore(RuntimeEnvironment.getApplication()),
                    unnamed.DataStores.getCorrectionLearningDataStore(RuntimeEnvironment.getApplication()),
                    unnamed.DataStores.getTypingFixesDataStore(RuntimeEnvironment.getApplication()))) {
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) ->
                        androidx.datastore.preferences.core.PreferencesKt.edit(store, (prefs, c2) -> {
                            ((androidx.datastore.preferences.core.MutablePreferences) prefs).clear();
                            return kotlin.Unit.INSTANCE;
                        }, c));
            }
            return null;
        });
        new Thread(clear).start();
        until(clear::isDone);
        clear.get();
    }

    private void start() {
        field = new EditText(RuntimeEnvironment.getApplication());
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        EditorInfo info = new EditorInfo();
        info.inputType = InputType.TYPE_CLASS_TEXT;
        info.packageName = "com.example.editor";
        ime = Robolectric.buildService(VocaPhoneInputMethodService.class).create().get();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
        ime.onStartInputView(info, false);
        until(() -> ime.getWordListState().getValue() != null);
    }

    /** Runs the main looper until the condition holds (the stores write on other threads). */
    private static void until(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
    }

    private void keys(String text) {
        for (char c : text.toCharArray()) {
            CharEffect key = new CharEffect();
            key.text = String.valueOf(c);
            ime.handleCommand(key);
            // The service reads the editor 50 ms after a key; a space's correction runs on that read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
        }
    }

    @Test
    public void aTypoIsCorrectedAtSpaceAndDeletePutsItBackForGood() {
        start();
        keys("wrold ");
        assertEquals("world ", field.getText().toString());
        // The delete key, as the keyboard sends it with nothing being composed.
        ime.handleCommand(new MoveCursorEffect(1, 0));
        assertEquals("wrold ", field.getText().toString());
        // The fix put back is learned: the same word is left alone from now on.
        until(() -> ime.getTypingFixes().matches("wrold", "world"));
        keys("wrold ");
        assertEquals("wrold wrold ", field.getText().toString());
    }

    @Test
    public void theSameFixTwiceIsListedOnTheCorrectionsPage() throws InterruptedException {
        start();
        keys("speling speling ");
        assertEquals("spelling spelling ", field.getText().toString());
        MainScreen.setup(true, true);
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("open_settings", true).putExtra("settings_page", "corrections")).setup();
        String text = MainScreen.await("Heard \"speling\" \u00b7 fixed 2 times");
        assertTrue(text, text.contains("Heard \"speling\" \u00b7 fixed 2 times"));
    }
}
