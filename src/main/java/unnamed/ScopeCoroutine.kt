package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** kotlin's BaseContinuationImpl (internal there) as the files use it: a continuation. */
typealias BaseContinuation = Continuation<Any?>

/** The continuation's context, called as a function by the files. */
fun Continuation<*>.context(): CoroutineContext = context

/**
 * kotlinx's ScopeCoroutine (internal there) as the files use it: the caller's continuation and
 * context that a child scope runs under (see [Undispatched]).
 */
class ScopeCoroutine(val continuation: Continuation<Any?>, val context: CoroutineContext)
