package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Models beyond the four built-in Whisper models: the sherpa-onnx ones named in LanguageSupport.
 * sherpa-onnx is not part of this build (a stand-in takes its place), and no file list with sizes
 * and SHA-256 is known for them here, so none is listed and the catalog holds the Whisper models.
 */
public final class AdditionalModels {
    public static final List models = Collections.emptyList();

    private AdditionalModels() {
    }
}
