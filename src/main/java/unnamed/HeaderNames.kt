@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import android.view.ViewParent

// OkHttp's headers, Kotlin's error helpers and a view's parent under the names UiHelpers.kt's
// copied bodies use; each hands on to the served library.

typealias Headers = okhttp3.Headers

typealias HeadersBuilder = okhttp3.Headers.Builder

/** The interleaved names and values (okhttp keeps them private; read through name and value). */
val okhttp3.Headers.namesAndValues: Array<String>
    get() = Array(size * 2) { if (it % 2 == 0) name(it / 2) else value(it / 2) }

/** The builder's interleaved names and values (okhttp's internal list, reached by name). */
@Suppress("UNCHECKED_CAST")
val okhttp3.Headers.Builder.namesAndValues: MutableList<String>
    get() = okhttp3.Headers.Builder::class.java.getMethod("getNamesAndValues\$okhttp").invoke(this) as MutableList<String>

/** okhttp's isSensitiveHeader. */
object HeaderUtils {
    @JvmStatic fun isSensitive(name: String): Boolean = okhttp3.internal.isSensitiveHeader(name)
}

/** Kotlin's error and require failures. */
object Logger {
    @JvmStatic fun fail(message: String) {
        throw IllegalStateException(message)
    }

    @JvmStatic fun failWith(value: Any?, message: String) {
        throw IllegalStateException(message + value)
    }

    @JvmStatic fun failArgument(message: String) {
        throw IllegalArgumentException(message)
    }
}

/** Kotlin's string conversion. */
object TextFormat {
    @JvmStatic fun normalize(value: Any?): String = value.toString()
}

object ViewParents {
    @JvmStatic fun parentOf(view: View): ViewParent? = view.parent
}

typealias ViewModelStoreOwnerHolder = androidx.lifecycle.ViewModelStoreOwner

/** kotlinx's Job, as a coroutine context holds it. */
typealias ParentJob = kotlinx.coroutines.Job
