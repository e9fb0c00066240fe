package unnamed

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService

/**
 * While the device supports it and local transcription is on, the keyboard keeps the local speech
 * model warm: running the hook warms it up again.
 */
class ServiceHook(val kind: Int, val service: VocaPhoneInputMethodService) : Runnable {
    override fun run() {
        service.coreSession().audio.warmUp()
    }
}
