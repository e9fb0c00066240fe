package unnamed;

import com.cytavex.vocaphone.local.WhisperLib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** On cancellation of a waiting transcription, asks whisper to abort the decode of its context. */
public final class CancelTranscriptionHandler implements Function1<Throwable, Unit> {
    public long contextPointer;

    @Override
    public Unit invoke(Throwable cause) {
        WhisperLib.Companion.requestAbort(contextPointer);
        return Unit.INSTANCE;
    }
}
