package unnamed;

import com.cytavex.vocaphone.local.WhisperLib;

import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Runs one transcription on the transcriber's executor and resumes the waiting coroutine with its
 * result or its failure. A cancelled wait has already asked for an abort, which is cleared again
 * before the context is used next.
 */
public final class TranscribeTask implements Runnable {
    public long contextPointer;
    public CancellableContinuationImpl continuation;
    public WhisperTranscriber transcriber;
    public float[] audioSamples;
    public String language;
    public String targetLanguage;
    public Speed speed;
    public String promptText;
    public boolean useVAD;
    public int decodeThreads;

    @Override
    public void run() {
        Object result;
        try {
            WhisperLib.Companion.resetAbort(contextPointer);
            result = transcriber.transcribe(audioSamples, language, targetLanguage, speed, promptText, useVAD, decodeThreads);
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        if (continuation.isActive()) {
            continuation.resumeWith(result);
        }
    }
}
