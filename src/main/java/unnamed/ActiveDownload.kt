package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/** A running model download: its job, and the reason to give if it is cancelled. */
class ActiveDownload(@JvmField val job: Job, @JvmField val reason: AtomicReference<CancelReason>)

/** The model download running now, if any. */
class DownloadSlot {
    @JvmField
    val current = AtomicReference<ActiveDownload?>(null)
}
