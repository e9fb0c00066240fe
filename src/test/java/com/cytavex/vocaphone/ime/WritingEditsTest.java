/*
 * Checks that SuggestionMapper.map rebases found corrections onto the current window text and that
 * EditCommitter.commit writes them into an EditText through its InputConnection. Window-relative
 * offsets become field offsets by adding the window's offset.
 */
package com.cytavex.vocaphone.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.CommitResult;
import unnamed.EditCommitter;
import unnamed.RuleCategory;
import unnamed.RuleType;
import unnamed.SearchItem;
import unnamed.SuggestionMapper;
import unnamed.SuggestionText;
import unnamed.TextWindow;

/** Writing corrections put into an editor in place, and kept in step with the text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WritingEditsTest {
    /**
     * Builds a correction whose original and mapped ranges both run from start to start plus the
     * original's length. Its id is "id" plus start, so each correction gets a distinct id.
     */
    private static SearchItem fix(int start, String original, String replacement) {
        return new SearchItem(start, start + original.length(), original, replacement, start, start + original.length(),
                "id" + start, RuleCategory.CORRECTNESS, "t", "m", false, RuleType.RULE, null);
    }

    @Test
    public void correctionsReplaceTheirRangesAndTheCursorFollows() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText("ok. i dont know teh way");
        field.setSelection(field.length());
        InputConnection ic = field.onCreateInputConnection(new EditorInfo());
        // The window starts after "ok. ", at field offset 4.
        TextWindow window = new TextWindow(4, 19, "i dont know teh way");
        List<SearchItem> found = Arrays.asList(fix(2, "dont", "don't"), fix(12, "teh", "the"));
        List<SearchItem> edits = SuggestionMapper.map(found, window.getText(), window);
        // The cursor passed in is 4 + 19 = 23, the field's end. "dont" grows by one and "teh"
        // stays three letters, so the new end and the returned cursor are both 24.
        CommitResult result = EditCommitter.commit(ic, edits, window.getOffset(), window.getOffset() + window.getCursor(), false);
        assertEquals("ok. i don't know the way", field.getText().toString());
        assertEquals(field.length(), result.getCursor());
        assertEquals(2, result.getEdits().size());
    }

    @Test
    public void aCorrectionWhoseTextChangedIsDroppedAndLaterOnesMove() {
        List<SearchItem> found = Arrays.asList(fix(0, "dont", "don't"), fix(10, "teh", "the"));
        // "dont" was already fixed by hand: the second correction moves by one.
        List<SearchItem> moved = SuggestionMapper.map(found, "dont know teh", new TextWindow(0, 14, "don't know teh"));
        // Traced: "teh" sat at 10 in the old text, and "don't" is one longer than "dont", so it
        // now starts at 11. The "dont" correction finds no match and is dropped.
        assertEquals(1, moved.size());
        assertEquals(11, moved.get(0).start);
        assertNull(SuggestionText.apply("do not know", found.get(0)));
    }
}
