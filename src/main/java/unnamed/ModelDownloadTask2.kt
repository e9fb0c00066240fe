package unnamed

import com.cytavex.vocaphone.local.ModelDownloadService
import kotlinx.coroutines.CoroutineScope

internal class ModelDownloadTask2(private val downloader: CompletionSignal, private val downloadService: ModelDownloadService, private val modelName: String, private val modelUrl: String, private val modelVersion: Int, private val request: ModelManager) {

    suspend fun invoke(scope: CoroutineScope) = invokeSuspend(scope)

    suspend fun invokeSuspend(scope: CoroutineScope) {
        // Runs alongside the wait below and is cancelled once the signal completes.
        val downloadJob: SearchJob = CoroutineUtils.launch(scope, null, null, SuspendLambdaState(request, modelName, downloadService, modelUrl, null, 9.toByte()), 3)
        downloader.await()
        downloadJob.cancel(null)
        // The service download starts only after the signal has completed and the side job has
        // been asked to cancel.
        downloadService.downloadModel(modelName, modelUrl, modelVersion)
    }

}
