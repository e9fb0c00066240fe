package unnamed

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService

/**
 * Keyboard callbacks bound to the service, by kind: 3 pastes a clipboard history entry (its text),
 * 4 pastes the clipboard chip, 5 cycles the case of the selection.
 */
class ServiceConsumer(val kind: Int, val service: VocaPhoneInputMethodService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            3 -> service.pasteText(value as String)
            4 -> service.pasteClipboardChip(value as ClipboardChip)
            else -> service.cycleSelectionCase()
        }
    }
}
