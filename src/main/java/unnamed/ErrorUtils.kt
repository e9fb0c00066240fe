package unnamed

/** Kotlin's throwing helpers (error, require, TODO, when's no-branch) under the names the files call them by. */
object ErrorUtils {
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic fun unreachable(): Nothing = throw IllegalStateException("unreachable")

    @JvmStatic fun b(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic fun reportError(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic @JvmOverloads fun noSuchElement(message: String? = null): Nothing = throw NoSuchElementException(message)
}
