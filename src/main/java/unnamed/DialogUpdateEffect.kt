package unnamed

import androidx.compose.ui.unit.LayoutDirection

/** The side effect that hands DialogHost's current parameters to its dialog after a composition. */
class DialogUpdateEffect : Callback0 {
    var dialog: DialogWrapper? = null
    var onDismissRequest: Callback0? = null
    var properties: PopupDialogProperties? = null
    var color: Long = 0L
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    override fun invoke(): Any? {
        dialog!!.updateParameters(onDismissRequest, properties!!, color, layoutDirection)
        return kotlin.Unit
    }
}
