package com.cytavex.vocaphone.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.AccessibilityAction;

import com.cytavex.vocaphone.ComposeFrames;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The keyboard from the service's own start (staged: it joins the test sources with the service).
 * An EditText is the editor; its input connection is handed to the service as the system would.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardServiceTest {
    /**
     * An earlier class can end with Compose's dispatchers marked scheduled (StatsPageTest does): the
     * looper's reset drops their message, and no keyboard here would recompose.
     */
    @Rule
    public final ComposeFrames frames = new ComposeFrames();

    private EditText field;
    private VocaPhoneInputMethodService ime;
    private View keyboard;

    /**
     * Compose's main dispatcher outlives a test; a frame it left queued would be dropped with the
     * looper's queue and stall the next test's keyboard, so each test ends with its frames run.
     */
    @After
    public void finishFrames() throws Exception {
        if (ime != null) {
            ime.hideWindow();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The keyboard's own edits run their transform on the main looper, which the next test starts
        // afresh: an empty edit, taken after them, lets them finish first.
        setSetting(null, null);
    }

    private void start(int inputType) {
        field = new EditText(RuntimeEnvironment.getApplication());
        field.setInputType(inputType);
        EditorInfo info = new EditorInfo();
        info.inputType = inputType;
        info.packageName = "com.example.editor";
        InputConnection ic = field.onCreateInputConnection(info);
        ime = Robolectric.buildService(VocaPhoneInputMethodService.class).create().get();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(ic, info);
        keyboard = ime.onCreateInputView();
        ime.setInputView(keyboard);
        ime.onStartInputView(info, false);
        // The system gives the keyboard's window its token and shows it; the token's setter is hidden.
        try {
            java.lang.reflect.Method setToken = ime.getWindow().getClass().getDeclaredMethod("setToken", android.os.IBinder.class);
            setToken.setAccessible(true);
            setToken.invoke(ime.getWindow(), new android.os.Binder());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ime.showWindow(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The word lists load off the main thread when the service starts.
        for (int i = 0; i < 50 && ime.getWordListState().getValue() == null; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The node whose text, or an icon key's description, is [text] (KeyboardWordsTest looks its keys up here too). */
    static SemanticsNode find(SemanticsNode node, String text) {
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        List<?> described = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (texts != null && texts.toString().equals("[" + text + "]") || described != null && described.toString().equals("[" + text + "]")) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private String texts(SemanticsNode node) {
        StringBuilder b = new StringBuilder(String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)));
        for (SemanticsNode c : node.getChildren()) b.append(texts(c));
        return b.toString().replace("null", "");
    }

    private SemanticsNode root() {
        View compose = ((android.view.ViewGroup) keyboard).getChildAt(0);
        return ((RootForTest) compose).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** A finger put down at the centre of a box at time t; x and y are where it went down. */
    private final class Press {
        final long t = android.os.SystemClock.uptimeMillis();
        final float x, y;

        Press(SemanticsNode box) {
            androidx.compose.ui.geometry.Rect r = box.getBoundsInRoot();
            x = (r.getLeft() + r.getRight()) / 2;
            y = (r.getTop() + r.getBottom()) / 2;
            move(0, android.view.MotionEvent.ACTION_DOWN, x, y);
        }

        /** The finger's event [after] ms past the press, at (x, y). */
        void move(long after, int action, float x, float y) {
            ((android.view.ViewGroup) keyboard).getChildAt(0).dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + after, action, x, y, 0));
        }
    }

    private void tap(String label) {
        SemanticsNode key = find(root(), label);
        // A strip or panel item shows once the keyboard has read the editor or the store, off this thread.
        for (int i = 0; i < 50 && key == null; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            key = find(root(), label);
        }
        assertNotNull("no key " + label + " in " + texts(root()), key);
        // The clickable box around the label carries the click action.
        SemanticsNode target = key.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) ? key : key.getParent();
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) target.getConfig().get(SemanticsActions.INSTANCE.getOnClick()))
                .getAction().invoke();
        // A typist's pause: the service reads the editor again 50 ms after a key.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
    }

    /** Types by the letter keys as they show: in upper case while the keyboard's shift is on. */
    private void type(String text) {
        for (char c : text.toCharArray()) {
            String key = c == ' ' ? "space" : String.valueOf(c);
            tap(find(root(), key) != null ? key : key.toUpperCase());
        }
    }

    @Test
    public void typingByKeysCommitsCapitalizedText() {
        start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        type("helo");
        assertEquals("Helo", field.getText().toString());
        // The space queues an autocorrection of the unknown word: the engine's first suggestion.
        type(" world");
        assertEquals("Help world", field.getText().toString());
    }

    @Test
    public void numberRowFollowsItsSetting() throws Exception {
        // On (as it starts): 1 to 0 above the letters.
        start(InputType.TYPE_CLASS_TEXT);
        tap("7");
        assertEquals("7", field.getText().toString());
        finishFrames();
        setSetting(unnamed.PrefKeys.keyboardNumberRow, false);
        try {
            start(InputType.TYPE_CLASS_TEXT);
            assertNotNull(find(root(), "q"));
            assertEquals(null, find(root(), "7"));
        } finally {
            setSetting(unnamed.PrefKeys.keyboardNumberRow, true);
        }
    }

    @Test
    public void splitKeyboardFollowsItsSetting() throws Exception {
        // Auto on this 320 dp wide screen: no gap but the keys' 2 dp margins.
        start(InputType.TYPE_CLASS_TEXT);
        assertEquals(4f, find(root(), "y").getParent().getBoundsInRoot().getLeft() - find(root(), "t").getParent().getBoundsInRoot().getRight(), 1f);
        finishFrames();
        setSetting(unnamed.PrefKeys.keyboardSplit, "always");
        try {
            start(InputType.TYPE_CLASS_TEXT);
            // Always: 15 % of the width between the halves.
            assertEquals(48f + 4f, find(root(), "y").getParent().getBoundsInRoot().getLeft() - find(root(), "t").getParent().getBoundsInRoot().getRight(), 1f);
        } finally {
            setSetting(unnamed.PrefKeys.keyboardSplit, "auto");
        }
    }

    @Test
    public void shiftCapitalizesOneLetterAndADoubleTapLocksIt() {
        start(InputType.TYPE_CLASS_TEXT);
        tap("Shift");
        type("Ab");
        assertEquals("Ab", field.getText().toString());
        // Two taps within 350 ms: caps lock, which lasts past the next letter.
        tap("Shift");
        tap("Shift");
        type("CD");
        assertEquals("AbCD", field.getText().toString());
    }

    @Test
    public void symbolLayoutTypesSymbolsAndReturnsToLetters() {
        start(InputType.TYPE_CLASS_TEXT);
        tap("?123");
        tap("@");
        tap("ABC");
        tap("q");
        assertEquals("@q", field.getText().toString());
    }

    @Test
    public void emojiPickerCommitsTheTappedEmoji() {
        start(InputType.TYPE_CLASS_TEXT);
        tap("Emoji");
        tap("\uD83D\uDD25");
        assertEquals("\uD83D\uDD25", field.getText().toString());
    }

    @Test
    public void emojiSearchFindsACatalogEmojiByItsKeyword() {
        start(InputType.TYPE_CLASS_TEXT);
        tap("Emoji");
        tap("Search emoji");
        type("heart");
        tap("\u2764\uFE0F");
        assertEquals("\u2764\uFE0F", field.getText().toString());
    }

    @Test
    public void keyPressGivesHapticFeedback() {
        // Key haptics is on as the keyboard starts.
        start(InputType.TYPE_CLASS_TEXT);
        tap("q");
        assertEquals(android.view.HapticFeedbackConstants.KEYBOARD_TAP, shadowOf(((android.view.ViewGroup) keyboard).getChildAt(0)).lastHapticFeedbackPerformed());
    }

    /** A finger on the space bar that slides left three steps, or lifts where it went down. */
    private void slideOnSpace(float dx) {
        Press press = new Press(find(root(), "space").getParent());
        for (int i = 1; i <= 4; i++) {
            press.move(20 * i, android.view.MotionEvent.ACTION_MOVE, press.x + dx * i / 4, press.y);
        }
        press.move(100, android.view.MotionEvent.ACTION_UP, press.x + dx, press.y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
    }

    @Test
    public void spaceBarSlideMovesTheCursor() {
        start(InputType.TYPE_CLASS_TEXT);
        type("hello");
        slideOnSpace(-32f);
        assertEquals(2, field.getSelectionStart());
        // A press that does not slide types the space.
        slideOnSpace(0f);
        assertEquals("he llo", field.getText().toString());
    }

    @Test
    public void spaceBarPressFollowsAKeyHapticsChange() throws Exception {
        setSetting(unnamed.PrefKeys.keyboardKeyHaptics, false);
        try {
            start(InputType.TYPE_CLASS_TEXT);
            slideOnSpace(0f);
            // Turned on while the keyboard shows: the next press on the space bar gives feedback.
            setSetting(unnamed.PrefKeys.keyboardKeyHaptics, true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
            slideOnSpace(0f);
            assertEquals("  ", field.getText().toString());
            assertEquals(android.view.HapticFeedbackConstants.KEYBOARD_TAP, shadowOf(((android.view.ViewGroup) keyboard).getChildAt(0)).lastHapticFeedbackPerformed());
        } finally {
            setSetting(unnamed.PrefKeys.keyboardKeyHaptics, true);
        }
    }

    @Test
    public void holdingALetterSlidesToItsAccent() throws InterruptedException {
        start(InputType.TYPE_CLASS_TEXT);
        Press press = new Press(find(root(), "e").getParent());
        // The long press selects the first accent 300 ms after the press (a real-time delay).
        for (int i = 0; i < 40 && find(root(), "\u00E8") == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no accent row in " + texts(root()), find(root(), "\u00E8"));
        // A slide to the next accent's cell selects it; lifting types it.
        androidx.compose.ui.geometry.Rect cell = find(root(), "\u00E9").getBoundsInRoot();
        float to = (cell.getLeft() + cell.getRight()) / 2;
        press.move(500, android.view.MotionEvent.ACTION_MOVE, to, press.y);
        press.move(550, android.view.MotionEvent.ACTION_UP, to, press.y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
        assertEquals("\u00E9", field.getText().toString());
    }

    private int count(SemanticsNode node, String text) {
        int n = find(node, text) == node ? 1 : 0;
        for (SemanticsNode child : node.getChildren()) n += count(child, text);
        return n;
    }

    @Test
    public void pressedKeyShowsItsPopupAndTypesOnLifting() {
        start(InputType.TYPE_CLASS_TEXT);
        Press press = new Press(find(root(), "q").getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The key and its popup above the finger.
        assertEquals(2, count(root(), "q"));
        press.move(80, android.view.MotionEvent.ACTION_UP, press.x, press.y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
        assertEquals(1, count(root(), "q"));
        assertEquals("q", field.getText().toString());
    }

    @Test
    public void suggestionTapReplacesTheWord() {
        start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        type("helo");
        tap("Hello");
        assertEquals("Hello ", field.getText().toString());
    }

    @Test
    public void shortcodeOffersItsEmoji() {
        start(InputType.TYPE_CLASS_TEXT);
        tap("?123");
        tap(":");
        tap("ABC");
        type("smile");
        tap("\uD83D\uDE04");
        assertEquals("\uD83D\uDE04", field.getText().toString());
    }

    @Test
    public void caseKeyCyclesTheSelection() {
        start(InputType.TYPE_CLASS_TEXT);
        field.setText("hello world");
        field.setSelection(0, 11);
        ime.onUpdateSelection(11, 11, 0, 11, -1, -1);
        assertTrue(ime.cycleSelectionCase());
        assertEquals("Hello World", field.getText().toString());
        assertTrue(ime.cycleSelectionCase());
        assertEquals("HELLO WORLD", field.getText().toString());
    }

    @Test
    public void caseKeyCyclesASelectionFarIntoTheText() {
        start(InputType.TYPE_CLASS_TEXT);
        String lead = "see ".repeat(400);
        field.setText(lead + "hello world");
        int end = field.length();
        field.setSelection(lead.length(), end);
        ime.onUpdateSelection(end, end, lead.length(), end, -1, -1);
        assertTrue(ime.cycleSelectionCase());
        assertTrue(ime.cycleSelectionCase());
        assertEquals(lead + "HELLO WORLD", field.getText().toString());
    }

    /**
     * Stores one setting as the settings page does. The edit runs off the main thread while the main
     * looper keeps running: the keyboard's own edits (a learned word, an emoji) run their transform
     * on the main thread, and the store takes edits one at a time. A null key stores nothing.
     */
    private static <T> void setSetting(androidx.datastore.preferences.core.Preferences.Key<T> key, T value) throws Exception {
        java.util.concurrent.FutureTask<Object> edit = new java.util.concurrent.FutureTask<>(() ->
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                        androidx.datastore.preferences.core.PreferencesKt.edit(unnamed.DataStores.getDataStore(RuntimeEnvironment.getApplication()),
                                (prefs, c) -> {
                                    if (key != null) ((androidx.datastore.preferences.core.MutablePreferences) prefs).set(key, value);
                                    return kotlin.Unit.INSTANCE;
                                }, continuation)));
        new Thread(edit).start();
        while (!edit.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        edit.get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void writingFindingIsAppliedInPlace() throws Exception {
        androidx.datastore.preferences.core.Preferences.Key<Boolean> checkWhileTyping = unnamed.PrefKeys.keyboardTypingGrammar;
        setSetting(checkWhileTyping, true);
        try {
            start(InputType.TYPE_CLASS_TEXT);
            ime.getCurrentInputConnection().commitText("She go to school.", 1);
            ime.refreshEditorContext();
            // The check runs once typing pauses for 600 ms.
            for (int i = 0; i < 30 && find(root(), "go \u2192 goes") == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            tap("go \u2192 goes");
            assertEquals("She goes to school.", field.getText().toString());
        } finally {
            setSetting(checkWhileTyping, false);
        }
    }

    @Test
    public void checkingAnEmptyFieldEndsItsCheck() throws Exception {
        androidx.datastore.preferences.core.Preferences.Key<Boolean> checkWhileTyping = unnamed.PrefKeys.keyboardTypingGrammar;
        setSetting(checkWhileTyping, true);
        try {
            start(InputType.TYPE_CLASS_TEXT);
            ime.checkWritingNow();
            for (int i = 0; i < 10; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // Nothing to check: the chip goes back from "Checking…".
            assertNotNull(texts(root()), find(root(), "Check writing"));
        } finally {
            setSetting(checkWhileTyping, false);
        }
    }

    /** Puts the text on the clipboard, as another app's copy, and lets the keyboard see it. */
    private void copy(String text) {
        android.content.ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager.class);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("note", text));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
    }

    @Test
    public void copiedTextIsOfferedAndPasted() {
        start(InputType.TYPE_CLASS_TEXT);
        copy("meet at noon");
        tap("\uD83D\uDCCB meet at noon");
        assertEquals("meet at noon", field.getText().toString());
    }

    @Test
    public void aCopiedTextIsOfferedOnce() {
        start(InputType.TYPE_CLASS_TEXT);
        copy("meet at noon");
        assertNotNull(find(root(), "\uD83D\uDCCB meet at noon"));
        // The keyboard shows again on the field, with the same clip on the clipboard.
        ime.onFinishInputView(false);
        EditorInfo info = new EditorInfo();
        info.inputType = InputType.TYPE_CLASS_TEXT;
        ime.onStartInputView(info, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
        assertNull(find(root(), "\uD83D\uDCCB meet at noon"));
    }

    @Test
    public void micKeyStartsDictation() {
        start(InputType.TYPE_CLASS_TEXT);
        tap("Mic");
        android.content.Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(started);
        assertEquals("com.cytavex.vocaphone.dictation.DictationService", started.getComponent().getClassName());
        assertEquals("IME", started.getStringExtra("source"));
    }

    @Test
    public void voiceButtonPressSlidOffStillEndsPushToTalk() {
        start(InputType.TYPE_CLASS_TEXT);
        ime.updateVoiceMode(new android.view.inputmethod.InputMethodSubtype.InputMethodSubtypeBuilder()
                .setSubtypeMode("voice").setIsAuxiliary(true).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
        // The finger leaves the button before it lifts: the press is cancelled, not released.
        Press press = new Press(find(root(), "\uD83C\uDFA4"));
        press.move(50, android.view.MotionEvent.ACTION_MOVE, press.x + 1000, press.y);
        press.move(100, android.view.MotionEvent.ACTION_UP, press.x + 1000, press.y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
        // Dictation is not listening yet here, so the end is kept for when it starts.
        assertTrue(ime.getFinishRequested());
    }

    @Test
    public void autoFixCanBeUndone() throws Exception {
        androidx.datastore.preferences.core.Preferences.Key<Boolean> checkWhileTyping = unnamed.PrefKeys.keyboardTypingGrammar;
        setSetting(checkWhileTyping, true);
        try {
            start(InputType.TYPE_CLASS_TEXT);
            type("helo ");
            assertEquals("help ", field.getText().toString());
            tap("\u21B6 helo \u2192 help");
            assertEquals("helo ", field.getText().toString());
        } finally {
            setSetting(checkWhileTyping, false);
        }
    }

    @Test
    public void settingsKeyOpensTheAppSettings() {
        start(InputType.TYPE_CLASS_TEXT);
        tap("\u2699");
        android.content.Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertTrue(opened.getBooleanExtra("open_settings", false));
    }

    @Test
    public void deleteRemovesACharacterAndEnterRunsTheEditorAction() {
        start(InputType.TYPE_CLASS_TEXT);
        int[] action = {-1};
        field.setOnEditorActionListener((view, actionId, event) -> {
            action[0] = actionId;
            return true;
        });
        type("ok");
        tap("Delete");
        assertEquals("o", field.getText().toString());
        tap("Done");
        assertEquals(android.view.inputmethod.EditorInfo.IME_ACTION_DONE, action[0]);
    }

    /** Drawn as the start draws its PNG (Robolectric's native graphics). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void iconKeysAreDrawnByTheFirstCommitsKeyPainter() {
        start(InputType.TYPE_CLASS_TEXT);
        View window = ime.getWindow().getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(bitmap));
        // The backspace icon's strokes, in the key's dark text color on its light face.
        androidx.compose.ui.geometry.Rect r = find(root(), "Delete").getBoundsInWindow();
        int ink = 0;
        for (int x = (int) r.getLeft(); x < r.getRight(); x++) {
            for (int y = (int) r.getTop(); y < r.getBottom(); y++) {
                ink += android.graphics.Color.alpha(bitmap.getPixel(x, y)) == 255 && android.graphics.Color.luminance(bitmap.getPixel(x, y)) < 0.3f ? 1 : 0;
            }
        }
        assertTrue("no icon drawn: " + ink, ink > 30);
    }

    @Test
    public void holdingBackspaceKeepsDeleting() throws InterruptedException {
        start(InputType.TYPE_CLASS_TEXT);
        type("hello world");
        Press press = new Press(find(root(), "Delete").getParent());
        // Held: the repeat starts after 400 ms and deletes every 50 ms (real-time delays).
        for (int i = 0; i < 40 && field.getText().length() > 8; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        press.move(600, android.view.MotionEvent.ACTION_UP, press.x, press.y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
        // Released after the repeats: no further delete on lifting.
        String left = field.getText().toString();
        assertTrue(left, left.length() <= 8 && left.length() >= 6 && "hello world".startsWith(left));
    }

    private float left(String key) {
        return find(root(), key).getParent().getBoundsInRoot().getLeft();
    }

    @Test
    public void oneHandedModeNarrowsTheKeysToItsSide() throws Exception {
        start(InputType.TYPE_CLASS_TEXT);
        try {
            // The toolbar's switch turns it on to the right: the keys 48 dp in (the side strip on the left).
            tap("\u270B");
            assertEquals(48f, left("q"), 8f);
            // The strip's switch moves them left; the side is stored for the next keyboard.
            tap("\u21C4");
            finishFrames();
            start(InputType.TYPE_CLASS_TEXT);
            float p = find(root(), "p").getParent().getBoundsInRoot().getRight();
            assertTrue(left("q") < 8 && p < 320 - 48);
            // Off: the whole width again.
            tap("\u2922");
            assertTrue(left("q") < 8 && find(root(), "p").getParent().getBoundsInRoot().getRight() > 312);
        } finally {
            setSetting(unnamed.PrefKeys.keyboardOneHanded, "off");
        }
    }

    @Test
    public void textEditingPanelEditsTheEditor() {
        start(InputType.TYPE_CLASS_TEXT);
        type("hello");
        tap("\u270E");
        tap("Select all");
        assertEquals(0, field.getSelectionStart());
        assertEquals(5, field.getSelectionEnd());
        tap("Copy");
        android.content.ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager.class);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap("\u21E4");
        assertEquals(0, field.getSelectionEnd());
    }

    @Test
    public void languageAndStylePanelsPickForDictation() throws Exception {
        start(InputType.TYPE_CLASS_TEXT);
        try {
            tap("\uD83D\uDDE3");
            tap("German");
            assertEquals("de", ime.getLanguageState().getValue().getSelected());
            tap("\u270D");
            tap("Formal");
            assertEquals("formal", ime.getLanguageState().getValue().getStyle());
            // Stored: the panel marks the picked style.
            tap("\u270D");
            // The store writes on another thread: the mark shows once the write is read back.
            for (int i = 0; i < 50 && !texts(find(root(), "Formal").getParent()).contains("\u2713"); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            assertEquals("[\u2713][Formal]", texts(find(root(), "Formal").getParent()).replace("[]", ""));
        } finally {
            finishFrames();
            setSetting(unnamed.PrefKeys.transcriptionLanguage, unnamed.HostRegistry.DEFAULT.code);
            setSetting(unnamed.PrefKeys.writingStyle, unnamed.ParsedMode.DEFAULT.key);
        }
    }

    @Test
    public void aCopiedTextIsKeptInTheClipboardHistoryUntilRemoved() throws Exception {
        start(InputType.TYPE_CLASS_TEXT);
        copy("call me at five");
        tap("Clipboard");
        // The history lists the clip once the store's edit is read back; Clear takes it out again.
        for (int i = 0; i < 50 && find(root(), "call me at five") == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertNotNull(texts(root()), find(root(), "call me at five"));
        tap("Clear");
        for (int i = 0; i < 50 && find(root(), "call me at five") != null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertNull(texts(root()), find(root(), "call me at five"));
    }
}
