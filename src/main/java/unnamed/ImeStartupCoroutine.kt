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
        0 -> coreSession().dictationController.state
            .collect(ImeStateCollector(0).also { it.service = this })
        1 -> coreSession().modelManager.settings
            .collect(ImeStateCollector(1).also { it.service = this })
        2 -> uiModel().events
            .collect(ImeStateCollector(2).also { it.service = this })
        3 -> coreSession().dictionary.changes
            .collect(ImeStateCollector(3).also { it.service = this })
        // The cast throws if the history source is not a HistoryFlow.
        4 -> (coreSession().history.source as HistoryFlow)
            .collect(ImeStateCollector(4).also { it.service = this })
        // Kind 7 follows the learned typing fixes.
        7 -> coreSession().downloader.dataStore
            .collect(ImeStateCollector(5).also { it.service = this })
        // Kind 5 rechecks the setup and ignores its result.
        5 -> coreSession().dictationController.resolvePermissionRepair(DictationSource.IME)
        else -> {
            // When the setup is still not repaired, the current dictation state is taken as it is.
            if (coreSession().dictationController.resolvePermissionRepair(DictationSource.IME)) {
                startDictation()
            } else {
                dictationStatus = coreSession().dictationController.state.value
            }
        }
    }
}
