/*
 * Declares only native methods, with no Java bodies. Apart from initContext and registerBackend,
 * each takes a long ctx argument of the same type initContext returns, so a caller first gets that
 * long from initContext and passes it to the others.
 */
package com.cytavex.vocaphone.local;

/**
 * JNI bridge to the native whisper library.
 * All methods are implemented natively.
 */
public final class WhisperLib$Companion {

  public final native long initContext(String modelPath);

  public final native void freeContext(long ctx);

  public final native void requestAbort(long ctx);

  public final native void resetAbort(long ctx);

  public final native String getDetectedLanguage(long ctx);

  public final native byte[] getText(long ctx);

  public final native byte[] getTokenConfidence(long ctx);

  public final native boolean registerBackend(String path);

  public final native int fullTranscribe(long ctx, int threads, float[] audio,
      String language, boolean slowdownToMaxSpeed, int bestOfCandidates, float entropyStopThreshold, int maskOutTimestampTokensMs,
      String initialPrompt);
}
