/*
 * Streams audio through a SpeechClient's FrameSender. Samples are sent as binary frames of type 2
 * holding little-endian floats, reusing one growing byte buffer across calls. A type 1 text frame
 * asking to finish is followed by a bounded wait. A session id is reported only when it is
 * non-empty, and cancel is passed straight to the client.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SpeechStreamSession implements ProfileLabel {
    public final SpeechClient client;
    public byte[] sampleBuffer;

    public SpeechStreamSession(SpeechClient client) {
        client.getClass();
        this.client = client;
        sampleBuffer = new byte[0];
    }

    @Override
    public final String getSessionId()
    {
        String sessionId = client.sessionId;
        // A null id and an empty id both come back as null.
        return (sessionId != null && sessionId.length() > 0) ? sessionId : null;
    }

    @Override
    public final boolean supportsStreaming() { return true; }

    @Override
    public final Object finish(Continuation continuation)
    {
        // The finish text frame of type 1 is sent first, and the wait, with a limit of 120000
        // passed to runWithTimeout, starts only if that frame is accepted.
        try {
            SpeechClient client = this.client;
            FrameSender sender = client.sender;
            if (sender != null) {
                String finish = new JSONObject().put("type", "finish").toString();
                finish.getClass();
                BinaryPayload defaultPayload = BinaryPayload.DEFAULT;
                if (sender.sendFrame(1, ContextKey.fromString(finish))) {
                    return ScreenKt.runWithTimeout(
                            120000L, new ViewClickHandler(client, sender, null, (byte) 19), (ContinuationImpl) continuation
                    );
                } else {
                    // A refused frame here and a missing sender below both end in the error built
                    // by createError.
                    int code = SpeechStatus.code;
                    throw CharsetKindRegistry.createError(null);
                }
            } else {
                int code = SpeechStatus.code;
                throw CharsetKindRegistry.createError(null);
            }
        } catch (Throwable thrown) {
            // rethrow throws the caught Throwable unchanged, checked ones included, because the
            // cast to T is erased; its return type only lets the call sit in a throw.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void cancel() { client.cancel(); }

    @Override
    public final Object writeSamples(short[] samples, Continuation continuation)
    {
        // Four bytes per float sample. The buffer is kept between calls and replaced by one of
        // exactly this size only when it is too small.
        int i = samples.length * 4;
        byte[] buffer = this.sampleBuffer;
        int size;
        if (buffer.length >= i) {
            size = buffer.length;
        } else {
            buffer = new byte[i];
            this.sampleBuffer = buffer;
            size = buffer.length;
        }
        if (size >= samples.length * 4) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN);
            for (short sample : samples) {
                // Each sample is divided by 32768: 16384 becomes 0.5 and -32768 becomes -1.0.
                byteBuffer.putFloat(sample / 32768f);
            }
            SpeechClient speechClient = this.client;
            int numSamples = samples.length * 4;
            speechClient.getClass();
            FrameSender sender = speechClient.sender;
            boolean z = false;
            if (sender != null) {
                BinaryPayload s = BinaryPayload.DEFAULT;
                byte[] sampleBytes = this.sampleBuffer;
                ColorUtils.checkOffsetAndCount(sampleBytes.length, 0L, numSamples);
                // The reused buffer may be longer than this call needs, so only the first
                // samples.length * 4 bytes go into the frame.
                byte[] frameBytes = ArrayUtil.copyOfRange(sampleBytes, 0, numSamples);
                BinaryPayload payload = new BinaryPayload();
                payload.bytes = frameBytes;
                z = sender.sendFrame(2, payload);
            }
            // Returns false when there is no sender, otherwise the sendFrame result.
            return z;
        }
        GlRenderOps.throwIllegalArgument(StringFormatter.joinAround(
                samples.length, "The output buffer is too small for ", " samples."
        ));
        return null;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
