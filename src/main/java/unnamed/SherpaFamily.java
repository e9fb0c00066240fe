package unnamed;

/** The sherpa-onnx model layout a SHERPA_ONNX model is loaded with. */
public enum SherpaFamily {
    TRANSDUCER,
    TRANSDUCER_V2,
    SENSE_VOICE,
    MOONSHINE,
    MOONSHINE_V2,
    DOLPHIN,
    PARAFORMER,
    NEMO_CTC,
    CANARY,
    OMNILINGUAL_CTC,
    QWEN3_ASR;

    /** The features' dither: none, sherpa-onnx's default. */
    public float getDither() {
        return 0f;
    }

    /** The sherpa-onnx model type: empty, so that sherpa-onnx reads it from the model's metadata. */
    public String getModelType() {
        return "";
    }

    /** Whether the family translates into a target language (Canary: loadModel's hotwords name it). */
    public boolean getSupportsTargetLanguage() {
        return this == CANARY;
    }
}
