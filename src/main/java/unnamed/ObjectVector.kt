package unnamed

import androidx.compose.runtime.collection.MutableVector

/** Compose runtime's MutableVector under the name the files use. */
typealias ObjectVector = MutableVector<*>

/** The vector's backing array (internal in the served runtime). */
val MutableVector<*>.content: Array<Any?> get() = ComposeInternals.content(this)
