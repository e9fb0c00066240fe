package unnamed

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService

/**
 * While the device supports it and the assist setting is on, the keyboard keeps the microphone
 * warm: running the hook warms the audio up again.
 */
class ServiceHook(val kind: Int, val service: VocaPhoneInputMethodService) : Runnable {
    override fun run() {
        service.coreSession().audio.warmUp()
    }
}
