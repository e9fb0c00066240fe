package unnamed

/** Why microphone capture stopped on its own. */
enum class AudioErrorKind { LOST_FOCUS, SILENCED, READ_FAILED }

class AudioError(message: String) : Exception(message) {
    var kind: AudioErrorKind? = null
}

/** Receives the first error of a capture. */
fun interface ErrorSink {
    fun report(error: Throwable)
}

/** The device types of a route; an empty set means the system default input. */
fun preferredTypes(route: AudioRouteType): Set<Int> = route.deviceTypes()

/**
 * The route to use among the connected input types: a chosen route as is, and for AUTOMATIC the
 * first of Bluetooth, USB and wired that is connected, or null for the system default.
 */
fun preferredRoute(preference: AudioRouteType, available: List<Int>): AudioRouteType? {
    if (preference != AudioRouteType.AUTOMATIC) return preference
    return listOf(AudioRouteType.BLUETOOTH, AudioRouteType.USB, AudioRouteType.WIRED)
        .firstOrNull { route -> route.deviceTypes().any { it in available } }
}

/**
 * Reads the recorder on its own thread while capturing is set and hands each chunk to the frame
 * source; closes the source when capture ends.
 */
class AudioCaptureWorker(
    private val record: android.media.AudioRecord,
    private val capturing: java.util.concurrent.atomic.AtomicBoolean,
    private val repository: AudioFrameSource,
    private val errorSink: ErrorSink,
) : Runnable {
    override fun run() {
        // 100 ms of 16 kHz mono audio per read.
        val buffer = ShortArray(1600)
        try {
            while (capturing.get()) {
                val read = record.read(buffer, 0, buffer.size)
                if (read < 0) {
                    // Negative results are AudioRecord error codes.
                    if (capturing.getAndSet(false)) {
                        errorSink.report(AudioError("The microphone stopped delivering audio ($read).").apply { kind = AudioErrorKind.READ_FAILED })
                    }
                    break
                }
                if (read > 0) repository.offer(buffer.copyOf(read))
            }
        } finally {
            repository.close(null)
        }
    }
}
