package unnamed

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * True when the model catalog is ready and the current settings ask for
 * grammar correction.
 */
internal suspend fun grammarModelEnabled(controller: LocalModelController): Boolean {
    // If the first value is not a VocaPhoneSettings, the cast throws ClassCastException.
    val currentSettings = controller.modelManager.scope.first() as VocaPhoneSettings
    return ModelCatalog.isReady() &&
            (currentSettings.grammarModelRequested || currentSettings.fixGrammar)
}

internal suspend fun awaitPendingResult(result: PendingResult): Any? = result.await()

internal suspend fun awaitAudioSink(sink: AudioSink): Any? = sink.awaitResult()

/**
 * Applies an edit to the current selection on the text target's context,
 * unless the selected text is empty or the range is collapsed.
 */
internal suspend fun awaitFailure2(failure: Failure2) {
    val selection = failure.currentSelection()
    if (selection != null) {
        // first must be an Entry and second a SelectionRange; only the packed range is used
        // afterwards.
        val (text, pick) = selection.first as Entry to (selection.second as SelectionRange).packed
        val target = failure.textTarget
        if (target != null) {
            if (text.length != 0 && !SelectionRange.isCollapsed(pick)) {
                val edit = SelectionEdit(pick, null, target, text)
                withContext(target.context, TextTargetTask(target, edit, null, 5))
            }
        }
    }
}

// Marks the controller as waiting and suspends until the stored continuation is resumed.
internal suspend fun awaitRetryController(controller: RetryController) {
    // The continuation is only stored here, so the caller stays suspended until something resumes
    // pendingContinuation.
    suspendCancellableCoroutine<Unit> { continuation ->
        controller.state.isWaiting.value = true
        controller.pendingContinuation = continuation
    }
}

internal suspend fun updateServiceSettings(service: VocaPhoneInputMethodService) {
    service.getCoreSession().settingsStore.update(ActionHandler(5))
}

internal suspend fun persistFixGrammarEnabled(app: CompanionAppController) {
    // Storing true here is enough for grammarModelEnabled to return true once the catalog is
    // ready.
    app.appContainer.settingsStore.putPreference(PrefKeys.fixGrammar, true)
}
