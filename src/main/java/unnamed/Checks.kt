package unnamed

/** Kotlin's throwing helpers (error, require, TODO, when's no-branch) under the names the files call them by. */
object Checks {
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic fun checkState(message: Any?, value: Boolean) {
        if (!value) throw IllegalStateException(message.toString())
    }

    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic fun unreachable(): Nothing = throw IllegalStateException("unreachable")

    @JvmStatic fun throwIllegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    @JvmStatic fun require(message: Any?, value: Boolean) {
        if (!value) throw IllegalArgumentException(message.toString())
    }
}
