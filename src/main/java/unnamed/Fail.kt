package unnamed

/** Kotlin's throwing helpers (error, require, TODO, when's no-branch) under the names the files call them by. */
object Fail {
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic fun unsupported(): Nothing = throw UnsupportedOperationException()

    @JvmStatic fun unreachable(): Nothing = throw IllegalStateException("unreachable")

    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
}
