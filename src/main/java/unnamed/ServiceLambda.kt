/*
 * Runs one of four suspending tasks chosen by kind, and casts receiver to the type that task
 * needs, so a mismatched receiver throws ClassCastException. Kind 0 executes a PendingAction, kind
 * 1 applies an EditSession's pending text edit, kind 2 shows a ConfirmationGate prompt and
 * suspends, and any other kind refreshes the input method service's repository.
 */
package unnamed

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService
import kotlinx.coroutines.suspendCancellableCoroutine

class ServiceLambda(
    private val receiver: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> (receiver as PendingAction).execute()
            1 -> {
                val controller = receiver as EditSession
                controller.awaitIdle()
                val pending = controller.pendingEdit()
                if (pending != null) {
                    val text = pending.Q as String
                    val range = (pending.R as e33).a
                    val editor = controller.editor
                    if (editor != null) {
                        // Nothing is dispatched when the text is empty or when e33.d holds for the
                        // range.
                        if (!text.isEmpty() && !e33.d(range)) {
                            w50.l0(editor.dispatcher, EditorLambda(editor, RangeTextLambda(range, null, editor, text), null, 6))
                        }
                    }
                }
                // The session is marked finished even when there was no pending edit or no editor.
                controller.finished = true
                Unit
            }
            2 -> {
                val gate = receiver as ConfirmationGate
                // Shows the prompt and waits until the stored continuation is resumed
                suspendCancellableCoroutine<Unit> { continuation ->
                    gate.uiState.showing.value = true
                    gate.pending = continuation
                }
                Unit
            }
            else -> {
                val service = receiver as VocaPhoneInputMethodService
                val repo = service.dependencies().repository
                repo.refresh()
                Unit
            }
        }
    }
}
