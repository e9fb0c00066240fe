package unnamed

/** The engine a speech model of another version's catalog runs on (the values computeSpeechScore scores). */
enum class SpeechEngine {
    AUTO,
    TUNED,
    TUNED_PARAKEET,
    PARAKEET,
    ORACLE,
    ORACLE_LITE,
    WHISPER_REMOTE
}
