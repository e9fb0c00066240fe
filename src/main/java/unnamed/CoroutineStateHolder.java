/*
 * Holds the local values of a suspended RecognizerState.resume call between suspension points,
 * acting as its Kotlin coroutine continuation. invokeSuspend stores the value the coroutine
 * resumed with and sets the sign bit of resumeLabel. It then calls resume again with this holder
 * as the continuation. The many fields are working storage shared between those calls.
 */
package unnamed;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateHolder extends ContinuationImpl {
    public final RecognizerState parentState;
    public UUID sessionId;
    public int savedIndex;
    public int savedStep;

    /**
     * Holds the value or failure passed to the latest invokeSuspend.
     */
    public Object result;
    public Object pendingTarget;

    public Unit unit;
    public ObjectRef holder;
    public Object inputA;
    public Object inputB;

    public RecognizerHolder recognizer;
    public Object resultA;
    public Object resultB;
    public int stepIndex;
    public int chunkIndex;
    public int chunkCount;
    public long elapsedMillis;
    public long startMillis;

    public AppSettings settings;

    public AudioChunkFlow chunks;
    public IntFileStore fileStore;
    public RecordingSession recording;
    public StreamClient client;
    public SessionHandle session;
    public String transcript;
    public File audioFile;
    public AudioChunkFlow pendingChunks;
    public ResultBuilder builder;

    public Object pendingValue;
    public AtomicInteger retries;
    public AtomicReference stateRef;
    public AtomicInteger counter;
    public AtomicBoolean cancelled;
    public AtomicLong deadline;
    public AtomicBoolean finished;
    public AtomicBoolean ready;
    public AtomicBoolean started;
    public AtomicReference errorRef;
    public DictationSource mode;
    /**
     * OR with Integer.MIN_VALUE sets only the sign bit on each resume and leaves the other bits
     * intact.
     */
    public int resumeLabel;

    public CoroutineStateHolder(RecognizerState recognizerState, ContinuationImpl continuationBase) {
        super(continuationBase);
        // Passed to ContinuationImpl as the completion to resume once the suspended call finishes.
        this.parentState = recognizerState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeLabel |= Integer.MIN_VALUE;

        // Whatever resume returns, including COROUTINE_SUSPENDED, is handed straight back to the
        // coroutine machinery.
        return parentState.resume(null, null, null, null, 0, this);
    }
}
