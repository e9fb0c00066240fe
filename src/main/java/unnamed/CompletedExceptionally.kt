@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

/** kotlinx's CompletedExceptionally (internal to kotlinx.coroutines) under the name the bodies use. */
internal typealias CompletedExceptionally = kotlinx.coroutines.CompletedExceptionally
