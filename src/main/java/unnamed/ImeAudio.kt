package unnamed

import kotlinx.coroutines.launch

/**
 * The container's `audio` as the keyboard uses it: the local speech model that dictation runs
 * on. [warmUp] loads the selected model while the keyboard shows, so the first dictation from
 * the mic key does not wait for the load (the same step as TaskInvoker kind 2 at the start);
 * [release] frees the loaded models.
 */
class ImeAudio(val controller: LocalModelController) {
    fun warmUp() {
        controller.scope.launch { warmUpSpeechModel(controller) }
    }

    fun release() {
        controller.modelManager2.releaseAll()
    }
}
