/*
 * Checks that VocaPhoneApplication.onTrimMemory unloads the speech model held by the application
 * container's ModelManager once no transcription holds it. The test installs tiny-q8_0 as a
 * finished download leaves it, with the file at the catalog size plus its metadata. It then
 * transcribes a short ToneSpeech WAV built inline so the model gets loaded, sends
 * TRIM_MEMORY_BACKGROUND, and expects the loaded id to be null. The real application class is used
 * so that the trim callback reaches the container's manager.
 */
package com.cytavex.vocaphone.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ComponentCallbacks2;

import com.cytavex.vocaphone.VocaPhoneApplication;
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

import unnamed.ModelCatalog2;
import unnamed.ModelFiles;
import unnamed.ModelManager;
import unnamed.ModelSpec;
import unnamed.Speed;
import unnamed.ToneSpeech;

/** The application's onTrimMemory releases the loaded speech model while nobody holds it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cytavex.vocaphone.local", shadows = ShadowWhisperLibCompanion.class)
public class ModelReleaseOnTrimTest {

    @Test
    public void trimInTheBackgroundReleasesTheLoadedModel() throws Exception {
        VocaPhoneApplication app = (VocaPhoneApplication) RuntimeEnvironment.getApplication();
        // The manager is the application's own instance, the one onTrimMemory acts on, not a
        // freshly constructed ModelManager.
        ModelManager manager = app.getContainer().modelManager2;
        ModelSpec tiny = ModelCatalog2.findModelByName("tiny-q8_0");
        File dir = manager.modelDir(tiny);
        dir.mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(new File(dir, "ggml-tiny-q8_0.bin"), "rw")) {
            // setLength sizes the file to exactly the catalog's totalBytes without writing any
            // content, so by size the model counts as fully downloaded.
            file.setLength(tiny.totalBytes);
        }
        ModelFiles.writeMetadata(tiny.id, tiny.name, tiny.files, dir);
        short[] pcm = ToneSpeech.encode("hi");
        // The WAV header is 44 bytes: the RIFF size is 36 plus the data bytes, and the fmt chunk
        // describes 16 kHz mono 16-bit PCM with a byte rate of 32000 and a block align of 2. For
        // example, "hi" encoded to 50 samples would give 100 data bytes and a RIFF size of 136.
        ByteBuffer b = ByteBuffer.allocate(44 + pcm.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + pcm.length * 2).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(pcm.length * 2);
        for (short s : pcm) {
            b.putShort(s);
        }
        File audio = File.createTempFile("dictation", ".wav");
        Files.write(audio.toPath(), b.array());
        // The transcription's result is ignored; the call runs only so the model is loaded and its
        // hold released before the trim.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> manager.transcribe(audio, "tiny-q8_0", "en", Speed.GREEDY_SEARCH, "", 2, (Continuation) c));
        assertEquals("tiny-q8_0", manager.getLoadedId());

        // The model is loaded but unheld at this point, which is the state in which the trim must
        // unload it.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);

        assertNull(manager.getLoadedId());
    }
}
