/*
 * Checks that ModelManager loads an installed model on demand for one transcription and drops its
 * hold afterwards, under Robolectric with ShadowWhisperLibCompanion registered as a shadow for the
 * instrumented local package. The wav helper turns ToneSpeech-encoded text into a 16 kHz mono
 * 16-bit PCM WAV temp file. The test installs tiny-q8_0 the way a finished download leaves it,
 * then runs transcribe inside runBlocking. It expects the spoken text back and the model still
 * loaded with no holders, and then expects releaseAll to clear the loaded id and zero the
 * transcriber's context pointer.
 */
package com.cytavex.vocaphone.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.cytavex.vocaphone.local.ShadowWhisperLibCompanion;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.LocalTranscription;
import unnamed.ModelCatalog2;
import unnamed.ModelFiles;
import unnamed.ModelManager;
import unnamed.ModelSpec;
import unnamed.Speed;
import unnamed.ToneSpeech;
import unnamed.WhisperTranscriber;

/** An installed model is loaded for a transcription (through the whisper stand-in) and released. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class,
        instrumentedPackages = "com.cytavex.vocaphone.local",
        shadows = ShadowWhisperLibCompanion.class)
public class ModelLoadTest {

    /**
     * Writes the standard 44-byte RIFF/WAVE header in little-endian order, followed by the
     * samples. For example, 100 samples give a 244-byte buffer, a RIFF size of 236 (the file
     * length minus the 8-byte RIFF prefix) and a data size of 200.
     */
    private static File wav(String text) throws Exception {
        short[] pcm = ToneSpeech.encode(text);
        ByteBuffer b = ByteBuffer.allocate(44 + pcm.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + pcm.length * 2).put("WAVE".getBytes());
        // The 16-byte fmt chunk declares format 1 (PCM), 1 channel, 16000 Hz, a byte rate of 32000
        // (16000 samples × 2 bytes) and a block align of 2 at 16 bits per sample. These values
        // must agree with the shorts written below.
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(pcm.length * 2);
        for (short s : pcm) {
            b.putShort(s);
        }
        File file = File.createTempFile("dictation", ".wav");
        Files.write(file.toPath(), b.array());
        return file;
    }

    @Test
    public void installedModelIsLoadedForATranscriptionAndReleased() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ModelManager manager = new ModelManager();
        manager.context = context;
        manager.modelDir = new File(context.getFilesDir(), "local-models");
        // Installed as a finished download leaves it: the file at its catalog size, and the metadata.
        ModelSpec tiny = ModelCatalog2.findModelByName("tiny-q8_0");
        // The model's directory comes from the manager, so the file and metadata land where
        // transcribe will look for tiny-q8_0.
        File dir = manager.modelDir(tiny);
        dir.mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(new File(dir, "ggml-tiny-q8_0.bin"), "rw")) {
            file.setLength(tiny.totalBytes);
        }
        ModelFiles.writeMetadata(tiny.id, tiny.name, tiny.files, dir);
        File audio = wav("hello world");

        // runBlocking runs the suspend function from Java: the lambda hands its continuation to
        // transcribe, and the raw Continuation cast lets it be passed. The result is cast to
        // LocalTranscription to read its text.
        LocalTranscription result = (LocalTranscription) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> manager.transcribe(audio, "tiny-q8_0", "en", Speed.GREEDY_SEARCH, "", 2, (Continuation) c));

        assertEquals("hello world", result.text);
        assertEquals("tiny-q8_0", manager.getLoadedId());
        // A refCount of 0 while the id is still loaded shows that the transcription released its
        // hold but did not unload the model. The transcriber is captured before releaseAll so its
        // context pointer can still be checked afterwards.
        assertEquals(0, manager.refCount.get());
        WhisperTranscriber transcriber = manager.getWhisperTranscriber();
        manager.releaseAll();
        assertNull(manager.getLoadedId());
        assertEquals(0L, transcriber.contextPointer);
    }
}
