/*
 * Checks preconditions and launches model setup, and also runs the coroutine bodies for exclusive
 * mutations, suggestions and text lookups. setupModel reads the settings once. When a precondition
 * fails, it publishes an error state and stops; otherwise it launches the setup task with a fresh
 * id. runMutation lets only the newest caller run: it cancels the earlier holder, then waits on
 * the mutex. observeSelection and runDictation move their heavy calls to Dispatchers.Default and
 * publish results through Compose MutableState holders.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutationInterruptedException
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ModelSetupCoroutine {
    suspend fun setupModel(
        controller: DictationController,
        spec: DictationSource,
        done: CompletableDeferred<Unit>,
        attempt: Ref.IntRef,
        progress: ProgressSink,
    ) {
        controller.bumpAttempt()
        controller.appScope.l()
        // Only the first emitted settings value is used, so later changes to the settings do not
        // affect this run.
        val settings = controller.repository.settings.first()
        val error: SetupErrorState? = controller.checkPreconditions(settings, spec)
        if (error != null) {
            controller.analytics.log("setup", spec.name)
            controller.state.value = error
            // In this method done is completed only here, which releases any caller awaiting it
            // before the resume check runs.
            done.complete(Unit)
            val status = zx.H0(error.statuses) as ModelStatus?
            // A setup that was already downloading or preparing is resumed.
            if (status == ModelStatus.MODEL_DOWNLOADING || status == ModelStatus.MODEL_PREPARING) {
                val selection = controller.models.preferences.selection.value
                // The selected runtime takes precedence and the default is the fallback; with
                // neither set, nothing is resumed.
                var selectedRuntimeId = selection.selectedRuntimeId
                if (selectedRuntimeId == null) {
                    selectedRuntimeId = selection.defaultRuntimeId
                }
                if (selectedRuntimeId != null) {
                    controller.resumeSetup(selectedRuntimeId)
                }
            }
            return
        }
        // With skipLookup set, no token is loaded and null is passed on.
        val token = if (settings.skipLookup) null else controller.repository.loadToken()
        val id = UUID.randomUUID()
        // attempt is read at launch time, so its current element value goes with this task.
        controller.launchTask(spec, settings, token, id, attempt.element, progress)
    }

    suspend fun <R> runMutation(mutatorMutex: MutatorMutex, block: suspend () -> R): R = coroutineScope {
        val priority = MutatePriority.Default
        // The mutator wraps this scope's Job, so a later call that cancels it also cancels block.
        val mutator = MutatorMutex.Mutator(coroutineContext[Job]!!)
        val currentMutator = mutatorMutex.currentMutator
        var oldMutator: MutatorMutex.Mutator?
        do {
            oldMutator = currentMutator.get()
            // The new and the running mutator both carry the default priority.
            if (oldMutator != null && priority < priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
        } while (!currentMutator.compareAndSet(oldMutator, mutator))
        if (oldMutator != null) {
            // The newest call wins: the earlier holder is cancelled rather than this call waiting
            // behind it.
            oldMutator.job.cancel(MutationInterruptedException("Mutation interrupted"))
        }
        val mutex = mutatorMutex.mutex
        // Suspends until the interrupted block has left and unlocked the mutex in its finally.
        mutex.lock()
        try {
            try {
                block()
            } finally {
                // Clears the slot only if it still holds this mutator, so an entry from a newer
                // caller is kept.
                mutatorMutex.currentMutator.compareAndSet(mutator, null)
            }
        } finally {
            mutex.unlock()
        }
    }

    suspend fun observeSelection(
        engine: SuggestionEngine?,
        requests: ReceiveChannel<SuggestionRequest>,
        filters: MutableState<Triple<Boolean, Set<*>, Set<*>>>,
        onResult: MutableState<(Any?, Any?) -> Unit>,
    ) {
        // With no engine, the channel is never read.
        if (engine == null) return
        // Requests are handled one at a time, so results arrive in request order; the loop ends
        // when the channel closes.
        for (request in requests) {
            // Filters are read once per request, so a change takes effect from the next request
            // on.
            val filterState = filters.value
            val enabled = filterState.first
            val includeSet = filterState.second
            val excludeSet = filterState.third
            val result = withContext(Dispatchers.Default) {
                engine.suggest(request, enabled, includeSet, excludeSet)
            }
            // The callback is read after the computation finishes, so the latest one receives the
            // result.
            onResult.value(result.first, result.second)
        }
    }

    suspend fun runDictation(
        s: String,
        controller: LocalModelController,
        unmatched: MutableState<String?>,
        result: MutableState<Report5?>,
        loading: MutableState<Boolean>,
        fieldValue: MutableState<TextFieldValue>,
    ) {
        // If the calling coroutine is cancelled during this wait, the method stops before touching
        // any state.
        delay(450L)
        if (s.isBlank()) {
            result.value = null
            return
        }
        loading.value = true
        try {
            // Text the controller does not contain clears the result and is stored in unmatched
            // instead.
            if (withContext(Dispatchers.Default) { controller.contains(s) }) {
                unmatched.value = null
                // A null report has a null query, which never equals the field text, so nothing is
                // published; a report for "abc" is also dropped once the field holds "abcd".
                val report = withContext(Dispatchers.Default) { controller.lookup(s) }
                // Only published while the text field still shows the same text.
                if (report?.query == fieldValue.value.annotatedString.text) {
                    result.value = report
                }
            } else {
                result.value = null
                unmatched.value = s
            }
        } finally {
            // Runs on success, failure or cancellation, so the loading flag does not stay set.
            loading.value = false
        }
    }
}
