package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A scope's coroutineContext under the name the bodies call (context()). */
fun CoroutineScope.context(): CoroutineContext = coroutineContext
