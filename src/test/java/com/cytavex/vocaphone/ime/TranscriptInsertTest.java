/*
 * Commits a dictated phrase through an EditText's real InputConnection under Robolectric, then
 * checks the string BlendModes.commitText reports and the text the field ends up with.
 */
package com.cytavex.vocaphone.ime;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.BlendModes;
import unnamed.EditorSnapshot;
import unnamed.LineMode;

/** A dictated text put into the editor: spacing and capitals from the text around it, line breaks by field. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TranscriptInsertTest {
    @Test
    public void sentenceStartIsCapitalizedAndJoinedWithASpace() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText("Done.");
        field.setSelection(field.length());
        InputConnection ic = field.onCreateInputConnection(new EditorInfo());
        // Traced: the field ends in "Done.", so the phrase gets a leading space and a capital H.
        // Under LineMode.SINGLE_LINE the newline in "how are\nyou" becomes a space, which gives "
        // How are you".
        String put = BlendModes.commitText(ic, "how are\nyou", false, -1, -1, -1, null, LineMode.SINGLE_LINE,
                new EditorSnapshot("Done.", "", null), true);
        assertEquals(" How are you", put);
        assertEquals("Done. How are you", field.getText().toString());
    }
}
