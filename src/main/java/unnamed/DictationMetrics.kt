package unnamed

/** Where a transcription was made, as the metrics name it. */
enum class TranscriptionSource(val value: String) { ON_DEVICE("on_device"), GATEWAY("gateway") }

/** A dictation's length in the metrics. */
enum class DurationBucket(val value: String) {
    UNDER_10S("under_10s"), TEN_TO_30S("10_to_30s"), THIRTY_TO_60S("30_to_60s"), OVER_60S("over_60s")
}

/** The dictation events the metrics count. */
enum class ResultPair(val value: String) {
    FIRST_DICTATION_EVER("first_dictation_ever"),
    DICTATION_SUCCEEDED("dictation_succeeded"),
    APP_FIRST_OPEN("app_first_open"),
}

/** The accuracy setting as the metrics report it; a gateway transcription has its own quality. */
enum class TranscriptionQuality(val value: String) {
    FAST("fast"), BALANCED("balanced"), ACCURATE("accurate"), GATEWAY("gateway");

    companion object {
        fun qualityLabel(speed: Speed, source: TranscriptionSource): TranscriptionQuality =
            if (source == TranscriptionSource.GATEWAY) GATEWAY
            else when (speed) {
                Speed.GREEDY_SEARCH -> FAST
                Speed.MODIFIED_BEAM_SEARCH -> BALANCED
                Speed.BEAM_SEARCH -> ACCURATE
            }
    }
}

/**
 * Counts dictation events with their properties in the diagnostics log, while the user allows it
 * ([enabled], from the telemetry setting).
 */
class MetricsTracker(private val logger: DiagnosticsLogger, private val enabled: () -> Boolean) {
    fun track(event: ResultPair, properties: Array<Pair<String, String>>, extra: String?) {
        if (!enabled()) return
        logger.log("metric " + event.value + properties.joinToString("") { " ${it.first}=${it.second}" } + (extra?.let { " $it" } ?: ""), "metrics")
    }

    fun record(event: ResultPair, vararg properties: Pair<String, String>) = track(event, arrayOf(*properties), null)
}
