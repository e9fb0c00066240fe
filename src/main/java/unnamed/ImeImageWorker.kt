/*
 * Coroutine helpers for an input method that share no state with each other. One drains a channel
 * and launches a ChunkTask per item, two wrap recognizer calls, and one runs blocks one at a time
 * through a MutationLock so that a newer block cancels the one running. Others tie a block to
 * lifecycle state, start tap detection, and turn a copied image into a clipboard entry and a
 * suggestion chip on the service.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class ImeImageWorker {
    // Launches a job per received item, preferring a newer item that is already waiting
    suspend fun <T> CoroutineScope.imeImageworker(
        chunkChannel: ReceiveChannel<T>,
        handler: ChunkHandler,
        firstState: ChunkState,
        secondState: ChunkState
    ) {
        for (item in chunkChannel) {
            // At most one extra queued item is taken. With A, B and C queued, A is received, B
            // replaces it and is launched, then C is received alone and launched, so A is never
            // launched.
            val latest = chunkChannel.tryReceive().getOrNull() ?: item
            launch(block = ChunkTask(latest, handler, firstState, secondState, null, 1))
        }
    }

    suspend fun loadmodel(
        audioPayload: FloatArray,
        recognizer: RecognizerHolder,
        model: ModelEntry,
        sessionKey: String,
        config: ModelOptions,
        language: String
    ) = recognizer.transcribe(audioPayload, model.id, sessionKey, config, language)

    // Failures other than cancellation are swallowed
    suspend fun startRecognizer(
        recognizer: RecognizerHolder,
        modelId: String,
        sessionKey: String,
        config: ModelOptions,
        languageCode: String
    ) {
        runCatching {
            recognizer.recognize(modelId, sessionKey, config, languageCode)
        }.onFailure { if (it is CancellationException) throw it }
    }

    // Replaces the running mutation with this one and runs the block under the lock
    suspend fun <R> CoroutineScope.atomicMutation(
        mutationLock: MutationLock,
        block: suspend () -> R
    ): R {
        val priority = MutationPriority.Default
        // The caller's context must contain a Job, because the non-null assertion throws if there
        // is none.
        val mutation = Mutation(coroutineContext[Job]!!)
        while (true) {
            val previous = mutationLock.current.get()
            // every mutation here runs at the default priority
            if (previous != null && priority < MutationPriority.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // The loop retries until the swap succeeds, so a caller that changed current in
            // between becomes the previous mutation and is the one cancelled.
            if (mutationLock.current.compareAndSet(previous, mutation)) {
                previous?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
                break
            }
        }
        // The mutex keeps blocks from overlapping: a cancelled previous mutation holds the lock
        // until it unwinds, and only then does this block run.
        return mutationLock.mutex.withLock {
            try {
                block()
            } finally {
                // Current is cleared only if it still points to this mutation, so a newer mutation
                // that took over is not erased.
                mutationLock.current.compareAndSet(mutation, null)
            }
        }
    }

    // Suspends until cancelled, running the block while the lifecycle is at least in the given state
    suspend fun CoroutineScope.repeatInState(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // A destroyed lifecycle never moves up again, so the block would never run and the
        // function returns at once.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // This holder is shared with the observer so that the finally block can cancel whatever
        // job the observer launched.
        val launchedJob = Ref.ObjectRef<Job?>()
        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val startEvent = Lifecycle.Event.upTo(state)
                val cancelEvent = Lifecycle.Event.downFrom(state)
                val mutex = Mutex()
                val stateObserver = StateObserver(startEvent, launchedJob, this, cancelEvent, continuation, mutex, block)
                observer = stateObserver
                lifecycle.addObserver(stateObserver)
            }
        } finally {
            // This runs on every exit, including cancellation, so neither the launched job nor the
            // observer outlives this call.
            launchedJob.element?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
    }

    suspend fun CoroutineScope.detectTaps(
        pointerScope: PointerScope,
        onDoubleTap: Function1<Any?, Any?>?,
        onLongPress: Function1<Any?, Any?>?,
        onPress: Function3<Any?, Any?, Any?, Any?>?,
        onTap: Function1<Any?, Any?>?
    ) {
        val pressScope = PressScope(pointerScope)
        awaitEachGesture(
            pointerScope,
            TapGestureHandler(this, pressScope, onDoubleTap, onLongPress, onPress, onTap, null)
        )
    }

    // Copies the image off the main thread and offers it as a clipboard suggestion
    suspend fun fetch(
        service: VocaPhoneInputMethodService,
        imageType: String,
        displayName: String,
        settings: ImeSettings,
        uri: Uri
    ) {
        val suggestion = service.clipboardSuggestion
        // The copy runs on the IO dispatcher, and a null result means no path was produced.
        val path = withContext(Dispatchers.IO, ImageCopyTask(service, uri, imageType, null, 9))
        if (path == null) {
            suggestion.value = null
        } else {
            // The unit-separator control character splits the marker, the image type and the
            // copied path.
            val text = "\u001fIMG\u001f" + imageType + "\u001f" + path
            service.lastImageName = displayName
            // The save job is launched only when history is on and the text differs from the last
            // text, but lastClipboardText is updated either way.
            if (settings.clipboardHistoryEnabled && text != service.lastClipboardText) {
                service.lastClipboardText = text
                service.launchJob(ClipboardSaveTask(service, text, null, 3))
            } else {
                service.lastClipboardText = text
            }
            // A dismissal held on the service wins, and the stored setting counts only when it is
            // non-empty.
            val dismissed = service.dismissedClipboardText
                ?: settings.dismissedClipboardText.takeIf { it.length > 0 }
            val chipText = if (!settings.clipboardSuggestionsEnabled || text.length == 0 || text == dismissed) {
                null
            } else {
                text
            }
            // The chip carries the path along with the text, and a null chipText clears the
            // suggestion.
            suggestion.value = if (chipText != null) SuggestionChip("Image", chipText, path) else null
        }
    }
}
