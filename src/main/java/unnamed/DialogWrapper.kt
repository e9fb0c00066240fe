package unnamed

import android.content.Context
import android.view.View
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.unit.LayoutDirection

/**
 * The platform dialog that DialogHost shows its content in (compose-ui's own is internal): the
 * served ComponentDialog, with the host's parameters.
 */
class DialogWrapper(context: Context) : ComponentDialog(context) {
    var onDismissRequest: Callback0? = null
    lateinit var properties: PopupDialogProperties
    var color: Long = 0L
    var ownerView: View? = null
    var dialogLayout: DialogLayout? = null

    fun backDispatcher(): OnBackPressedDispatcher = onBackPressedDispatcher

    /** Disposes the dialog layout's composition (when the host leaves the composition). */
    fun disposeComposition() {
        dialogLayout?.disposeComposition()
    }

    /** Takes the host's current parameters: a tap outside dismisses only when the properties say so. */
    fun updateParameters(onDismissRequest: Callback0?, properties: PopupDialogProperties, color: Long, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.color = color
        setCanceledOnTouchOutside(properties.dismissOnClickOutside)
        dialogLayout?.layoutDirection =
            if (layoutDirection == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }
}
