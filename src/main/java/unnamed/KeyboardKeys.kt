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

/** The word being typed: the letters, digits and apostrophes right before the cursor. */
fun currentWord(textBefore: String): String = textBefore.takeLastWhile { KeyboardProximityKt.isWordChar(it) }

/** The emoji shortcode being typed at the start of a word (":smile" gives "smile"), or null. */
fun currentShortcode(textBefore: String): String? {
    val colon = textBefore.lastIndexOf(':')
    if (colon < 0) return null
    val code = textBefore.substring(colon + 1)
    if (code.length < 2 || !code.all { it.isLetterOrDigit() || it == '_' }) return null
    if (colon > 0 && !textBefore[colon - 1].isWhitespace()) return null
    return code.lowercase(java.util.Locale.ROOT)
}

/** The emoji offered for a shortcode: the exact match first, then those whose code starts with it, at most five. */
fun emojiForShortcode(code: String): List<String> {
    @Suppress("UNCHECKED_CAST")
    val map = EmojiShortcodeMap.INSTANCE.getShortcodes() as Map<String, String>
    val exact = map[code]
    val others = map.entries.filter { it.key.startsWith(code) && it.key != code }.map { it.value }
    return (listOfNotNull(exact) + others).distinct().take(5)
}
