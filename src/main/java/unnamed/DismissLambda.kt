package unnamed

/** Kind 20: asks the dialog's owner to dismiss it (back pressed), through the dialog's onDismissRequest. */
class DismissLambda(val kind: Int) : Callback0 {
    var dialog: Any? = null

    override fun invoke(): Any? {
        (dialog as DialogWrapper).onDismissRequest?.invoke()
        return kotlin.Unit
    }
}
