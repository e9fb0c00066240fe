package unnamed

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The dialog's back handling: back dismisses through [onBack]; a predictive back gesture moves [state] with its progress. */
class DialogBackCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    var scope: CoroutineScope? = null
    var state: BackProgressState? = null
    var onBack: Callback0? = null

    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        val progress = state ?: return
        scope?.launch { progress.snapTo(backEvent.progress) }
    }

    override fun handleOnBackCancelled() {
        val progress = state ?: return
        scope?.launch { progress.animateTo(0.0f) }
    }

    override fun handleOnBackPressed() {
        onBack?.invoke()
    }
}
