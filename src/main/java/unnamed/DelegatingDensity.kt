/*
 * Forwards all Density members to a wrapped instance and adds a single signal that either complete
 * or abort resumes for waiting callers.
 */
package unnamed

class DelegatingDensity(private val delegate: Density) : Density by delegate {
	private val signal = AbortSignal()
	private var aborted: Boolean = false
	private var complete: Boolean = false

	fun abort() {
		aborted = true
		if (signal.isActive) signal.resume(null)
	}

	fun complete() {
		complete = true
		if (signal.isActive) signal.resume(null)
	}

	suspend fun awaitAndReset() {
		signal.await()
		complete = false
		aborted = false
	}

	suspend fun awaitCompletion(): Boolean {
		if (!complete && !aborted) {
			signal.await()
			signal.resume(null)
		}
		// This is true whenever complete was called since the last reset, even if abort was also
		// called.
		return complete
	}
}
