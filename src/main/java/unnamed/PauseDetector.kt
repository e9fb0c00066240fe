package unnamed

/**
 * What the capture loop keeps to stop after a pause: the recent levels with their durations (about
 * the last 0.6 s), the noise floor, the seconds of speech and of trailing silence, and the
 * smoothed speech level.
 */
class PauseDetector {
    val window = ArrayDeque<Pair<Float, Double>>()
    var total = 0.0
    var noiseFloor = 0.0f
    var speechTime = 0.0
    var silenceTime = 0.0
    var speechLevel = 0.0f
}
