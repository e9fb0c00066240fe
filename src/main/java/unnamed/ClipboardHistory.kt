package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The container's clipboard history as the keyboard uses it: the entries the settings store keeps
 * (VocaPhoneSettings.clipboardEntries, pinned first), and its edits, each a transform of the
 * stored entries through Translator.cleanClipboardFiles.
 */
class ClipboardHistory(val controller: LocalModelController) {
    val source: Flow<List<String>>
        get() = HistoryFlow(controller.modelManager.settings)

    /** Puts the text first; it stays pinned when it was. */
    suspend fun add(text: String) {
        controller.modelManager.cleanClipboardFiles { entries ->
            val pinned = entries.any { it.name == text && it.pinned }
            listOf(NamedValue(text, System.currentTimeMillis(), pinned)) + entries.filter { it.name != text }
        }
    }

    suspend fun remove(text: String) {
        controller.modelManager.cleanClipboardFiles { entries -> entries.filter { it.name != text } }
    }

    /** Clears the entries that are not pinned. */
    suspend fun clear() {
        controller.modelManager.cleanClipboardFiles { entries -> entries.filter { it.pinned } }
    }

    /** Pins the entry, or unpins it when it is pinned. */
    suspend fun pin(text: String) {
        controller.modelManager.cleanClipboardFiles { entries ->
            entries.map { if (it.name == text) NamedValue(it.name, it.time, !it.pinned) else it }
        }
    }
}

/** The clipboard history's entries (their texts) from the settings, each time they change. */
class HistoryFlow(val settings: Flow<VocaPhoneSettings>) : Flow<List<String>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        settings.map { it.clipboardEntries as List<String> }.distinctUntilChanged().collect(collector)
    }
}
