package unnamed

/** The parsed reply of a gateway transcription job poll (see parseTranscriptionJob). */
class TranscriptionJob {
    var sessionId: String? = null
    var jobId: String? = null
    var state: String? = null
    var transcript: String? = null
    var errorCode: String? = null
}
