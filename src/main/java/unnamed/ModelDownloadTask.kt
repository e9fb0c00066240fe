package unnamed

import com.cytavex.vocaphone.local.ModelDownloadService
import java.util.concurrent.atomic.AtomicInteger

internal suspend fun startModelDownload(
    service: ModelDownloadService,
    asrModel: String,
    corrModel: String,
    startId: Int,
) {
    service.downloadModels(asrModel, corrModel, startId)
}

/** Collects one source into [output]; the last source to finish closes it. */
internal suspend fun forwardSource(
    sources: Array<SourceFlow>,
    index: Int,
    remaining: AtomicInteger,
    output: OutputChannel,
) {
    try {
        sources[index].collect(
            IndexedCollector().apply {
                this.channel = output
                this.index = index
            },
        )
    } finally {
        // Runs on failure and cancellation too; only the call that brings the count to zero closes
        // the output.
        if (remaining.decrementAndGet() == 0) {
            output.close(null)
        }
    }
}
