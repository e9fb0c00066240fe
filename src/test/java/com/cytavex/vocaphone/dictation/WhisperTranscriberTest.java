/*
 * Runs the on-device transcriber on encoded tone audio under Robolectric, with a shadow replacing
 * the whisper library's companion in the instrumented local package. Each test first calls load,
 * which opens a context on an empty temp model file and gives the transcriber a single-thread
 * executor. It then calls transcribe with the audio, a source language, a target language, a speed
 * and further arguments, and checks the result's text, language and confidence lists. The context
 * pointer is the state the calls share: once it is zero, transcribe refuses to run.
 */
package com.cytavex.vocaphone.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cytavex.vocaphone.local.ShadowWhisperLibCompanion;
import com.cytavex.vocaphone.local.WhisperLib;

import java.io.File;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.LocalTranscription;
import unnamed.Speed;
import unnamed.ToneSpeech;
import unnamed.WhisperTranscriber;

/** On-device transcription through the whisper stand-in (stubs/), which reads ToneSpeech audio. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class,
        instrumentedPackages = "com.cytavex.vocaphone.local",
        shadows = ShadowWhisperLibCompanion.class)
public class WhisperTranscriberTest {

    private WhisperTranscriber load() throws Exception {
        File model = File.createTempFile("ggml-tone", ".bin");
        WhisperTranscriber transcriber = new WhisperTranscriber();
        // The pointer comes from the shadowed initContext. The last test shows that a zero pointer
        // counts as released.
        transcriber.contextPointer = WhisperLib.Companion.initContext(model.getPath());
        transcriber.executor = Executors.newSingleThreadExecutor();
        return transcriber;
    }

    @Test
    public void autoLanguageTakesTheDetectedOneAndSortsWordsByConfidence() throws Exception {
        float[] audio = ToneSpeech.toFloats(ToneSpeech.encode("hello world"));
        // With language auto, the result takes the detected language en.
        LocalTranscription result = load().transcribe(audio, "auto", "", Speed.GREEDY_SEARCH, "", false, 2);
        assertEquals("hello world", result.text);
        assertEquals("en", result.language);
        // The result is marked complete, hello is among the confident words, and no word is
        // uncertain.
        assertTrue(result.confidence.complete);
        assertTrue(result.confidence.confidentWords.contains("hello"));
        assertTrue(result.confidence.uncertainWords.isEmpty());
    }

    @Test
    public void aTranslationTargetNamesTheResultLanguage() throws Exception {
        float[] audio = ToneSpeech.toFloats(ToneSpeech.encode("hola"));
        // A non-empty target language en becomes the result's language, even though the source is
        // es.
        LocalTranscription result = load().transcribe(audio, "es", "en", Speed.MODIFIED_BEAM_SEARCH, "", false, 2);
        assertEquals("en", result.language);
    }

    @Test(expected = IllegalStateException.class)
    public void aReleasedContextIsRefused() throws Exception {
        WhisperTranscriber transcriber = load();
        // Zeroing the pointer is enough for transcribe to throw IllegalStateException, even though
        // the audio array is a valid all-zero buffer.
        transcriber.contextPointer = 0;
        transcriber.transcribe(new float[16000], "en", "", Speed.GREEDY_SEARCH, "", false, 2);
    }
}
