/*
 * Acts as a coroutine scope that borrows its context from pendingRef. It turns an input event into
 * a ViewRequest and runs a SessionLauncher for that request inside a child scope.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewInteractor : CoroutineScope {
	lateinit var delegate: InputService
	lateinit var pendingRef: CoroutineScope
	lateinit var delegateRef: AtomicReference<Any?>
	lateinit var hostView: View

	/**
	 * Declared as Nothing, so this never returns normally.
	 */
	suspend fun attach(event: InputEvent): Nothing {
		val req = ViewRequest(1).apply {
			this.event = event
			owner = this@ViewInteractor
		}
		val body = SessionBody(this, null, 2)
		coroutineScope(SessionLauncher(req, delegateRef, body, null, 7))
	}

	/**
	 * pendingRef must be set before this context is read.
	 */
	override val coroutineContext: CoroutineContext
		get() = pendingRef.coroutineContext

}
