package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService
import kotlinx.coroutines.launch

/**
 * The keyboard's clipboard check (kind 2), run on the main thread when the keyboard shows
 * ([fromListener] false) and each time the primary clip changes ([fromListener] true). A new text
 * clip goes into the clipboard history and is offered as the clipboard chip unless it was
 * dismissed; a clip is offered once (the 16 last seen clips are remembered by time and text
 * hash); in a sensitive field, and for clips marked sensitive, no chip shows.
 */
class ClipboardCheck(val kind: Int, val service: VocaPhoneInputMethodService, val fromListener: Boolean) : Runnable {
    override fun run() {
        val service = service
        if (service.destroyed) return
        val settings = service.settingsState.value
        val clipboard = service.getSystemService(ClipboardManager::class.java)
        val description = clipboard?.primaryClipDescription
        val item: ClipData.Item? = runCatching { clipboard?.primaryClip?.getItemAt(0) }.getOrNull()
        val itemText = item?.let { it.text?.toString() ?: it.uri?.toString() }
        val signature = if (description != null) Pair(description.timestamp, itemText?.hashCode() ?: 0) else null
        if (service.currentKeyboard().isSensitive) {
            // Remember the current clip so that it is not offered as a chip later.
            if (fromListener && signature != null && !service.seenClips.contains(signature)) remember(signature)
            service.captureState.value = null
            return
        }
        val sensitive = runCatching { description?.extras?.get("android.content.extra.IS_SENSITIVE") }.getOrNull()
        val isSensitive = when (sensitive) {
            is Boolean -> sensitive
            is String -> sensitive.equals("true", ignoreCase = true)
            is Number -> sensitive.toInt() != 0
            else -> false
        }
        // A clip that was already seen is not offered again.
        if (isSensitive || (signature != null && service.seenClips.contains(signature))) {
            service.captureState.value = null
            return
        }
        val mime = description?.let { d -> (0 until d.mimeTypeCount).map { d.getMimeType(it) }.firstOrNull { it.startsWith("image/") } }
        var text: String? = runCatching { item?.coerceToText(service)?.toString() }.getOrNull()?.trim().orEmpty()
        // Image clips whose text is only a content or file link are not treated as text.
        if (text!!.isEmpty() || mime != null && (text.startsWith("content://") || text.startsWith("file://"))) {
            text = null
        }
        if (text == null) {
            service.captureState.value = null
            return
        }
        if (settings.clipboardHistoryEnabled && text != service.lastHistoryText) {
            service.lastHistoryText = text
            service.scope.launch { service.coreSession().history.add(text) }
        }
        val dismissed = service.dismissedClipText ?: settings.dismissedClipboardText.ifEmpty { null }
        if (!settings.clipboardChipEnabled || text == dismissed) {
            service.captureState.value = null
            return
        }
        val flattened = text.replace('\n', ' ').trim()
        val label = if (!flattened.startsWith("{") && !flattened.startsWith("[")) flattened.take(24) else "Copied JSON"
        if (signature != null) remember(signature)
        service.captureState.value = ClipboardChip(label, text, null)
    }

    /** Keeps [signature] among the 16 last seen clips. */
    private fun remember(signature: Pair<Long, Int>) {
        service.seenClips.addLast(signature)
        while (service.seenClips.size > 16) service.seenClips.removeFirst()
    }
}
