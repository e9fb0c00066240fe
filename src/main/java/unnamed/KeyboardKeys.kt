@file:JvmName("KeyboardRenderer")
@file:JvmMultifileClass

package unnamed

import androidx.compose.runtime.MutableState

/**
 * The delete key: ends any composing suggestion state, then lets AutoCapitalization shorten the
 * composing prefix or delete before the cursor. With auto-capitalize on, a delete that leaves the
 * cursor at the start of the text or after a sentence end turns a one-shot shift on.
 */
fun handleDelete(
    autoCapitalize: Boolean,
    window: EditorTextWindow,
    separators: Array<String>,
    composing: Boolean,
    onTextCommit: Action0,
    textState: MutableState<Any?>,
    composingState: MutableState<Any?>,
    candidateState: MutableState<Any?>,
    time: Long,
) {
    composingState.value = emptyList<Any>()
    candidateState.value = null
    val rest = window.text.dropLast(1).trimEnd()
    val caps = if (autoCapitalize && (rest.isEmpty() || separators.any { rest.endsWith(it) })) CapsMode.ONCE else null
    val result = AutoCapitalization.createAfterDelete(textState.value as EditorState, composing, caps)
    textState.value = result.state
    result.effect?.let { onTextCommit.invoke(it) }
}
