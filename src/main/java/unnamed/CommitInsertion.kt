/*
 * Commits a dictated transcript into the focused editor only while the input session, the
 * dictation phase and session, and the input type still match what was captured, then marks the
 * dictation inserted. Composing state is reset and the keyboard context revision bumped after
 * every attempted commit. insertionInProgress is cleared in finally on every exit, including early
 * returns and exceptions.
 */
package unnamed

import android.view.inputmethod.InputConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService

class CommitInsertion(private val service: VocaPhoneInputMethodService,
    private val connection: InputConnection,
    private val options: CorrectionOptions?,
    private val expectedId: Int,
    private val snapshot: DictationState,
    private val selStart: Int,
    private val selEnd: Int,
    private val text: String,
    private val autoCommit: Boolean) {
    /**
     * Commits [text] only if the input session, the dictation state and the editor still
     * match the values captured when this insertion was scheduled.
     */
    suspend operator fun invoke() {
        try {
            // Read before any validity check; the result is passed to commitText as its suggestion
            // argument.
            val suggestion = service.readEditorSnapshot(connection, options)
            if (service.inputSessionId != expectedId) return
            val snapshot = service.dictationStatus
            if (snapshot.phase != DictationPhase.READY_TO_INSERT ||
                snapshot.sessionId != this@CommitInsertion.snapshot.sessionId) return
            if (!InputTypes.acceptsText(service.inputType)) return

            // The commit goes through the service's current connection, not the constructor's
            // connection, which only fed the snapshot read.
            val conn = service.currentInputConnection ?: return

            // If the live selection is a different non-empty range, insert at its end.
            val currentSelStart = service.selectionStart
            val currentSelEnd = service.selectionEnd
            // The range comparison ignores direction through min and max. Captured 10..14 against
            // live 14..10 stays TrackedSelection, while live 20..25 gives AnchorAt(25). A
            // collapsed or negative live selection also stays TrackedSelection.
            val insertionAnchor = if (currentSelStart >= 0 &&
                currentSelEnd >= 0 &&
                currentSelStart != currentSelEnd &&
                (
                    Math.min(
                        currentSelStart,
                        currentSelEnd
                    ) != Math.min(
                        selStart,
                        selEnd
                    ) ||
                        Math.max(
                            currentSelStart,
                            currentSelEnd
                        ) != Math.max(selStart, selEnd)
                    )
            ) {
                AnchorAt(Math.max(currentSelStart, currentSelEnd))
            } else {
                TrackedSelection
            }

            service.selectionTracker.expectEdit()
            val cp = service.hasComposingText
            // Only one positioning form is passed: the live selection with anchor -1 for
            // TrackedSelection, or -1, -1 with the anchor position for AnchorAt.
            val result = commitText(
                conn,
                text,
                cp,
                if (insertionAnchor == TrackedSelection) service.selectionStart else -1,
                if (insertionAnchor == TrackedSelection) service.selectionEnd else -1,
                (insertionAnchor as? AnchorAt)?.position ?: -1,
                options,
                when (service.inputType and android.text.InputType.TYPE_MASK_CLASS) {
                    android.text.InputType.TYPE_CLASS_TEXT ->
                        if ((service.inputType and (android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                                android.text.InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE)) != 0) {
                            LineMode.MULTI_LINE
                        } else {
                            LineMode.SINGLE_LINE
                        }
                    else -> LineMode.UNKNOWN
                },
                suggestion,
                autoCommit,
            )
            // Cleared and the context revision bumped even when the commit returns null.
            service.hasComposingText = false
            service.setKeyboardState(
                service.currentKeyboard().copy(
                    contextRevision = service.currentKeyboard().contextRevision + 1
                )
            )
            // A null result skips logging, correction and the phase change, but finally still
            // clears insertionInProgress.
            if (result == null) {
                return
            }

            val key = service.coreSession()
            key.logger.log("saved_inserted", "IME")
            service.scheduleCorrection(result)
            service.updateAutoCapitalization()
            service.refreshEditorContext()
            val service2 = service.coreSession().dictationController
            val prevInputType = service.currentInputEditorInfo?.packageName
            val mNow = service2.state.value
            // The phase is read again after the commit; only a still-pending transcript moves to
            // INSERTED, and this happens even when its sessionId is null.
            if (mNow.phase == DictationPhase.READY_TO_INSERT) {
                val pendingSpeech = mNow.sessionId
                if (pendingSpeech != null) {
                    // The parked transcript's record is now inserted, into the editor's package.
                    service2.scope.launch(Dispatchers.IO) {
                        val record = service2.historyDao.findById(pendingSpeech.toString())
                        if (record != null) {
                            service2.saveRecord(record.sessionId, record.language, record.style, record.transcript,
                                prevInputType, true, record.transcriptWithoutGrammar, System.currentTimeMillis())
                        }
                    }
                    // Scheduled right after launching the save, without waiting for it to finish.
                    service2.scheduleStateReset(pendingSpeech, DictationPhase.INSERTED, 2_000)
                }
                service2.state.update { it.copy(phase = DictationPhase.INSERTED) }
            }
        }finally {
            service.insertionInProgress = false
        }
    }


}
