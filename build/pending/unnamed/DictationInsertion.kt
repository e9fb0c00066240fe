@file:JvmName("BlendModes")
@file:JvmMultifileClass

package unnamed

import android.text.InputType
import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService

/**
 * The keyboard's side of DictationController.insertText: puts a finished dictation into the editor
 * the keyboard is attached to, over the tracked selection, and tells how it went. Without an editor
 * that takes text, nothing is inserted and the dictation stays ready to insert.
 */
fun insertText(service: VocaPhoneInputMethodService, text: String, options: CorrectionOptions?): InsertionResult {
    val editor = service.currentInputEditorInfo
    val connection = service.currentInputConnection
    if (connection == null || editor == null || !InputTypes.acceptsText(service.inputType)) {
        return InsertionResult(InsertionStatus.FAILED, editor)
    }
    val type = service.inputType
    val lineMode = when {
        (type and InputType.TYPE_MASK_CLASS) != InputType.TYPE_CLASS_TEXT -> LineMode.UNKNOWN
        (type and (InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE)) != 0 -> LineMode.MULTI_LINE
        else -> LineMode.SINGLE_LINE
    }
    val snapshot = runCatching {
        EditorSnapshot(
            connection.getTextBeforeCursor(2000, 0)?.toString(),
            connection.getTextAfterCursor(2000, 0)?.toString(),
            connection.getSelectedText(0)?.toString(),
        )
    }.getOrNull()
    service.selectionTracker.expectEdit()
    val inserted = commitText(
        connection, text, service.hasComposingText, service.selectionStart, service.selectionEnd, -1,
        options, lineMode, snapshot, service.settingsState.value.spokenPunctuation,
    )
    service.hasComposingText = false
    if (inserted == null) {
        return InsertionResult(InsertionStatus.FAILED, editor)
    }
    service.scheduleCorrection(inserted)
    service.updateAutoCapitalization()
    service.refreshEditorContext()
    return InsertionResult(InsertionStatus.INSERTED, editor)
}
