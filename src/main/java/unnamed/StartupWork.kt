@file:JvmName("StartupWork")

package unnamed

import kotlinx.coroutines.flow.first

/**
 * TaskInvoker kind 2: loads the selected local speech model when it is installed, so the first
 * dictation does not wait for the load.
 */
suspend fun warmUpSpeechModel(controller: LocalModelController) {
    val manager = controller.modelManager2
    val settings = controller.modelManager.scope.first() as VocaPhoneSettings
    val spec = settings.selectedModel() ?: return
    if (manager.modelDir(spec).isDirectory) {
        manager.prepareModel(spec)
    }
}

/**
 * TaskInvoker kind 3: asks the grammar tagger to load its session; it loads only when grammar
 * correction is on and the grammar model is installed.
 */
fun warmUpGrammarModel(controller: LocalModelController) {
    controller.grammarTagger.scheduleLoad()
}

/**
 * TaskInvoker kind 5, the container's loadTask: the first refresh of the local models
 * (ModelTaskCoroutine kind 8 on the IO dispatcher). refreshModels waits for it before refreshing again.
 */
suspend fun loadModels(controller: LocalModelController) {
    controller.modelManager2.refresh()
}

/** TaskInvoker kind 0: reports the process exits Android recorded since the last report. */
suspend fun reportProcessExits(controller: LocalModelController) {
    controller.exitScope.run()
}

/**
 * TaskInvoker kind 1: keeps the grammar tagger in step with the settings: it loads while grammar
 * correction is asked for and closes its session when it is turned off.
 */
suspend fun followGrammarSetting(controller: LocalModelController) {
    controller.modelManager.scope.collect { value ->
        val settings = value as VocaPhoneSettings
        if (settings.fixGrammar || settings.grammarModelRequested) {
            controller.grammarTagger.scheduleLoad()
        } else {
            controller.grammarTagger.closeSession()
        }
    }
}

/** TaskInvoker kind 4: turns telemetry on and off with its setting. */
suspend fun followTelemetrySetting(controller: LocalModelController) {
    controller.modelManager.scope.collect { value ->
        controller.prefetchSource.update((value as VocaPhoneSettings).telemetryEnabled)
    }
}
