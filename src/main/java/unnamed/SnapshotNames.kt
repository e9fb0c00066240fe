@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.jvm.internal.Ref

// Compose runtime's snapshot internals and foundation's scroll step under the names that
// UiHelpers.kt's copied bodies use; the snapshot classes are the served runtime's own (internal
// there), and its private helpers are reached by name.

/** The runtime's transparent observer snapshot over a mutable snapshot (owned by one thread). */
typealias TransparentSnapshot = androidx.compose.runtime.snapshots.TransparentObserverMutableSnapshot

/** The runtime's transparent observer snapshot over a read-only snapshot (owned by one thread). */
typealias ReadonlySnapshot = androidx.compose.runtime.snapshots.TransparentObserverSnapshot

/** A snapshot read or write observer. */
typealias SnapshotBlock = (Any) -> Unit

/** The runtime's current-thread snapshot and its private snapshot helpers. */
object SnapshotManager {
    /** The current thread's snapshot, without the global fallback (null when none). */
    @JvmField val currentSnapshot = ThreadSnapshot()

    private val facade = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")

    /** The runtime's createTransparentSnapshotWithNoParentReadObserver. */
    @JvmStatic fun wrapTransparent(previous: Snapshot?, readObserver: SnapshotBlock?, ownsPrevious: Boolean): Snapshot =
        Composer.callStatic(facade, "access\$createTransparentSnapshotWithNoParentReadObserver", previous, readObserver, ownsPrevious) as Snapshot

    /** The runtime's mergedReadObserver. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun mergedReadObserver(readObserver: SnapshotBlock?, parentObserver: SnapshotBlock?, mergeReadObserver: Boolean): SnapshotBlock? =
        Composer.callStatic(facade, "access\$mergedReadObserver", readObserver, parentObserver, mergeReadObserver) as SnapshotBlock?

    class ThreadSnapshot {
        fun get(): Any? = Snapshot.currentThreadSnapshot
    }
}

/** Kotlin's Ref.FloatRef, read and written as `value`. */
typealias MutableFloat = Ref.FloatRef

var Ref.FloatRef.value: Float
    get() = element
    set(v) { element = v }

/** foundation's ScrollableState, whose scroll runs a block at a mutate priority. */
typealias TaskRunner = ScrollableState

/** foundation's MutatePriority. */
object CoroutineDispatchers {
    @JvmField val Default = MutatePriority.Default
}

suspend fun ScrollableState.runWithPriority(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) = scroll(priority, block)

/** foundation's scrollBy block: scrolls by [delta] and stores what was consumed in [result]. */
@Suppress("UNUSED_PARAMETER")
fun FloatSuspendBlock(result: Ref.FloatRef, delta: Float, completion: Any?): suspend ScrollScope.() -> Unit =
    { result.element = scrollBy(delta) }
