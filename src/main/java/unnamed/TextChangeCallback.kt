package unnamed

/** Gives the writing check its options when a check runs. */
fun interface TextChangeCallback {
    fun options(): CheckOptions
}
