/*
 * Retries using a local model described by the descriptor, in one of two ways chosen by unit. Unit
 * 0 records the descriptor id under the local-model-id key, enables the store, refreshes the view
 * model and replaces its load job with a fresh ModelReloadTask. Any other unit loads the model
 * through the downloads component first. Only if that load succeeds are the id recorded and the
 * store enabled; if it fails, an error message goes into the download load state instead.
 */
package unnamed

import java.util.concurrent.CancellationException

class DownloadRetryTask(
    private val viewModel: DictationViewModel,
    private val d: LocalModelDescriptor,
    private val unit: Int
) {
    suspend fun retry() {
        when (unit) {
            0 -> retryLocal()
            else -> retryLocalLoad()
        }
    }

    private suspend fun retryLocal() {
        val store = viewModel.container.tokens
        val id = d.id
        store.get(SettingKeys.localModelId, id)
        store.setEnabled(true)
        viewModel.refresh()
        // Cancelling before reassigning stops the old and new reload jobs from running side by
        // side.
        viewModel.loadJob?.cancel(null)
        viewModel.loadJob = CoroutineHelpers.launch(
            viewModel.scope(),
            null,
            null,
            ModelReloadTask(viewModel, null, 11),
            3
        )
    }

    private suspend fun retryLocalLoad() {
        val id = d.id
        val store = viewModel.container.tokens
        val settings = DictationPanel.first(store.store)
        // This copy only feeds the load call. Stored settings change at the end, and only if the
        // load succeeds.
        val updated = settings.copy(useLocalModel = true, localModelId = id)
        try {
            viewModel.container.downloads.load(
                id,
                updated.provider().key,
                updated.localModelVariant,
                updated.modelName()
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as a failed load.
            throw e
        } catch (e: Exception) {
            val loadState = viewModel.container.downloads.state
            loadState.updateState(
                null,
                ModelLoadState.copyWith(
                    loadState.value,
                    null,
                    null,
                    0,
                    "Could not load ${d.name}. The verified download is still available; try using it again.",
                    0L,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    false,
                    2039
                )
            )
            return
        }
        // Reached only after a successful load, so a failed retry leaves the stored model choice
        // unchanged.
        store.get(SettingKeys.localModelId, id)
        store.setEnabled(true)
        viewModel.refresh()
    }
}
