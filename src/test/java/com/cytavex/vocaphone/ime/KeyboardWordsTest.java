/*
 * Robolectric tests that bind the input method service to a plain EditText and check what ends up
 * in the field and in the learning stores. start() connects the service to a fresh field and waits
 * for its word list. keys() sends one CharEffect per character through handleCommand, the same
 * path the keyboard's views use, and idles the main looper after each one. until() alternates
 * looper idling with real sleeps because store writes complete on other threads. show() attaches
 * and shows the input view for the chip and glide tests, and forget() hides it and clears three
 * stores after every test.
 */
package com.cytavex.vocaphone.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.datastore.preferences.core.Preferences;

import com.cytavex.vocaphone.ComposeFrames;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.CharEffect;
import unnamed.CoroutineUtils;
import unnamed.DataStores;
import unnamed.MoveCursorEffect;
import unnamed.ParamKeys;
import unnamed.WordEntry;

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
     * Set only by show(); forget() uses a non-null value to know that a window was shown and must
     * be hidden.
     */
    private View keyboard;

    /**
     * The stores outlive a test in the same JVM: what this one learned and set is forgotten. The
     * edit runs on another thread while the main looper idles (the keyboard's own edits need it).
     */
    @After
    public void forget() throws Exception {
        // Tests that call only start() never create the view, so there is no window to hide.
        if (keyboard != null) {
            ime.hideWindow();
        }
        // Each store is cleared with its own edit, one after another, so learned fixes and entries
        // from this test cannot leak into the next one.
        edit(java.util.List.of(unnamed.DataStores.getDataStore(RuntimeEnvironment.getApplication()),
                unnamed.DataStores.getCorrectionLearningDataStore(RuntimeEnvironment.getApplication()),
                unnamed.DataStores.getTypingFixesDataStore(RuntimeEnvironment.getApplication())),
                androidx.datastore.preferences.core.MutablePreferences::clear);
    }

    /** Edits the stores on another thread while the main looper idles. */
    private static void edit(java.util.List<androidx.datastore.core.DataStore<Preferences>> stores,
            java.util.function.Consumer<androidx.datastore.preferences.core.MutablePreferences> change) throws Exception {
        // A FutureTask lets a failure inside an edit surface on the test thread through get().
        java.util.concurrent.FutureTask<Object> task = new java.util.concurrent.FutureTask<>(() -> {
            for (androidx.datastore.core.DataStore<Preferences> store : stores) {
                // runBlocking waits for each store's edit to finish before starting the next, but
                // it blocks only the worker thread, not the main looper.
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) ->
                        androidx.datastore.preferences.core.PreferencesKt.edit(store, (prefs, c2) -> {
                            change.accept((androidx.datastore.preferences.core.MutablePreferences) prefs);
                            return kotlin.Unit.INSTANCE;
                        }, c));
            }
            return null;
        });
        new Thread(task).start();
        // If until() gives up after its 100 rounds, get() still blocks until the edit finishes and
        // rethrows any failure wrapped in an ExecutionException.
        until(task::isDone);
        task.get();
    }

    private void start() {
        field = new EditText(RuntimeEnvironment.getApplication());
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        EditorInfo info = new EditorInfo();
        info.inputType = InputType.TYPE_CLASS_TEXT;
        info.packageName = "com.example.editor";
        // create() runs the service's onCreate; the connection taken from the field makes every
        // commit land in the field's own text.
        ime = Robolectric.buildService(VocaPhoneInputMethodService.class).create().get();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
        ime.onStartInputView(info, false);
        // Typing before the word list state is filled would leave nothing to correct against, so
        // the test waits for it here.
        until(() -> ime.getWordListState().getValue() != null);
    }

    /** Runs the main looper until the condition holds (the stores write on other threads). */
    private static void until(BooleanSupplier condition) {
        // The loop runs at most 100 rounds: 100 × 50 ms is 5 s of looper time and 100 × 20 ms is
        // about 2 s of real time. It never fails by itself, so the caller's assertion reports a
        // condition that never held.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The extra 120 ms lets work posted by the change that met the condition, such as the
        // delayed editor read, run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
    }

    private void keys(String text) {
        for (char c : text.toCharArray()) {
            CharEffect key = new CharEffect();
            // Spaces go through the same command as letters, and the space is what triggers
            // correction.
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
        // Deleting right after a correction restores the typed word instead of removing a
        // character.
        assertEquals("wrold ", field.getText().toString());
        // The fix put back is learned: the same word is left alone from now on.
        until(() -> ime.getTypingFixes().matches("wrold", "world"));
        // The learned fix makes the same typo stay as typed, so the field holds both uncorrected
        // words.
        keys("wrold ");
        assertEquals("wrold wrold ", field.getText().toString());
    }

    /** How often the correction-learning store counts the fix from → to, as CacheEntryUpdater reads it. */
    private static int timesCounted(String from, String to) {
        Preferences prefs;
        try {
            // first() takes a single snapshot of the store, so the caller repeats this read
            // through until() to see later writes.
            prefs = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    FlowKt.first(DataStores.getCorrectionLearningDataStore(RuntimeEnvironment.getApplication()).getData(), c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The serialized entry list is parsed on every call; the first entry matching both words
        // gives the count, and no match gives 0.
        for (Object entry : CoroutineUtils.parseList((String) prefs.get(ParamKeys.WORD_ENTRIES))) {
            if (((WordEntry) entry).from.equals(from) && ((WordEntry) entry).to.equals(to)) {
                return ((WordEntry) entry).count;
            }
        }
        return 0;
    }

    @Test
    public void theSameFixTwiceIsCountedTwice() {
        start();
        // Both typos must raise the count of one entry rather than add a second entry.
        keys("speling speling ");
        assertEquals("spelling spelling ", field.getText().toString());
        until(() -> timesCounted("speling", "spelling") == 2);
        assertEquals(2, timesCounted("speling", "spelling"));
    }

    @Test
    public void aNewFixIsKeptWhenTheStoreIsFull() throws Exception {
        java.util.List<WordEntry> older = new java.util.ArrayList<>();
        // Fifty entries, word0→fixed0 through word49→fixed49, each with count 1, are written
        // before start() so the service finds them already stored.
        for (int i = 0; i < 50; i++) {
            older.add(new WordEntry("word" + i, "fixed" + i, 1, i, false, false));
        }
        edit(java.util.List.of(DataStores.getCorrectionLearningDataStore(RuntimeEnvironment.getApplication())),
                prefs -> prefs.set(ParamKeys.WORD_ENTRIES, CoroutineUtils.serialize(older)));
        start();
        keys("speling ");
        // The new fix must still appear, with count 1, alongside the seeded entries.
        until(() -> timesCounted("speling", "spelling") == 1);
        assertEquals(1, timesCounted("speling", "spelling"));
    }

    /** The keyboard's view as the system shows it (its window's token set, as KeyboardServiceTest does). */
    private View show() throws ReflectiveOperationException {
        start();
        keyboard = ime.onCreateInputView();
        ime.setInputView(keyboard);
        // showWindow needs the window to have a token; the token is set by reflection here because
        // the test has no system window manager to supply one.
        java.lang.reflect.Method setToken = ime.getWindow().getClass().getDeclaredMethod("setToken", android.os.IBinder.class);
        setToken.setAccessible(true);
        setToken.invoke(ime.getWindow(), new android.os.Binder());
        ime.showWindow(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
        // The first child is the Compose view whose semantics tree find() searches.
        return ((ViewGroup) keyboard).getChildAt(0);
    }

    private static SemanticsNode find(View compose, String text) {
        // The unmerged tree is searched so that a key's or chip's own text node can be reached
        // directly.
        SemanticsNode node = KeyboardServiceTest.find(((RootForTest) compose).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        assertTrue("no " + text, node != null);
        return node;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aKnownWordIsFollowedByItsNextWords() throws Exception {
        View compose = show();
        keys("you ");
        // The text node's parent is the chip that carries the click action.
        SemanticsNode chip = find(compose, "are").getParent();
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) chip.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        until(() -> field.getText().toString().equals("you are "));
        assertEquals("you are ", field.getText().toString());
    }

    @Test
    public void aGlideOverTheKeysOfAWordTypesIt() throws Exception {
        View compose = show();
        long t = android.os.SystemClock.uptimeMillis();
        float[] last = null;
        int step = 0;
        for (String key : new String[] {"h", "e", "l", "o"}) {
            androidx.compose.ui.geometry.Rect r = find(compose, key).getParent().getBoundsInRoot();
            // Each key is aimed at the centre of its bounds in the root.
            float[] at = {(r.getLeft() + r.getRight()) / 2, (r.getTop() + r.getBottom()) / 2};
            if (last == null) {
                compose.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
            } else {
                // Eight moves interpolate from the previous key's centre to this one. For example,
                // going from x = 100 to x = 180 they land at 110, 120, …, 180.
                for (int i = 1; i <= 8; i++) {
                    // The pre-increment gives every event a later time: 10, 20, 30 ms after the
                    // down, and so on.
                    compose.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * ++step, MotionEvent.ACTION_MOVE,
                            last[0] + (at[0] - last[0]) * i / 8, last[1] + (at[1] - last[1]) * i / 8, 0));
                }
            }
            last = at;
        }
        // Three segments of eight moves make 24 moves, so the up event comes at t + 250 ms, on the
        // last key.
        compose.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * ++step, MotionEvent.ACTION_UP, last[0], last[1], 0));
        until(() -> field.getText().length() > 0);
        // A single pass over l is enough for the glide to type the whole word, which arrives
        // followed by a space.
        assertEquals("hello ", field.getText().toString());
    }
}
