/*
 * Runs one action on the input service's text observer, chosen by the label byte, and each action
 * carries the key string. Label 0 submits the key, and label 1 updates the
 * keyboardClipboardDismissed preference with it. Labels 2 and 3 dispatch an ActionCallback built
 * with code 7 or 6 whose text is the key, and any other label takes the same path as 3.
 */
package unnamed

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService

internal class ImeSettingsCoroutine(private val label: Byte, private val service: VocaPhoneInputMethodService, private val key: String) {

    suspend fun invoke() = invokeSuspend()

    suspend fun invokeSuspend() {
        // The observer is read from the service's core session inside each branch, so it is the
        // one current when invokeSuspend runs.
        when (label.toInt()) {
            0 -> {
                val observer: VSpaceBarTextObserver = service.coreSession.textObserver
                observer.submit(key)
            }
            1 -> {
                val observer: VSpaceBarTextObserver = service.coreSession.textObserver
                val setting = PreferenceKeys.keyboardClipboardDismissed
                observer.update(setting, key)
            }
            2 -> {
                val observer: VSpaceBarTextObserver = service.coreSession.textObserver
                val action = ActionCallback(7.toByte()).apply {
                    text = key
                }
                observer.dispatch(action)
            }
            3 -> {
                val observer: VSpaceBarTextObserver = service.coreSession.textObserver
                val action = ActionCallback(6.toByte()).apply {
                    text = key
                }
                observer.dispatch(action)
            }
            else -> {
                val observer: VSpaceBarTextObserver = service.coreSession.textObserver
                val action = ActionCallback(6.toByte()).apply {
                    text = key
                }
                observer.dispatch(action)
            }
        }
    }

}
