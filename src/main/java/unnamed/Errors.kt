/*
 * Every function throws at once and never returns, so a call can end any branch that must yield a
 * value. Most throw IllegalStateException or IllegalArgumentException with the message's text, two
 * throw NoWhenBranchMatchedException for an unmatched when, and the rest throw
 * IndexOutOfBoundsException or UnsupportedOperationException.
 */
package unnamed

/** Kotlin's throwing helpers (error, require, TODO, when's no-branch) under the names the files call them by. */
object Errors {
    /**
     * Calling toString on a null message gives the text "null" rather than failing before the
     * throw.
     */
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic fun illegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun readFailure(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic fun raise(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic fun indexOutOfBounds(message: Any?): Nothing = throw IndexOutOfBoundsException(message.toString())

    @JvmStatic fun unsupported(): Nothing = throw UnsupportedOperationException()

    @JvmStatic fun throwIllegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    @JvmStatic fun requirementFailed(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    @JvmStatic fun invalidRange(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    /**
     * The subject is appended after the message: failWithSubject(3, "bad size ") throws with "bad
     * size 3".
     */
    @JvmStatic fun failWithSubject(subject: Any?, message: String): Nothing = throw IllegalStateException(message + subject)
}
