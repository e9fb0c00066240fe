/*
 * Checks that AudioCapture delivers exactly the samples the microphone produces. The test writes a
 * one-second tone to a temporary PCM file and installs a ShadowAudioRecord source that reads from
 * it. It starts capture inside runBlocking, polls AudioFrameSource until all bytes have arrived or
 * five seconds pass, then compares them byte for byte with the file. The shadow's source is
 * cleared after each test.
 */
package com.cytavex.vocaphone.dictation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import unnamed.AudioCapture;
import unnamed.AudioFrameSource;
import unnamed.AudioRouteType;

/** The microphone is Robolectric's AudioRecord shadow, fed from a PCM file this test writes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AudioCaptureTest {

    @After
    public void clearSource() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void capturesTheAudioOfTheFileIn16kMonoChunks() throws Exception {
        // One second of a 440 Hz tone, 16 kHz mono 16-bit little-endian.
        short[] samples = new short[16000];
        for (int i = 0; i < samples.length; i++) {
            // Amplitude 8000 stays within the short range, and 16000 samples at 16 kHz make one
            // second, or 440 cycles.
            samples[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000.0));
        }
        File pcm = File.createTempFile("mic", ".pcm");
        ByteBuffer bytes = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        bytes.asShortBuffer().put(samples);
        Files.write(pcm.toPath(), bytes.array());
        RandomAccessFile in = new RandomAccessFile(pcm, "r");
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    int n = 0;
                    // Reads while at least two bytes remain, so an odd trailing byte is never
                    // read, and returns 0 samples at end of file. readShort is big-endian, so
                    // reverseBytes restores the little-endian samples written above; any exception
                    // returns -1.
                    while (n < size && in.getFilePointer() + 1 < in.length()) {
                        data[offset + n++] = Short.reverseBytes(in.readShort());
                    }
                    return n;
                } catch (Exception e) {
                    return -1;
                }
            }
        });

        Context context = RuntimeEnvironment.getApplication();
        AudioFrameSource frames = new AudioFrameSource();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // Errors reported by the capture go to error, so the start assertion can show them.
        AudioCapture capture = new AudioCapture(context, AudioRouteType.AUTOMATIC, frames, error::set);
        Object started = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> capture.startCapture(continuation));
        assertTrue("capture started: " + error.get(), (Boolean) started);

        ByteArrayOutputStream got = new ByteArrayOutputStream();
        long deadline = System.currentTimeMillis() + 5000;
        // A null frame means none is ready yet, so the loop sleeps 5 ms and polls again. Each
        // sample is written back low byte first, matching the file's byte order.
        while (got.size() < samples.length * 2 && System.currentTimeMillis() < deadline) {
            Object frame = frames.readFrame();
            if (frame == null) {
                Thread.sleep(5);
                continue;
            }
            for (short s : (short[]) frame) {
                got.write(s & 0xff);
                got.write((s >> 8) & 0xff);
            }
        }
        capture.stopCapture();
        in.close();
        assertArrayEquals(bytes.array(), got.toByteArray());
    }
}
