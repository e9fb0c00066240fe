package unnamed;

/** The recognizer a local speech model runs on. */
public enum EngineType {
    WHISPER,
    SHERPA_ONNX
}
