package unnamed

/**
 * A speech model of another version's catalog, as sanitizeLanguage, computeSpeechScore and
 * isEligibleForSpeech read it; nothing in this version makes one.
 */
interface SpeechModel {
    val id: String
    val engine: SpeechEngine?
    val family: ModelFamily
    val sizeBytes: Long
    val minRamGb: Long
    val isExperimental: Boolean

    fun supportedLanguages(): Collection<String>
}
