/*
 * Starts a side job in the given scope, waits for the deferred signal, cancels the side job, and
 * then asks the download service to download the named model from the given URL at the given
 * version.
 */
package unnamed

import com.cytavex.vocaphone.local.ModelDownloadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

internal class ModelDownloadTask2(private val downloader: Deferred<*>, private val downloadService: ModelDownloadService, private val modelName: String, private val modelUrl: String, private val modelVersion: Int, private val request: ModelManager) {

    suspend fun invoke(scope: CoroutineScope) = invokeSuspend(scope)

    suspend fun invokeSuspend(scope: CoroutineScope) {
        // Runs alongside the wait below and is cancelled once the signal completes.
        val downloadJob: Job = CoroutineUtils.launch(scope, null, null, OtherVersion.construct("unnamed.SuspendLambdaState", request, modelName, downloadService, modelUrl, null, 9.toByte()) as Function2<*, *, *>, 3)
        downloader.await()
        downloadJob.cancel(null)
        // This is reached only after the deferred completes normally; if it fails, await throws
        // and the download call is skipped.
        OtherVersion.call(downloadService, "downloadModel", modelName, modelUrl, modelVersion)
    }

}
