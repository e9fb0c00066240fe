/*
 * Streams audio samples to recognizer and turns its single execute() response into the recognized
 * text. config, recognizer and sessionId must be set before use.
 */
package unnamed

import java.util.UUID

class SpeechSession: RecognitionSession {
    lateinit var config: SessionConfig
    lateinit var recognizer: ChannelWriter
    lateinit var sessionId: UUID
    var response: SessionResponse? = null
    override fun usesPreviousResult(): Boolean {
        return false
    }

    override suspend fun awaitResult(): String {
        initSession()
        val config = this.config
        val sessionId = this.sessionId
        // Reached only if initSession left response null; error throws IllegalStateException.
        val resp = this.response ?: error("Required value was null.")
        // Unless the response is already completed, it is resolved on the IO dispatcher.
        val polled = if (resp.status == "completed") {
            resp
        } else {
            k6.P(
                ya0.S,
                SuspendLambdaState(
                    config, sessionId, null,
                    7.toByte()
                )
            ) as SessionResponse
        }
        // A null text, or one for which md3.e0 returns true, ends in
        // CharsetKindRegistry.missingResult() being thrown.
        return polled.text?.takeIf { md3.e0(it) == false }
            ?: throw CharsetKindRegistry.missingResult()
    }

    override fun cancel() {
        this.recognizer.release()
    }

    @Throws(RecognitionException::class)
    override suspend fun sendAudio(samples: ShortArray) : Boolean {
        this.recognizer.writeShorts(samples)
        // Always true; failures surface only as exceptions from writeShorts.
        return true
    }

    override suspend fun initSession() {
        // execute() is called at most once; later calls keep the first response.
        if(this.response == null) {
            val rs = this.recognizer.execute()
            this.response = rs
        }
    }
}
