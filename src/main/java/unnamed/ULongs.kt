package unnamed

/** Kotlin's ULong equality on packed values. */
object ULongs {
    @JvmStatic
    fun equalsValue(first: Long, second: Long): Boolean = first == second
}
