package unnamed

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the service's sources into its state, by kind: 0 the dictation state, 1 the settings,
 * 2 the keyboard's events (a settings page to open), 3 a change of the personal dictionary,
 * 4 the clipboard history, 5 the learned typing fixes.
 */
class ImeStateCollector(val kind: Int) : FlowCollector<Any?> {
    lateinit var service: VocaPhoneInputMethodService

    override suspend fun emit(value: Any?) {
        val service = service
        when (kind) {
            0 -> {
                val state = value as DictationState
                service.dictationStatus = state
                service.dictationState.value = state
                when (state.phase) {
                    // A push-to-talk release that came before listening started finishes it now.
                    DictationPhase.LISTENING -> if (service.finishRequested) {
                        service.finishRequested = false
                        service.finishDictation()
                    }
                    // Only a dictation started in this editor session is inserted here.
                    DictationPhase.READY_TO_INSERT -> if (service.dictationSessionId == service.inputSessionId) {
                        service.insertReadyTranscript()
                    }
                    // The voice shortcut hands the keyboard back once its dictation is over.
                    DictationPhase.INSERTED, DictationPhase.FAILED -> if (service.isVoiceMode() && service.switchBackPending) {
                        service.handler.postDelayed(service.voiceExitRunnable, 600L)
                    }
                    else -> Unit
                }
            }
            1 -> {
                val settings = value as VocaPhoneSettings
                service.settingsState.value = settings
                service.autocorrectEnabled = settings.correctionsEnabled
            }
            2 -> service.openAppSettings(value as String?)
            3 -> service.writingSession().startSearch(SearchTrigger.MANUAL)
            5 -> service.typingFixes = value as ParseResult
            else -> service.clipboardHistoryState.value = (value as List<*>).filterNotNull()
        }
    }
}
