package unnamed

/** A composable body that draws nothing: a dialog layout's content until its own is set. */
object EmptyContent {
    @JvmField val block: (Any?, Any?) -> Any? = { _, _ -> Unit }
}
