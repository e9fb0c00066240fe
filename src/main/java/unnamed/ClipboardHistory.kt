package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The container's clipboard history as the keyboard uses it: the entries the settings store keeps
 * (VocaPhoneSettings.clipboardHistory, their texts, pinned first), and its edits, each a transform of the
 * stored entries through Translator.cleanClipboardFiles: add, remove and clear (ActionCallback
 * kinds 6 and 7, ActionHandler kind 5), and pin.
 */
class ClipboardHistory(val controller: LocalModelController) {
    val source: Flow<List<String>>
        get() = HistoryFlow(controller.modelManager.settings)

    /** Puts the text first (ActionCallback kind 6); it stays pinned when it was. */
    suspend fun add(text: String) = edit(ActionCallback(text, 6))

    /** ActionCallback kind 7. */
    suspend fun remove(text: String) = edit(ActionCallback(text, 7))

    /** Clears the entries that are not pinned (ActionHandler kind 5). */
    suspend fun clear() = edit(ActionHandler(5))

    /** Runs one of the history transforms, (entries, now, retention), on the stored entries. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun edit(transform: az0) {
        val retention = controller.modelManager.settings.first().clipboardRetention
        controller.modelManager.cleanClipboardFiles { entries -> transform.f(entries, System.currentTimeMillis(), retention) as List<NamedValue> }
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
        settings.map { it.clipboardHistory as List<String> }.distinctUntilChanged().collect(collector)
    }
}
