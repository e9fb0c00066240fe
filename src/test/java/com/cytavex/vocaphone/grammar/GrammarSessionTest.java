/*
 * Drives one grammar session over a temp folder that holds an empty model file and a three-entry
 * labels.json. open returns a non-zero handle, run returns one score row per word, and close sets
 * the handle back to zero, after which run throws IllegalStateException. The handle field is the
 * only state the calls share, so close has to come last.
 */
package com.cytavex.vocaphone.grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A grammar session on a model folder: open, run, close, and a run after close. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GrammarSessionTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void sessionRunsOneRowPerWordUntilClosed() throws Exception {
        File model = folder.newFile("mindtype_tagger.onnx");
        // Three labels (KEEP, DELETE and an append-comma label) set the width of each output row.
        Files.write(new File(folder.getRoot(), "labels.json").toPath(), "[\"KEEP\",\"DELETE\",\"APPEND_,\"]".getBytes("UTF-8"));
        GrammarSession session = new GrammarSession();
        session.handle = GrammarSession.open(model.getAbsolutePath());
        assertNotEquals(0L, session.handle);

        // Four token ids and three word entries give three rows, each three wide, one score per
        // label.
        float[][] rows = session.run(new long[]{1, 7, 9, 9}, new int[]{1, 2, 3});
        assertEquals(3, rows.length);
        assertEquals(3, rows[0].length);

        session.close();
        assertEquals(0L, session.handle);
        assertThrows(IllegalStateException.class, () -> session.run(new long[]{1, 7}, new int[]{1}));
    }
}
