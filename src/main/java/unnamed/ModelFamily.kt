package unnamed

/** A speech model's family (WHISPER, SHERPA_ONNX) is EngineType. */
typealias ModelFamily = EngineType
