/*
 * Each function throws at once and never returns, so Kotlin and Java callers can end a branch with
 * it.
 */
package unnamed

/** Kotlin's throwing helpers (error, require, TODO, when's no-branch) under the names the files call them by. */
object Preconditions {
    /**
     * The message becomes text through toString, so a null message reads as "null".
     */
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic fun throwIllegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    /**
     * With no message the NoSuchElementException carries a null message; JvmOverloads gives Java a
     * no-argument form too.
     */
    @JvmStatic @JvmOverloads fun throwNoSuchElement(message: String? = null): Nothing = throw NoSuchElementException(message)

    @JvmStatic fun throwIllegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic @JvmOverloads fun noElement(message: String? = null): Nothing = throw NoSuchElementException(message)

    @JvmStatic fun unreachable(): Nothing = throw IllegalStateException("unreachable")

    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun failState(message: Any?): Nothing = throw IllegalStateException(message.toString())
}
