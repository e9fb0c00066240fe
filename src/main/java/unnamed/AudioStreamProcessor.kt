package unnamed

import kotlinx.coroutines.yield

class AudioStreamProcessor : AudioProcessor {
    var audioSource: SuspendSource? = null
    var opcode = 0

    /**
     * audioSource must be set first; each input is tagged with opcode.
     */
    override suspend fun process(input: Any?) {
        audioSource!!.send(IndexedValue(opcode, input))
        // Give other collectors a chance to run between emissions
        yield()
    }
}
