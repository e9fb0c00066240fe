package com.cytavex.vocaphone.grammar;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Stand-in for the native grammar library (libvocaphone_grammar.so with onnxruntime, running the
 * mindtype_tagger.onnx model), which cannot be had here. GrammarSession calls it in place of its
 * three natives when that library is not loaded.
 *
 * The rule it runs by: a session opens only on a model file that exists, and takes its labels
 * from labels.json beside the model. For each word (its token ids run from its start position to
 * the next word's) it gives one row of scores, one per label: a word whose token ids repeat the
 * previous word's scores 1 on "DELETE" (when that label exists), every other word scores 1 on
 * label 0 ("KEEP"); all other scores are 0.
 */
public final class GrammarBridge {
    private static final Map<Long, List<String>> SESSIONS = new HashMap<>();
    private static long nextHandle = 1;

    private GrammarBridge() {
    }

    /** The stand-in is compiled in, so a bridge is always there. */
    public static boolean present() {
        return true;
    }

    public static synchronized long nativeCreate(String modelPath, int numClasses) {
        File model = new File(modelPath);
        File labelsFile = new File(model.getParentFile(), "labels.json");
        if (!model.isFile() || !labelsFile.isFile()) {
            return 0L;
        }
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(labelsFile.toPath()), StandardCharsets.UTF_8));
            List<String> labels = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                labels.add(array.getString(i));
            }
            if (labels.isEmpty()) {
                return 0L;
            }
            long handle = nextHandle++;
            SESSIONS.put(handle, labels);
            return handle;
        } catch (Exception e) {
            return 0L;
        }
    }

    public static synchronized float[] nativeRun(long handle, long[] tokens, int[] wordStarts) {
        List<String> labels = SESSIONS.get(handle);
        if (labels == null) {
            throw new IllegalStateException("no grammar session " + handle);
        }
        int width = labels.size();
        int delete = labels.indexOf("DELETE");
        float[] out = new float[wordStarts.length * width];
        long[] previous = null;
        for (int i = 0; i < wordStarts.length; i++) {
            int from = wordStarts[i];
            int to = i + 1 < wordStarts.length ? wordStarts[i + 1] : tokens.length;
            long[] ids = Arrays.copyOfRange(tokens, from, Math.max(from, to));
            boolean repeated = previous != null && ids.length > 0 && Arrays.equals(ids, previous);
            out[i * width + (repeated && delete >= 0 ? delete : 0)] = 1.0f;
            previous = ids;
        }
        return out;
    }

    public static synchronized void nativeRelease(long handle) {
        SESSIONS.remove(handle);
    }
}
