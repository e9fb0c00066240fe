/*
 * Feeds KeyInput values to KeyboardKeyHandler. The handler is built over a window holding the text
 * before the cursor and over the shared editor state. Each effect it commits is recorded in sent,
 * and the shift it leaves is read back from textState. The first test types a word into an empty
 * field; the second deletes right after a sentence end.
 */
package com.cytavex.vocaphone.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;
import unnamed.Action0;
import unnamed.CapsMode;
import unnamed.CharEffect;
import unnamed.EditorState;
import unnamed.EditorTextWindow;
import unnamed.KeyInput;
import unnamed.KeyType;
import unnamed.KeyboardKeyHandler;
import unnamed.KeyboardLayout;
import unnamed.MoveCursorEffect;

/** Keys through the keyboard's key handler: the edits it sends and the shift it leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KeyHandlerTest {
    /**
     * The effects in commit order: CharEffect for typed text and MoveCursorEffect for a delete.
     */
    private final List<Object> sent = new ArrayList<>();
    /**
     * The shared editor state starts on the letters layout with shift ONCE, which the typing test
     * relies on for the capital H.
     */
    private final MutableState textState = SnapshotStateKt.mutableStateOf(
            new EditorState(KeyboardLayout.LETTERS, CapsMode.ONCE, null, false, false, "", false), SnapshotStateKt.structuralEqualityPolicy());

    private KeyboardKeyHandler handler(String textBefore) {
        MutableState window = SnapshotStateKt.mutableStateOf(new EditorTextWindow(textBefore, false), SnapshotStateKt.structuralEqualityPolicy());
        // The commit callback records each effect and returns Unit, as the Kotlin function type
        // expects.
        Action0 commit = value -> {
            sent.add(value);
            return Unit.INSTANCE;
        };
        // The array of ., ! and ? is passed with the text window; the delete test shows "Hi."
        // counting as a sentence end.
        return new KeyboardKeyHandler(window, false, commit, true, new EditorTextWindow(textBefore, false),
                new String[]{".", "!", "?"}, textState,
                SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()),
                SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()),
                SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
    }

    @Test
    public void typedWordStartsCapitalAndSpaceFollows() {
        KeyboardKeyHandler keys = handler("");
        for (String c : new String[]{"h", "e", "l", "o"}) {
            // Each letter goes in as a CHARACTER key carrying its text.
            keys.invoke(new KeyInput(KeyType.CHARACTER, c, null));
        }
        keys.invoke(new KeyInput(KeyType.SPACE, " ", null));
        StringBuilder typed = new StringBuilder();
        for (Object effect : sent) {
            typed.append(((CharEffect) effect).text);
        }
        // Shift ONCE capitalizes only the first letter. The space also arrives as a CharEffect, so
        // the joined effects read "Helo" followed by a space.
        assertEquals("Helo ", typed.toString());
        // After that one capital, shift is OFF again.
        assertEquals(CapsMode.OFF, ((EditorState) textState.getValue()).shift);
    }

    @Test
    public void deleteBackToASentenceEndTurnsShiftOn() {
        // Shift starts OFF here, so the test sees the delete turn it on.
        textState.setValue(new EditorState(KeyboardLayout.LETTERS, CapsMode.OFF, null, false, false, "", false));
        handler("Hi. a").invoke(new KeyInput(KeyType.DELETE, "", null));
        assertTrue(sent.get(0) instanceof MoveCursorEffect);
        // Deleting the a from "Hi. a" is sent as a MoveCursorEffect with before set to 1, not as
        // text. That leaves "Hi. " before the cursor, and shift turns to ONCE.
        assertEquals(1, ((MoveCursorEffect) sent.get(0)).before);
        assertEquals(CapsMode.ONCE, ((EditorState) textState.getValue()).shift);
    }
}
