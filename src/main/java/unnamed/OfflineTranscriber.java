/*
 * Runs one-shot speech recognition on a whole buffer of float samples with a sherpa-onnx
 * OfflineRecognizer. It returns the trimmed text and a normalized language code.
 */
package unnamed;

import com.k2fsa.sherpa.onnx.OfflineRecognizer;
import com.k2fsa.sherpa.onnx.OfflineRecognizerResult;
import com.k2fsa.sherpa.onnx.OfflineStream;
import kotlin.text.StringsKt;

public final class OfflineTranscriber
{
    public OfflineRecognizer recognizer;
    public boolean active;
    
    public final LocalTranscription transcribe(final float[] array) {
        final OfflineRecognizer recognizer = this.recognizer;
        final OfflineStream stream = recognizer.createStream();
        try {
            // The samples are passed as 16000 Hz, so audio at any other rate must be resampled
            // before this call.
            stream.acceptWaveform(array, 16000);
            recognizer.decode(stream);
            final OfflineRecognizerResult result = recognizer.getResult(stream);
            return new LocalTranscription(StringsKt.trim(result.getText()).toString(), LanguageCodes.normalize(result.getLang()));
        }
        finally {
            // Runs even when decode or getResult throws, so each call frees the stream it created.
            stream.release();
        }
    }
}
