/*
 * Collects flow values in one of seven ways picked by kind, using the untyped slots first, second
 * and third, which must be set before the first emit because each branch casts them unchecked. The
 * branches restart a launched job per value, write a comparison into Compose state, turn a
 * download snapshot into a model state while updating screen state, drop leading values matching a
 * predicate, forward a query result, repost a notification, or run a block in a given context.
 */
package unnamed

import android.app.NotificationManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.cytavex.vocaphone.local.ModelDownloadService
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ModelDownloadCoroutine(
    private val kind: Byte,
) : FlowCollector<Any?> {
    /**
     * What each slot holds depends on kind; a wrong type for the current kind fails with
     * ClassCastException inside emit.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val jobRef = first as Ref.ObjectRef<Job?>
                // Stop the previous run and wait for it before starting a new one
                val previous = jobRef.element
                if (previous != null) {
                    previous.cancel(ChildCancelledException())
                    previous.join()
                }
                val scope = second as CoroutineScope
                val block = third as suspend (Any?) -> Unit
                // UNDISPATCHED starts the block on the emitting thread at once; the ref is only
                // set when launch returns, that is once the block first suspends or finishes.
                jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    block(value)
                }
            }
            1 -> {
                val active = value as Boolean
                val source = second as ComparisonSource
                (first as MutableState<Boolean>).value = if (active) {
                    (third as State<(Any?, Any?) -> Boolean>).value(source.current(), source.reference.value)
                } else {
                    // An inactive value writes false without running the comparison.
                    false
                }
            }
            2 -> {
                val holder = third as DownloadStateHolder
                val downstream = first as FlowCollector<ModelState>
                val snapshot = value as DownloadSnapshot
                val modelId = second as String
                val downloaded = snapshot.downloaded
                // Example: downloaded {a} and preparing {a} gives PREPARING; downloaded {a} and
                // preparing empty gives LANDED; downloaded empty and queued {a} gives WAITING;
                // otherwise DIED.
                val newStatus = if (modelId in downloaded && modelId !in snapshot.preparing) {
                    ModelState.LANDED
                } else if (modelId in downloaded) {
                    ModelState.PREPARING
                } else if (modelId in snapshot.queued) {
                    ModelState.WAITING
                } else {
                    ModelState.DIED
                }
                // Only the first two states change what the download screen shows
                when (newStatus.ordinal) {
                    // Ordinal 0 copies the snapshot's progress and ordinal 1 clears it; other
                    // states leave the holder untouched, yet every status is still emitted below.
                    0 -> holder.state.update {
                        it.copy(progress = snapshot.progress, loadingSteps = setOf(LoadingStep.MODEL_DOWNLOADING))
                    }
                    1 -> holder.state.update {
                        it.copy(progress = null, loadingSteps = setOf(LoadingStep.MODEL_PREPARING))
                    }
                }
                downstream.emit(newStatus)
            }
            3 -> {
                val downstream = second as FlowCollector<Any?>
                val matched = first as Ref.BooleanRef
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                val predicate = third as suspend (Any?) -> Boolean
                // Values are dropped while the predicate holds; after the first failure it is
                // never called again and every value passes.
                if (!predicate(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            // The incoming value is unused; each emission only triggers a fresh query whose result
            // goes downstream.
            4 -> {
                val downstream = first as FlowCollector<Any?>
                val database = second as Database
                val block = third as (Any?) -> Any?
                downstream.emit(performQuery(database, true, false, block))
            }
            5 -> {
                val service = first as ModelDownloadService
                val notificationManager = service.getSystemService(NotificationManager::class.java)
                val modelId = second as String
                // The emitted value is ignored; the notification is rebuilt from the downloader's
                // current snapshot and posted under a fixed id, so each post replaces the last.
                notificationManager.notify(
                    4102,
                    service.buildNotification(
                        (third as ModelDownloader).tracker.snapshot.value,
                        modelId
                    )
                )
            }
            else -> {
                withContextUndispatched(
                    first as CoroutineContext,
                    value,
                    second,
                    third as suspend (Any?) -> Any?
                )
            }
        }
    }
}
