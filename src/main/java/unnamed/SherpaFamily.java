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
    QWEN3_ASR
}
