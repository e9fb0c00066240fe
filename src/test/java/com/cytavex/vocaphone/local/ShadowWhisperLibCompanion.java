/*
 * Each @Implementation method replaces the same-named method of WhisperLib$Companion. It forwards
 * its arguments unchanged to the matching static method of WhisperNative and returns that result
 * as is. No state is kept here, so what a context handle means and how calls must be ordered are
 * decided by WhisperNative alone.
 */
package com.cytavex.vocaphone.local;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Hands the JNI methods of WhisperLib$Companion on to the whisper stand-in (stubs/, WhisperNative)
 * under Robolectric, which instruments com.cytavex.vocaphone.local for it (robolectric.properties:
 * instrumentedPackages and shadows).
 */
@Implements(className = "com.cytavex.vocaphone.local.WhisperLib$Companion", isInAndroidSdk = false)
public class ShadowWhisperLibCompanion {
    @Implementation
    protected long initContext(String modelPath) {
        return WhisperNative.initContext(modelPath);
    }

    @Implementation
    protected void freeContext(long ctx) {
        WhisperNative.freeContext(ctx);
    }

    @Implementation
    protected void requestAbort(long ctx) {
        WhisperNative.requestAbort(ctx);
    }

    @Implementation
    protected void resetAbort(long ctx) {
        WhisperNative.resetAbort(ctx);
    }

    @Implementation
    protected String getDetectedLanguage(long ctx) {
        return WhisperNative.getDetectedLanguage(ctx);
    }

    @Implementation
    protected byte[] getText(long ctx) {
        // The text comes back as a byte array exactly as WhisperNative returns it; turning it into
        // a String is left to the caller.
        return WhisperNative.getText(ctx);
    }

    @Implementation
    protected byte[] getTokenConfidence(long ctx) {
        return WhisperNative.getTokenConfidence(ctx);
    }

    @Implementation
    protected boolean registerBackend(String path) {
        return WhisperNative.registerBackend(path);
    }

    @Implementation
    protected int fullTranscribe(long ctx, int threads, float[] audio, String language,
            boolean slowdownToMaxSpeed, int bestOfCandidates, float entropyStopThreshold,
            int maskOutTimestampTokensMs, String initialPrompt) {
        // All nine arguments pass in their declared order, so any change to the signature must be
        // made here too.
        return WhisperNative.fullTranscribe(ctx, threads, audio, language, slowdownToMaxSpeed,
                bestOfCandidates, entropyStopThreshold, maskOutTimestampTokensMs, initialPrompt);
    }
}
