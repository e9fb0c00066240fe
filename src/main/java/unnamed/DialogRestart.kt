/*
 * Stores DialogHost's arguments for reruns; invoke throws if onDismissRequest, properties or
 * backState is unset.
 */
package unnamed

/** Recomposes DialogHost with the arguments it was called with. */
class DialogRestart : (Any?, Any?) -> Any? {
    var onDismissRequest: Callback0? = null
    var color: Long = 0L
    var properties: PopupDialogProperties? = null
    var backState: BackProgressState? = null
    var content: Any? = null
    var changed: Int = 0

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Bit 1 of the stored changed flags is forced on before KeyFlags.updateChangedFlags.
        DialogHost(onDismissRequest!!, color, properties!!, backState!!, content as ComposableLambda, composer as Composer,
            KeyFlags.updateChangedFlags(this.changed or 1))
        return kotlin.Unit
    }
}
