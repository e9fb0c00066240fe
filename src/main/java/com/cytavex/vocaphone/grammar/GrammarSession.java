package com.cytavex.vocaphone.grammar;

import java.io.Closeable;

import unnamed.ArrayUtil;
import unnamed.DefaultLocalProvider2;
import unnamed.LazyValue;

public final class GrammarSession implements Closeable {
    public static final LazyValue PROVIDER;
    // The loader asks whether a grammar bridge is there: the native library when PROVIDER loaded
    // it, or else the stand-in GrammarBridge, which the natives' calls go to in its place.
    public static final LazyValue available;
    static {
        DefaultLocalProvider2 q = new DefaultLocalProvider2((byte) 24);
        PROVIDER = new LazyValue(q);
        available = new LazyValue(() -> (Boolean) PROVIDER.getValue() || GrammarBridge.present());
    }
    private static final native long nativeCreate(String grammarSrc, int numClasses);
    private static final native float[] nativeRun(long handle, long[] tokens, int[] lens);
    private static final native void nativeRelease(long handle);

    /**
     * A handle of 0 means no native session; close() resets it to 0 so a repeat close never
     * releases twice.
     */
    public long handle;

    public static final long open(String grammarJson) {
        // The class count is fixed at 2.
        return (Boolean) PROVIDER.getValue() ? nativeCreate(grammarJson, 2) : GrammarBridge.nativeCreate(grammarJson, 2);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final synchronized void close() {
        long l = handle;
        if (l != 0) {
            if ((Boolean) PROVIDER.getValue()) nativeRelease(l); else GrammarBridge.nativeRelease(l);
        }
        this.handle = 0L;
    }

    /**
     * Synchronized with close() so the handle cannot be released during a native run.
     */
    public final synchronized float[][] run(long[] tokens, int[] tokenLengths) {
        long l = handle;
        if (l == 0) {
            throw new IllegalStateException("grammar session is closed");
        }
        float[] fArrNativeRun = (Boolean) PROVIDER.getValue() ? nativeRun(l, tokens, tokenLengths) : GrammarBridge.nativeRun(l, tokens, tokenLengths);
        int length = fArrNativeRun.length;
        int length2 = tokenLengths.length;
        // Guards the division when tokenLengths is empty; the loop then runs zero times and an
        // empty array is returned.
        if (length2 < 1) {
            length2 = 1;
        }
        // Row width, e.g. 12 floats and 3 lengths give rows of 4. With 13 floats the trailing
        // float is never sliced.
        int i2 = length / length2;
        int length3 = tokenLengths.length;
        float[][] fArr2 = new float[length3][];
        // Split the flat native output into equal-sized rows, one per input length entry
        for (int i3 = 0; i3 < length3; i3++) {
            int start = i3 * i2;
            int end = (i3 + 1) * i2;
            fArr2[i3] = ArrayUtil.slice(start, end, fArrNativeRun);
        }
        return fArr2;
    }
}
