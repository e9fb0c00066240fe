package com.cytavex.vocaphone.local;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ToneSpeech;

/**
 * Stand-in for the native whisper library behind {@code WhisperLib$Companion}'s JNI methods
 * (libwhisper is not served here). Each method below is the native method of the same name; under
 * Robolectric a shadow of {@code WhisperLib$Companion} hands every call on to it.
 *
 * Its rule: {@code initContext} gives a non-zero handle for a model file that exists (0
 * otherwise); {@code fullTranscribe} turns the given audio into text by {@link ToneSpeech}'s rule
 * and returns 0, or -1 for an unknown or aborted context; {@code getText} gives that text as UTF-8
 * bytes with whisper's leading space; {@code getTokenConfidence} gives one line
 * "log probability TAB token" per word, where the log probability grows worse with how far the
 * word's pitches were from their letters; {@code getDetectedLanguage} is "en" for any text (the
 * tone alphabet is a..z); {@code registerBackend} accepts any path.
 */
public final class WhisperNative {
    private static final AtomicLong NEXT = new AtomicLong(0x5100);
    private static final ConcurrentHashMap<Long, Context> CONTEXTS = new ConcurrentHashMap<>();

    private static final class Context {
        final String modelPath;
        volatile boolean aborted;
        volatile String text = "";
        volatile String confidence = "";

        Context(String modelPath) {
            this.modelPath = modelPath;
        }
    }

    private WhisperNative() {}

    public static long initContext(String modelPath) {
        if (modelPath == null || !new File(modelPath).isFile()) return 0L;
        long handle = NEXT.incrementAndGet();
        CONTEXTS.put(handle, new Context(modelPath));
        return handle;
    }

    public static void freeContext(long ctx) {
        CONTEXTS.remove(ctx);
    }

    public static void requestAbort(long ctx) {
        Context c = CONTEXTS.get(ctx);
        if (c != null) c.aborted = true;
    }

    public static void resetAbort(long ctx) {
        Context c = CONTEXTS.get(ctx);
        if (c != null) c.aborted = false;
    }

    public static String getDetectedLanguage(long ctx) {
        return CONTEXTS.containsKey(ctx) ? "en" : "";
    }

    public static byte[] getText(long ctx) {
        Context c = CONTEXTS.get(ctx);
        return (c == null ? "" : c.text).getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] getTokenConfidence(long ctx) {
        Context c = CONTEXTS.get(ctx);
        return (c == null ? "" : c.confidence).getBytes(StandardCharsets.UTF_8);
    }

    public static boolean registerBackend(String path) {
        return true;
    }

    public static int fullTranscribe(long ctx, int threads, float[] audio, String language,
            boolean slowdownToMaxSpeed, int bestOfCandidates, float entropyStopThreshold,
            int maskOutTimestampTokensMs, String initialPrompt) {
        Context c = CONTEXTS.get(ctx);
        if (c == null || c.aborted || audio == null) return -1;
        StringBuilder text = new StringBuilder();
        StringBuilder confidence = new StringBuilder();
        for (List<ToneSpeech.Letter> word : ToneSpeech.decodeWords(audio)) {
            StringBuilder w = new StringBuilder(" ");
            float worst = 0f;
            for (ToneSpeech.Letter l : word) {
                w.append(l.letter);
                worst = Math.max(worst, l.offset);
            }
            text.append(w);
            // A word whose pitches sat on their letters gets log(0.99); one half-way between
            // letters gets log(0.5).
            double p = 0.99 - 0.49 * worst;
            confidence.append(Math.log(p)).append('\t').append(w).append('\n');
        }
        c.text = text.toString();
        c.confidence = confidence.toString();
        return 0;
    }
}
