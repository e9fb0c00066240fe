package com.cytavex.vocaphone.local;

/**
 * JNI bridge to the native whisper library; the native methods are on {@link #Companion}
 * (WhisperLib$Companion). Loading this class loads the library.
 */
public final class WhisperLib {
    public static final WhisperLib$Companion Companion;

    static {
        System.loadLibrary("whisper");
        Companion = new WhisperLib$Companion();
    }

    private WhisperLib() {}
}
