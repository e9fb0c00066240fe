/*
 * Checks three start-up pieces against the files the build ships: the Chinese script table read
 * through the asset manager, the length of the dictation start tone read from its WAV header, and
 * the diagnostics log that appends one tab-separated line per event.
 */
package com.cytavex.vocaphone.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.cytavex.vocaphone.R;

import java.io.DataInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ChineseConverterLoader;
import unnamed.DiagnosticsLogger;
import unnamed.ScriptConverter;
import unnamed.SharedFunctions;

@RunWith(RobolectricTestRunner.class)
// The shipped assets and resources are read through a plain Application until the start is in the build.
@Config(application = Application.class)
public class StartAssetsTest {

    @Test
    public void chineseTableLoadsFromShippedAssetAndConvertsLongestMatch() {
        Context context = RuntimeEnvironment.getApplication();
        // The static converter is cleared, and the asset manager set, before getConverter, so the
        // table is built from the shipped asset rather than reused from another test.
        ChineseConverterLoader.converter = null;
        ChineseConverterLoader.assetManager = context.getAssets();
        ScriptConverter converter = ChineseConverterLoader.INSTANCE.getConverter();
        // "电脑" is a phrase entry and wins over its single characters; "们" is a character entry.
        assertEquals("我們的電腦", converter.convert("我们的电脑"));
    }

    @Test
    public void toneDurationIsReadFromTheWavHeader() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (InputStream raw = context.getResources().openRawResource(R.raw.dictation_tone_voca_start)) {
            // Any positive duration under 5000 ms passes; the failure message carries the value
            // that was read.
            long millis = SharedFunctions.getWavDurationMillis(new DataInputStream(raw));
            assertTrue("duration " + millis, millis > 0 && millis < 5000);
        }
    }

    @Test
    public void diagnosticsLogAppendsOneLineAnEventAndCreatesItsFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DiagnosticsLogger logger = new DiagnosticsLogger();
        // The diagnostics folder does not exist yet under the files directory, so the first log
        // call has to create it.
        logger.file = new File(context.getFilesDir(), "diagnostics/events.log");
        logger.version = "1.0";
        logger.log("finish", "IME");
        logger.log("retry", "IME");
        String[] lines = new String(Files.readAllBytes(logger.file.toPath()), StandardCharsets.UTF_8).split("\n");
        assertEquals(2, lines.length);
        // log("retry", "IME") ends its line with the version, then the second argument, then the
        // first, each after a tab.
        assertTrue(lines[1], lines[1].endsWith("\t1.0\tIME\tretry"));
        assertEquals(2, logger.eventCount);

        // A log whose folder cannot be made loses the event and does not throw.
        DiagnosticsLogger broken = new DiagnosticsLogger();
        // This path lies under logger.file, which is a regular file, so its folder can never be
        // made.
        broken.file = new File(logger.file, "events.log");
        broken.log("finish", "IME");
        assertEquals(0, broken.eventCount);
    }
}
