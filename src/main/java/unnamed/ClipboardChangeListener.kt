package unnamed

import android.content.ClipboardManager
import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService

/** Checks the clipboard each time its primary clip changes while the keyboard shows. */
class ClipboardChangeListener(val service: VocaPhoneInputMethodService) : ClipboardManager.OnPrimaryClipChangedListener {
    override fun onPrimaryClipChanged() {
        if (!service.destroyed) {
            service.handler.post(ClipboardCheck(2, service, true))
        }
    }
}
