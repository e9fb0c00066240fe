/*
 * Mirrors two controller flows into service fields for as long as they emit: each snippets
 * emission replaces macros with a mutable copy, and each voice update sets the latency-monitoring
 * flag.
 */
package unnamed

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService

/**
 * Collects IME state flows into the service.
 */
class ImeStateRefresher(private val service: VocaPhoneInputMethodService) {

    suspend fun refreshState(): Nothing {
        service.controller.settings.snippets.collect {
            service.macros = it.toMutableList()
        }
    }

    suspend fun refreshVoice() {
        service.controller.voice.updates.collect {
            service.uiLatencyMonitoringEnabled = it
        }
    }
}
