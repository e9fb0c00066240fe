package unnamed

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService

/**
 * Startup work of the input method service; [kind] selects which source is
 * observed or which request is made.
 */
internal suspend fun VocaPhoneInputMethodService.ImeStartupCoroutine(kind: Byte) {
    // Kinds 0 to 4 suspend in collect until the source ends or this coroutine is cancelled. Each
    // collector gets this service before it sees a value.
    when (kind.toInt()) {
        0 -> imeComponents().inputModes.modeHolder.state
            .collect(ImeStateCollector(0).also { it.service = this })
        1 -> imeComponents().preferences.changes
            .collect(ImeStateCollector(1).also { it.service = this })
        2 -> uiModel().events
            .collect(ImeStateCollector(2).also { it.service = this })
        3 -> imeComponents().dictionary.changes
            .collect(ImeStateCollector(3).also { it.service = this })
        // The cast throws if the history source is not a HistoryFlow.
        4 -> (imeComponents().history.source as HistoryFlow)
            .collect(ImeStateCollector(4).also { it.service = this })
        // Kind 5 makes the request and ignores its result.
        5 -> imeComponents().inputModes.requestMode(ModeSource.IME)
        else -> {
            // Falls back to the current mode when the request is not accepted.
            if (imeComponents().inputModes.requestMode(ModeSource.IME) as Boolean) {
                onModeAccepted()
            } else {
                applyMode(imeComponents().inputModes.modeHolder.state.value.currentMode())
            }
        }
    }
}
