/*
 * Starts model downloads on a service and merges several flows into one channel. Each source is
 * collected separately, and a shared counter tracks how many sources are still unfinished.
 */
package unnamed

import com.cytavex.vocaphone.local.ModelDownloadService
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun startModelDownload(
    service: ModelDownloadService,
    asrModel: String,
    corrModel: String,
    startId: Int,
) {
    OtherVersion.call(service, "downloadModels", asrModel, corrModel, startId)
}

/** Collects one source into [output]; the last source to finish closes it. */
internal suspend fun forwardSource(
    sources: Array<Flow<Any?>>,
    index: Int,
    remaining: AtomicInteger,
    output: SendChannel<*>,
) {
    try {
        sources[index].collect(
            (OtherVersion.construct("unnamed.IndexedCollector") as FlowCollector<Any?>).apply {
                OtherVersion.set(this, "channel", output)
                OtherVersion.set(this, "index", index)
            },
        )
    } finally {
        // Runs on success, failure or cancellation. For example, when remaining is 1, this
        // source's decrement reaches 0 and closes output.
        if (remaining.decrementAndGet() == 0) {
            output.close(null)
        }
    }
}
