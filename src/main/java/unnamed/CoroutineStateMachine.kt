/*
 * Runs many unrelated suspend lambda bodies on one class, choosing the body by `kind`. Each
 * instance carries up to three captured values in `input`, `primary` and `secondary`, plus the
 * `invoked` flag. `invoke` first calls `create` to build a fresh copy of the same kind, handing it
 * the lambda argument, and then runs that copy's `invokeSuspend`. Each body does its setup, sets
 * `invoked`, and makes one suspending call. If that call returns COROUTINE_SUSPENDED, the same
 * value goes up to the caller. The later resumption enters `invokeSuspend` again with `invoked`
 * already true, so it skips the setup and runs only the code that follows the call.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * Several suspend lambda bodies share this class; [kind] selects the body that
 * [invokeSuspend] runs and the captured values that [create] copies.
 */
class CoroutineStateMachine : SuspendBlock, AsyncFunction2 {

    /**
     * Fixed at construction and never changed. Values 0 to 28 each have their own branch in
     * `create` and `invokeSuspend`, and every other value takes the final `else` branch.
     */
    @JvmField
    val kind: Byte

    /**
     * Captured value that each kind reads as its own type, such as an action, scope, repository,
     * client or channel. It is set once in a constructor and copied unchanged by `create`.
     */
    @JvmField
    val secondary: Any?

    @JvmField
    var primary: Any? = null

    /**
     * Holds the lambda argument for the kinds whose `create` stores `value` here, and a captured
     * receiver for the other kinds. Kinds 17, 18 and 22 overwrite it so that a value survives
     * suspension. Kind 7 sets it to null once its producer has started.
     */
    @JvmField
    var input: Any? = null

    /**
     * Set to true just before a body's suspending call. On re-entry, true sends the body down the
     * resume path, which only unwraps `result`. Kind 26 never suspends and instead uses this field
     * as a captured flag, which `applyDictionaryRules` reads as one of its rules.
     */
    @JvmField
    var invoked: Boolean = false

    /**
     * Builds a kind 26 instance: the word entry goes into `primary` and the flag holder into
     * `secondary`. The boolean is kept in `invoked`, where it serves as a rule input rather than a
     * resume marker.
     */
    constructor(entry: WordEntry?, flag: Boolean, holder: FlagHolder?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 26
        primary = entry
        invoked = flag
        secondary = holder
    }

    /**
     * Records a corrected word in the matching word list and, when the holder's flag
     * is still set, stores the updated replacement list.
     */
    private fun applyDictionaryRules(result: Any?): Any? {
        // `input` was set by `create` from the lambda argument, so this body works only on an
        // instance made through `create`. `throwOnFailure` rethrows a failure that was passed in
        // as `result`.
        val state = secondary as FlagHolder
        val settings = input as SettingsStore
        ResultChecks.throwOnFailure(result)
        // Reads the stored replacement list as a string and converts it through `Integers.toList`.
        // An unset preference reaches the converter as null.
        val words = Integers.toList(settings.get(PrefKeys.wordReplacements) as String?)
        val entry = primary as WordEntry
        val original = entry.original
        val normalized = PhoneticUtils.normalize(original)
        val corrected = entry.corrected
        // Compares the phonetic forms of the two spellings. When both normalize to the same form,
        // they count as one word in what follows.
        val sameNormalized = normalized == PhoneticUtils.normalize(corrected)
        val containsSpace = original.trim().contains(' ')
        val suggestion = entry.isSuggestion
        // The pair original→corrected is added only for a non-suggestion entry, and then only when
        // the normalized forms differ or the original holds an inner space. For example, a
        // single-word correction that normalizes to the same form as the original leaves `updated`
        // equal to `words`.
        var updated = if (!suggestion && (!sameNormalized || containsSpace)) {
            Dictionary.withReplacement(original, corrected, words)
        } else {
            words
        }
        val replacement = corrected.trim()
        val learnSetting = settings.get(PrefKeys.learnCorrections) as Boolean?
        val addToPersonal = learnSetting ?: true
        val inDictionary = Dictionary.isKnownWord(replacement)
        val invokedFlag = invoked
        // The checks run in order, so a disabled learn setting wins even for a known word. A known
        // word wins over the suggestion rule. Only a single-word suggestion that arrives with the
        // captured flag cleared gets the third kind, and everything else gets the fourth.
        val match = if (!addToPersonal) {
            WordKind.CUSTOM_WORDS
        } else if (inDictionary) {
            WordKind.PERSONAL_DICTIONARY
        } else if (suggestion && !original.trim().contains(' ') && !invokedFlag) {
            WordKind.NOT_YET
        } else {
            WordKind.REPLACEMENT
        }

        // Empty default, so every branch below works on a string even when its preference is
        // unset.
        var stored = ""
        // The branches are keyed by the enum's ordinal, so the declaration order of the word kinds
        // decides which branch each chosen kind runs.
        when (match.ordinal) {
            // Appends the trimmed replacement to the dictionary word list only when no parsed
            // entry is exactly equal to it. An empty list always gets the append.
            0 -> {
                val current = settings.get(PrefKeys.dictionaryWords) as String?
                if (current != null) {
                    stored = current
                }
                val parsed = Dictionary.parseWords(stored)
                if (parsed.isEmpty() || !parsed.any {
                        (it as String) == replacement
                    }
                ) {
                    settings.set(PrefKeys.dictionaryWords, Dictionary.appendWord(stored, replacement))
                }
            }

            // Custom words are kept one per line. A blank replacement, or one that already appears
            // as an exact line, leaves the text unchanged. Lines that `StringMatchUtils.matches`
            // pairs with the new word are dropped and the word is added at the end. Otherwise the
            // word goes after the trimmed existing text, so "a\nb" plus "c" gives "a\nb\nc".
            1 -> {
                val current = settings.get(PrefKeys.customWords) as String?
                if (current != null) {
                    stored = current
                }
                var nextCustomWords = replacement.trim()
                val lines = CollectionUtils.split(stored)
                if (nextCustomWords.isEmpty() || lines.contains(nextCustomWords)) {
                    nextCustomWords = stored
                } else if (lines.isNotEmpty() && lines.any { StringMatchUtils.matches(it as String, nextCustomWords) }) {
                    // Swap the entry that differs only in matching for the new spelling.
                    val word = nextCustomWords
                    val kept = lines.filter { !StringMatchUtils.matches(it as String, word) }
                    nextCustomWords = (kept + word).joinToString("\n")
                } else {
                    val existing = stored.trim()
                    if (existing.isNotEmpty()) {
                        nextCustomWords = "$existing\n$nextCustomWords"
                    }
                }
                // Writes only on a real change, which avoids a needless preference update.
                if (nextCustomWords != stored) {
                    settings.set(PrefKeys.customWords, nextCustomWords)
                }
            }

            // Adds a pair whose target is the trimmed correction, on top of any pair already added
            // above, because `updated` may already differ from `words`.
            2 -> {
                updated = Dictionary.withReplacement(original, replacement, updated)
            }

            // Clearing the holder's flag also blocks the final write of the replacement list
            // below.
            3 -> {
                state.value = false
            }

            else -> {
                Failures.noWhenBranchMatched()
                return null
            }
        }

        // Persists the list only while the holder's flag is set and the list differs from what was
        // read. With the flag cleared, or with no change, the stored replacements stay as they
        // were.
        if (state.value && updated != words) {
            settings.set(PrefKeys.wordReplacements, Integers.fromList(updated))
        }
        // Nothing in this body suspends, so it finishes in a single step.
        return Unit
    }

    /**
     * Every call works on a new copy made by `create`, so captured state is never run twice on one
     * instance. Kind 26 discards the body's result and returns Unit. Every other kind returns
     * whatever the first step gave back, including COROUTINE_SUSPENDED.
     */
    override fun invoke(p0: Any?, cont: Any?): Any? {
        val unit = Unit
        if (kind.toInt() == 26) {
            (create(cont as Continuation<Any?>?, p0) as CoroutineStateMachine).invokeSuspend(unit)
            return unit
        }
        return (create(cont as Continuation<Any?>?, p0) as CoroutineStateMachine).invokeSuspend(unit)
    }

    /**
     * Copies the captured fields into a fresh machine of the same kind. Kinds 2–5, 7–9 and 19–26
     * store `value` as the lambda argument in `input`. Kinds 0, 1, 6, 10–16, 27, 28 and the rest
     * carry the current `input` over as a receiver and ignore `value`.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val captured = secondary
        return when (kind.toInt()) {
            0 -> CoroutineStateMachine(input as InteractionSink?, primary as StartInteraction?, captured as Action?, completion, 0)
            1 -> CoroutineStateMachine(input as AsyncFunction2?, primary, captured as TaskScope?, completion, 1)
            2 -> {
                val machine = CoroutineStateMachine(primary as Thunk?, captured as AsyncFunction2?, completion, 2)
                machine.input = value
                machine
            }
            3 -> {
                val machine = CoroutineStateMachine(primary as AsyncFunction3?, captured as GestureHost?, completion, 3)
                machine.input = value
                machine
            }
            4 -> {
                val machine = CoroutineStateMachine(primary as AsyncFunction4?, captured as GestureHost?, completion, 4)
                machine.input = value
                machine
            }
            5 -> {
                val machine = CoroutineStateMachine(primary as ViewState?, captured as MutableObservable?, completion, 5)
                machine.input = value
                machine
            }
            6 -> CoroutineStateMachine(input as ViewRequester?, primary as LayoutTarget?, captured as BoundsSource?, completion, 6)
            7 -> {
                val machine = CoroutineStateMachine(primary as ValueCollector?, captured as ChannelFlowConfig?, completion, 7)
                machine.input = value
                machine
            }
            8 -> {
                val machine = CoroutineStateMachine(primary as SerialExecutor?, captured as AsyncFunction2?, completion, 8)
                machine.input = value
                machine
            }
            9 -> {
                val machine = CoroutineStateMachine(primary as DragController?, captured as AsyncFunction2?, completion, 9)
                machine.input = value
                machine
            }
            10 -> CoroutineStateMachine(input as DragController?, primary as MutatePriority?, captured as AsyncFunction2?, completion, 10)
            11 -> CoroutineStateMachine(input as Repository?, primary as String?, captured as Long?, completion, 11)
            12 -> CoroutineStateMachine(input as TaskHandle?, primary as Thunk?, captured as Repository?, completion, 12)
            13 -> CoroutineStateMachine(input as Repository?, primary as QueryKey?, captured as QueryOptions?, completion, 13)
            14 -> CoroutineStateMachine(input as Repository?, primary as UUID?, captured as String?, completion, 14)
            15 -> CoroutineStateMachine(input as Store?, primary as Selector?, captured as Receiver?, completion, 15)
            16 -> CoroutineStateMachine(input as InteractionSink?, primary as EndInteraction?, captured as Action?, completion, 16)
            // Kinds 17 and 18 capture only `secondary`. Their `input` and `primary` start null and
            // are filled by the body so that state survives suspension.
            17 -> CoroutineStateMachine(captured as ApiClient?, completion, 17)
            18 -> CoroutineStateMachine(captured as BufferedChannel?, completion, 18)
            19 -> {
                val machine = CoroutineStateMachine(primary as ScopedTask?, captured as Completer?, completion, 19)
                machine.input = value
                machine
            }
            20 -> {
                val machine = CoroutineStateMachine(primary as Constraints?, captured as NetworkController?, completion, 20)
                machine.input = value
                machine
            }
            21 -> {
                val machine = CoroutineStateMachine(primary as SessionRunner?, captured as SessionConfig?, completion, 21)
                machine.input = value
                machine
            }
            22 -> {
                val machine = CoroutineStateMachine(primary as DeferredValue?, captured as AsyncFunction2?, completion, 22)
                machine.input = value
                machine
            }
            23 -> {
                val machine = CoroutineStateMachine(primary as EventSource?, captured as SessionManager?, completion, 23)
                machine.input = value
                machine
            }
            24 -> {
                val machine = CoroutineStateMachine(primary as SessionManager?, captured as AsyncFunction2?, completion, 24)
                machine.input = value
                machine
            }
            25 -> {
                val machine = CoroutineStateMachine(primary as ObservableValue?, captured as Listener?, completion, 25)
                machine.input = value
                machine
            }
            26 -> {
                // Passes the current `invoked` value on, so the copy keeps the captured flag that
                // `applyDictionaryRules` reads.
                val machine = CoroutineStateMachine(primary as WordEntry?, invoked, captured as FlagHolder?, completion)
                machine.input = value
                machine
            }
            27 -> CoroutineStateMachine(input as ScrollHost?, primary as Reporter?, captured as MutableObservable?, completion, 27)
            28 -> CoroutineStateMachine(input as Renderer?, primary as RenderTarget?, captured as RenderOptions?, completion, 28)
            else -> CoroutineStateMachine(input as EventBus?, primary as EventName?, captured as Map<*, *>?, completion, 29)
        }
    }

    /**
     * Every branch runs setup only when `invoked` is false and sets the flag before its single
     * suspending call. Setting it before the call means a resumption does not repeat the setup. On
     * resume, `result` carries the outcome of that call, and a failure inside it is rethrown by
     * `throwOnFailure`.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            // Emits the start interaction into the sink. Once the emission finishes, either at
            // once or after resumption, it runs the optional action.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = input as InteractionSink
                    val interaction = primary as StartInteraction
                    invoked = true
                    if (sink.emit(interaction, this) === suspended) {
                        return suspended
                    }
                }
                // A missing action is simply skipped.
                val action = secondary as Action?
                action?.perform()
                return Unit
            }

            // Runs the captured function on the `primary` argument and then cancels the captured
            // scope with a `StopSignal`. A failure from the function leaves the scope uncancelled,
            // because the rethrow happens before the cancel.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val function = input as AsyncFunction2
                    val argument = primary
                    invoked = true
                    if (function.invoke(argument, this) === suspended) {
                        return suspended
                    }
                }
                ScopeUtils.cancel(secondary as TaskScope, StopSignal())
                return Unit
            }

            // Builds a flow from the captured thunk and collects it. The collector shares a fresh
            // `ValueHolder` with the lambda's scope and the captured function.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = input as TaskScope
                    val holder = ValueHolder()
                    val flow = FlowBuilders.fromProducer(primary as Thunk)
                    val function = secondary as AsyncFunction2
                    val collector = CollectingLambda(0)
                    collector.first = holder
                    collector.second = scope
                    collector.third = function
                    invoked = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // The lambda argument is a position. The handler receives the host's state, read at
            // the moment this step starts, together with that position.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val position = input as PointValue
                    val handler = primary as AsyncFunction3
                    val state = (secondary as GestureHost).state
                    invoked = true
                    if (handler.invoke(state, position, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Splits the lambda argument pair into a position and an extra value, then passes both
            // to the four-argument handler along with the host's state.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pair = input as PairValue
                    val position = pair.first as PointValue
                    val extra = pair.second
                    val handler = primary as AsyncFunction4
                    val state = (secondary as GestureHost).state
                    invoked = true
                    if (handler.invoke(state, position, extra, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Collects a flow read from the view state through `ReaderLambda(viewState, 1)`. The
            // collector holds the send scope, the view state and the target observable.
            5 -> {
                val viewState = primary as ViewState
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = input as SendScope
                    val flow = FlowBuilders.fromProducer(ReaderLambda(viewState, 1))
                    val target = secondary as MutableObservable
                    val collector = CollectingLambda(1)
                    collector.first = scope
                    collector.second = viewState
                    collector.third = target
                    invoked = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Brings content into view. If the provider yields no bounds, or
            // `ContentScroller.isInView` reports the bounds already visible, the body finishes
            // with Unit. Otherwise it queues a request on the scroller and suspends until that
            // request's continuation is resumed.
            6 -> {
                val unit = Unit
                val requester = input as ViewRequester
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scroller = requester.scroller
                    val target = primary as LayoutTarget
                    val source = secondary as BoundsSource
                    val provider = BoundsProvider(requester, target, source)
                    invoked = true
                    val bounds = provider.get() as Bounds?
                    val outcome: Any?
                    if (bounds != null && !ContentScroller.isInView(scroller, bounds, 0L, 0L, 3)) {
                        // The cancellable continuation wraps the intercepted form of this machine,
                        // so resuming it resumes this body through its dispatcher.
                        val continuation = CancellableResumable(1, Intercepts.intercepted(this))
                        continuation.initCancellability()
                        val request = ViewRequest()
                        request.bounds = provider
                        request.continuation = continuation
                        val queue = scroller.requests
                        val items = queue.items
                        // The bounds are read a second time. If they are null by now, the
                        // continuation is resumed at once and nothing is queued.
                        val requestBounds = provider.get() as Bounds?
                        if (requestBounds == null) {
                            continuation.resumeWith(unit)
                        } else {
                            // Registers a hook that holds the queue and this request, to run if
                            // the continuation is cancelled.
                            val hook = CancelHook(11)
                            hook.first = queue
                            hook.second = request
                            continuation.onCancel(hook)
                            // Scans the queue from its last entry towards index 0. The new request
                            // goes right after the first entry whose bounds fully contain it,
                            // which shows as the intersection equalling the new bounds. For
                            // example, new bounds (10,10,50,50) inside existing bounds
                            // (0,0,100,100) are inserted after that entry.
                            val range = 0 until items.size
                            val first = range.first
                            var index = range.last
                            // Walk the queue from the newest request and insert after the first one that contains it.
                            run insert@{
                                if (first <= index) {
                                    while (true) {
                                        val existing = (items.content[index] as ViewRequest).bounds.get() as Bounds?
                                        if (existing != null) {
                                            val intersection = requestBounds.intersect(existing)
                                            if (intersection == requestBounds) {
                                                items.add(index + 1, request)
                                                return@insert
                                            }
                                            if (intersection != existing) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var other = items.size - 1
                                                if (other <= index) {
                                                    while (true) {
                                                        (items.content[index] as ViewRequest).continuation.cancel(cause)
                                                        if (other == index) {
                                                            break
                                                        }
                                                        other++
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached when the queue is empty or no entry contains the new
                                // bounds, and then the request goes to the front.
                                items.add(0, request)
                            }
                            // Starts the scroller's animation only when it is idle, so one
                            // animation run serves all queued requests.
                            if (!scroller.animating) {
                                scroller.startAnimation(0L)
                            }
                        }
                        // `result()` gives COROUTINE_SUSPENDED while the request is still pending,
                        // and any other value is reduced to Unit.
                        var value = continuation.result()
                        if (value !== COROUTINE_SUSPENDED) {
                            value = unit
                        }
                        outcome = value
                    } else {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Runs a channel-backed flow. A producer job fills a new channel by running
            // `ProduceBlock`, and `emitAll` forwards that channel into the collector.
            7 -> {
                val unit = Unit
                val scope = input as TaskScope?
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = primary as ValueCollector
                    val config = secondary as ChannelFlowConfig
                    val context = config.context
                    val capacity = config.capacity
                    // A configured capacity of -3 is replaced by -2 before the channel is created,
                    // and every other capacity passes through unchanged.
                    val adjustedCapacity = if (capacity == -3) -2 else capacity
                    val overflow = config.overflow
                    val mode = StartMode.ATOMIC
                    val block = ProduceBlock(config, null, 8)
                    val channel = ChannelSupport.createChannel(adjustedCapacity, 4, overflow)
                    // The producer runs in the lambda's scope context combined with the configured
                    // context and is started in ATOMIC mode.
                    val combined = ChannelSupport.combineContext(scope, context)
                    val producer = ProducerJob(combined, true)
                    producer.channel = channel
                    producer.start(mode, producer, block)
                    // Drops the scope reference before suspending, since nothing after this point
                    // reads it.
                    input = null
                    invoked = true
                    val emitted = FlowEmitters.emitAll(collector, producer, true, this)
                    if ((if (emitted !== suspended) unit else emitted) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Submits the captured function to a serial executor as a queued task with its own
            // deferred, then awaits that deferred. The returned value is the task's result, both
            // on a direct return and on resume.
            8 -> {
                val executor = primary as SerialExecutor
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                var outcome: Any? = null
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = input as TaskScope
                    val deferred = Launcher.newDeferred()
                    // An active version is recorded on the task as a pending version with the same
                    // number. Any other state is recorded as it is.
                    var state: VersionState = executor.stateSource.current()
                    if (state is ActiveVersion) {
                        val version = state.version
                        state = PendingVersion(version)
                    }
                    val function = secondary as AsyncFunction2
                    val context = scope.context()
                    val task = QueuedTask()
                    task.block = function
                    task.deferred = deferred
                    task.state = state
                    task.context = context
                    val worker = executor.worker
                    // A closed channel throws its cause, or a `ChannelClosedException` when it
                    // closed without one. Any other failed offer ends in `Failures.illegalState`.
                    val sent = (worker.channel as BufferedChannel).offer(task)
                    if (sent is ClosedResult) {
                        val cause = sent.cause
                        throw cause ?: ChannelClosedException("Channel was closed normally")
                    }
                    if (sent !is FailedResult) {
                        // Start the worker loop when the queue goes from idle to busy.
                        if ((worker.pending as Counter).count.getAndIncrement() == 0) {
                            Launcher.launch(worker.scope as TaskScope, null, null, TaskLoop(worker, null, 4), 3)
                        }
                        invoked = true
                        outcome = deferred.await(this)
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                    } else {
                        Failures.illegalState("Check failed.")
                    }
                }
                return outcome
            }

            // Marks the drag controller active while the captured function runs. It resets the
            // flag to false on normal completion, on a failure thrown during setup, and on a
            // failure delivered on resume.
            9 -> {
                val active = (primary as DragController).isActive
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (t: Throwable) {
                        active.setValue(false)
                        throw t
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = input as SessionScope
                    active.setValue(true)
                    try {
                        val function = secondary as AsyncFunction2
                        invoked = true
                        if (function.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        active.setValue(false)
                        throw t
                    }
                }
                active.setValue(false)
                return Unit
            }

            // Wraps the captured function in a kind 9 machine, so the active flag is managed, and
            // runs it through a `MutateBlock` with the given priority, the controller's lock and
            // its scope.
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val controller = input as DragController
                    val lock = controller.lock
                    val dragScope = controller.scope
                    val priority = primary as MutatePriority
                    val function = secondary as AsyncFunction2
                    val block = CoroutineStateMachine(controller, function, null, 9)
                    invoked = true
                    if (ScopeUtils.runBlock(MutateBlock(priority, lock, block, dragScope, null), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Saves the key and its nullable value together with the current wall-clock time in
            // milliseconds.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val records = (input as Repository).records
                    val key = primary as String
                    val value = secondary as Long?
                    invoked = true
                    if (records.save(key, value, System.currentTimeMillis(), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Waits for an optional earlier job, then runs the thunk. The active-job count is
            // decremented and `onJobFinished` called once on each exit: a failed join, a failed
            // thunk, or success. A null job lets the thunk run without suspending.
            12 -> {
                val repository = secondary as Repository
                val activeJobs: AtomicInteger = repository.activeJobs
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (t: Throwable) {
                        activeJobs.decrementAndGet()
                        repository.onJobFinished()
                        throw t
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val job = input as TaskHandle?
                        if (job != null) {
                            invoked = true
                            if (job.join(this) === suspended) {
                                return suspended
                            }
                        }
                    } catch (t: Throwable) {
                        activeJobs.decrementAndGet()
                        repository.onJobFinished()
                        throw t
                    }
                }
                try {
                    (primary as Thunk).invoke()
                } catch (t: Throwable) {
                    activeJobs.decrementAndGet()
                    repository.onJobFinished()
                    throw t
                }
                activeJobs.decrementAndGet()
                repository.onJobFinished()
                return Unit
            }

            // Runs a repository query and returns its list. Cancellation is rethrown so that
            // cancelling the caller still works. Any other failure, including a result that fails
            // the list cast, yields an empty list.
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                var value: Any? = null
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (t: Throwable) {
                        return emptyList<Any?>()
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val repository = input as Repository
                        val key = primary as QueryKey
                        val options = secondary as QueryOptions
                        invoked = true
                        value = repository.query(key, options, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (t: Throwable) {
                        return emptyList<Any?>()
                    }
                }
                try {
                    return value as List<*>?
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                }
                return emptyList<Any?>()
            }

            // Inserts a history row holding the UUID in string form, the nullable text and the
            // current time, through the database's suspending helper. Any non-suspended outcome is
            // reduced to Unit.
            14 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val history = (input as Repository).history
                    val id = (primary as UUID).toString()
                    val text = secondary as String?
                    invoked = true
                    val now = System.currentTimeMillis()
                    val database = (history.impl as HistoryDaoImpl).database
                    val call = InsertCall(0)
                    call.text = text
                    call.timestamp = now
                    call.id = id
                    var outcome = CommonHelpers.performSuspending(this, database, false, true, call)
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Builds a flow from the store and selector and collects it with a forwarding
            // collector that passes each value to the receiver.
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = input as Store
                    val selector = primary as Selector
                    val source = FlowSource(0)
                    source.first = store
                    source.second = selector
                    val flow = FlowEmitters.flowOf(source)
                    val receiver = secondary as Receiver
                    val collector = ForwardingCollector(3)
                    collector.target = receiver
                    invoked = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Same flow as kind 0, but emits an end interaction before the optional action runs.
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = input as InteractionSink
                    val interaction = primary as EndInteraction
                    invoked = true
                    if (sink.emit(interaction, this) === suspended) {
                        return suspended
                    }
                }
                val action = secondary as Action?
                action?.perform()
                return Unit
            }

            // Performs a GET on the client's "health" path and turns the JSON body into a
            // `ServerStatus`. Before suspending, the parser goes into `input` and the client into
            // `primary`, so the resume path can restore both.
            17 -> {
                var client = secondary as ApiClient
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                val parser: StatusParser
                val response: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    client = primary as ApiClient
                    parser = input as StatusParser
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val options = RequestOptions.defaults
                    val headers = ArrayList<String>(20)
                    val segments = arrayOf("health")
                    val url = client.buildUrl(segments)
                    val call = HttpCall(4)
                    call.url = url
                    call.method = "GET"
                    call.headers = HeaderList(headers.toTypedArray())
                    call.body = null
                    call.options = options
                    parser = ServerStatus.parser
                    input = parser
                    primary = client
                    invoked = true
                    response = client.execute(call, 5L, false, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // `use` closes the response once the body has been read, on both success and
                // failure.
                val body = (response as HttpResponse).use { it.body.string() }
                val json = JSONObject(body)
                // Absent fields fall back to defaults. For
                // {"status":"ok","languages":["en",""],"maximum_duration_seconds":0}, the result
                // has status "ok", engine "unknown", engineReady false, languages {"en"} and no
                // maximum duration.
                val statusText = json.optString("status", "unknown")
                val engineReady = json.optBoolean("engine_ready", false)
                val engine = json.optString("engine", "unknown")
                // Kept null when the key is absent, so an unreported capability stays apart from
                // an explicit false.
                val streamingSupported: Boolean? = if (json.has("streaming_supported")) {
                    json.optBoolean("streaming_supported", false)
                } else {
                    null
                }
                val array: JSONArray? = json.optJSONArray("languages")
                val languages: Iterable<String>?
                if (array != null) {
                    val list = ArrayList<String>()
                    for (index in 0 until array.length()) {
                        val language = array.optString(index)
                        // Empty entries in the languages array are dropped.
                        val nonEmpty = if (language.length <= 0) null else language
                        if (nonEmpty != null) {
                            list.add(nonEmpty)
                        }
                    }
                    languages = list
                } else {
                    languages = null
                }
                // A missing array gives an empty set, and duplicate language codes collapse into
                // one entry.
                val languageSet = (languages ?: emptyList()).toSet()
                val detectsLanguage = json.optBoolean("detects_language_automatically", false)
                val maxSeconds = json.optInt("maximum_duration_seconds", 0)
                // Zero or negative durations are stored as null, meaning no reported limit.
                val maxDuration: Int? = if (maxSeconds > 0) maxSeconds else null
                val serverStatus = ServerStatus()
                serverStatus.status = statusText
                serverStatus.engineReady = engineReady
                serverStatus.engine = engine
                serverStatus.streamingSupported = streamingSupported
                serverStatus.languages = languageSet
                serverStatus.detectsLanguage = detectsLanguage
                serverStatus.maxDurationSeconds = maxDuration
                return serverStatus
            }

            // Consumes a channel of unit signals. For each signal it clears the apply-scheduled
            // flag and advances the global snapshot when that snapshot has modified states. The
            // channel is cancelled on exit: with null after a normal end, and with a cancellation
            // cause after a failure.
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                val consumable: Consumable
                // The cursor and the consumable are saved to `primary` and `input` before each
                // `hasNext` suspension and read back from there on resume.
                lateinit var cursor: ChannelCursor
                var channel: BufferedChannel? = null
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    cursor = primary as ChannelCursor
                    consumable = input as Consumable
                } else {
                    ResultChecks.throwOnFailure(result)
                    channel = secondary as BufferedChannel
                    consumable = channel
                }
                try {
                    var hasMore: Any?
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        hasMore = result
                    } else {
                        cursor = channel!!.iterator()
                        input = consumable
                        primary = cursor
                        invoked = true
                        hasMore = cursor.hasNext(this)
                        if (hasMore === suspended) {
                            return suspended
                        }
                    }
                    while (hasMore as Boolean) {
                        cursor.next() as UnitValue?
                        ApplyScheduler.scheduled.set(false)
                        // Reads the modified set under the snapshot lock. A null set counts as no
                        // pending changes.
                        val pending = synchronized(Snapshots.lock) {
                            val modified: StateSet? = Snapshots.globalSnapshot.modifiedStates
                            modified != null && modified.hasChanges()
                        }
                        if (pending) {
                            Snapshots.advanceGlobal()
                        }
                        input = consumable
                        primary = cursor
                        invoked = true
                        hasMore = cursor.hasNext(this)
                        if (hasMore === suspended) {
                            return suspended
                        }
                    }
                } catch (t: Throwable) {
                    // A cancellation failure is used as the cause directly, while any other
                    // failure is wrapped in a cancellation whose cause is the original. The
                    // original is then rethrown.
                    var cause: CancellationException? = null
                    if (t is CancellationException) {
                        cause = t
                    }
                    if (cause == null) {
                        cause = Exceptions.cancellation("Channel was consumed, consumer had failed", t)
                    }
                    consumable.cancel(cause)
                    throw t
                }
                consumable.cancel(null)
                return Unit
            }

            // Runs the scoped task and reports the outcome through the completer instead of
            // throwing. A value is set as the result, and any other failure is set as an
            // exception. On cancellation, the completer is marked as attempted and its future's
            // delegate is cancelled; only a successful cancel clears the tag and both future
            // references.
            19 -> {
                val completer = secondary as Completer
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                lateinit var scope: TaskScope
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = input as TaskScope
                }
                try {
                    val value: Any?
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        val task = primary as ScopedTask
                        invoked = true
                        value = task.run(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    completer.set(value)
                } catch (e: CancellationException) {
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } catch (t: Throwable) {
                    completer.setException(t)
                }
                return Unit
            }

            // Turns the constraints into a network request and tracks it through a shared
            // connectivity callback until the producer closes. A constraint that needs no network
            // closes the producer at once and finishes without suspending.
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val producer = input as ProducerJob
                    var request: NetworkRequest? = (primary as Constraints).requiredNetworkRequest()
                    if (request == null) {
                        // Build the request from the required connection type.
                        val type = (primary as Constraints).networkType
                        if (type == ConnectionType.NOT_REQUIRED) {
                            request = null
                        } else {
                            // The base request adds two capabilities and removes two. The
                            // connection type adds more: one capability for the
                            // temporarily-unmetered type, another for ordinal 2, another for
                            // ordinal 3, and a transport type for ordinal 4. Any other type builds
                            // from the base alone.
                            var builder = NetworkRequest.Builder().addCapability(12)
                                .addCapability(16).removeCapability(15).removeCapability(13)
                            if (type == ConnectionType.TEMPORARILY_UNMETERED) {
                                request = builder.addCapability(25).build()
                            } else {
                                val ordinal = type.ordinal
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal == 4) {
                                            builder = builder.addTransportType(0)
                                        }
                                    } else {
                                        builder = builder.addCapability(18)
                                    }
                                } else {
                                    builder = builder.addCapability(11)
                                }
                                request = builder.build()
                            }
                        }
                    }
                    if (request == null) {
                        producer.close(null)
                        return Unit
                    }
                    val networkRequest: NetworkRequest = request
                    val controller = secondary as NetworkController
                    // Launches a `ProduceBlock` job inside the producer. The listener keeps both
                    // the job and the producer.
                    val job = Launcher.launch(producer, null, null, ProduceBlock(controller, producer, null, 26), 3)
                    val listener = ListenerLambda(5)
                    listener.first = job
                    listener.second = producer
                    val callback = SharedNetworkCallback.instance
                    val manager: ConnectivityManager = (secondary as NetworkController).connectivityManager
                    // Checking for an empty map and adding the listener happen under one lock. As
                    // a result, only the listener that finds the map empty registers the default
                    // network callback.
                    synchronized(SharedNetworkCallback.lock) {
                        val requests = SharedNetworkCallback.requests
                        val empty = requests.isEmpty()
                        requests.put(listener, networkRequest)
                        if (empty) {
                            Logger.get().debug(LogTags.networkConstraint, "NetworkRequestConstraintController register shared callback")
                            manager.registerDefaultNetworkCallback(callback)
                        } else if (SharedNetworkCallback.hasCapabilities && SharedNetworkCallback.blocked != null) {
                            Logger.get().debug(LogTags.networkConstraint, "NetworkRequestConstraintController send initial capabilities")
                            val capabilities: NetworkCapabilities? = SharedNetworkCallback.capabilities
                            val blocked = SharedNetworkCallback.blocked!!
                            listener.accept(
                                if (!blocked && networkRequest.canBeSatisfiedBy(capabilities)) ConstraintsMet.instance
                                else ConstraintsNotMet(7)
                            )
                        }
                    }
                    val unregister = UnregisterAction(20)
                    unregister.first = listener
                    unregister.second = manager
                    val onClose = CloseHandler(7)
                    onClose.first = unregister
                    invoked = true
                    // Suspends until the producer closes. The close handler then runs the
                    // unregister action, which holds the listener and the connectivity manager.
                    if (ProducerUtils.awaitClose(producer, onClose, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // The value returned by `runner.run` is ignored, and the first step always returns
            // COROUTINE_SUSPENDED. This body continues only when the continuation passed to `run`
            // is resumed, and then it returns Unit.
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                var outcome: Any? = null
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        outcome = Unit
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = input as TaskScope
                    val runner = primary as SessionRunner
                    val config = secondary as SessionConfig
                    invoked = true
                    runner.run(scope, config, this)
                    outcome = suspended
                }
                return outcome
            }

            // Runs the captured function and completes the deferred value with its result. A
            // failure, whether thrown directly or delivered on resume, is caught, wrapped as a
            // failure value and completed as a `FailedState`, so it is not rethrown here.
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                val completable: Completable
                val value: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    completable = input as DeferredValue
                    value = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (t: Throwable) {
                        ResultChecks.createFailure(t)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = input as TaskScope
                    completable = primary as DeferredValue
                    val function = secondary as AsyncFunction2
                    value = try {
                        // The deferred value is saved in `input` before the call so that the
                        // resume path can find it.
                        input = completable
                        invoked = true
                        val produced = function.invoke(scope, this)
                        if (produced === suspended) {
                            return suspended
                        }
                        produced
                    } catch (t: Throwable) {
                        ResultChecks.createFailure(t)
                    }
                }
                val failure = ResultValues.exceptionOrNull(value)
                if (failure == null) {
                    completable.makeCompleting(value)
                } else {
                    completable.makeCompleting(FailedState(failure, false))
                }
                return Unit
            }

            // Collects the event source with a listener that holds the lambda's session handle and
            // the manager.
            23 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handle = input as SessionHandle
                    val source = primary as EventSource
                    val manager = secondary as SessionManager
                    val listener = ListenerLambda(17)
                    listener.first = handle
                    listener.second = manager
                    invoked = true
                    if (source.collect(listener, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Records the lambda's scope as the manager's current scope before running the
            // function on the manager's session.
            24 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = input as SessionScope
                    val manager = primary as SessionManager
                    manager.currentScope = scope
                    val function = secondary as AsyncFunction2
                    val session = manager.session
                    invoked = true
                    if (function.invoke(session, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Builds a flow that reads the observable and forwards each value to the listener
            // within the lambda's scope.
            25 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = input as TaskScope
                    val observable = primary as ObservableValue
                    val reader = ValueReader(0)
                    reader.source = observable
                    val flow = FlowBuilders.fromProducer(reader)
                    val listener = secondary as Listener
                    val forwarder = ValueForwarder(10)
                    forwarder.target = listener
                    forwarder.scope = scope
                    invoked = true
                    if (flow.collect(forwarder, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Kind 26 does all its work in one synchronous step.
            26 -> {
                return applyDictionaryRules(result)
            }

            // Scrolls back by the current offset to return to position zero, so an offset of 120
            // scrolls by -120. Afterwards it reports the keyboard status name unless the status is
            // ready.
            27 -> {
                val status: ObservableValue = secondary as MutableObservable
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val host = input as ScrollHost
                    invoked = true
                    if (ScrollActions.scrollBy(host, 0 - host.state.offset(), this) === suspended) {
                        return suspended
                    }
                }
                // The status is read after the scroll completes, so it reflects any change made
                // while scrolling.
                if (status.getValue() as KeyboardStatus != KeyboardStatus.KEYBOARD_READY) {
                    (primary as Reporter).report((status.getValue() as KeyboardStatus).name)
                }
                return Unit
            }

            // Boxes the option value and renders the target with it.
            28 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val renderer = input as Renderer
                    val target = primary as RenderTarget
                    val boxed = BoxedValue.box((secondary as RenderOptions).value)
                    invoked = true
                    if (renderer.render(target, boxed, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                // Covers kind 29 and every kind without its own branch. It dispatches the event
                // name with its payload map on the bus.
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val bus = input as EventBus
                    val name = primary as EventName
                    val payload = secondary as Map<*, *>
                    invoked = true
                    if (bus.dispatch(name, payload, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Only `secondary` is set here, which is the constructor `create` uses for kinds 17 and 18.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, i: Byte) : super(2, completion) {
        kind = i
        secondary = captured
    }

    /**
     * Leaves `input` null until `create` stores the lambda argument there, or a body such as kind
     * 10 relies on it staying unset.
     */
    constructor(first: Any?, captured: Any?, completion: Continuation<Any?>?, i: Byte) : super(2, completion) {
        kind = i
        primary = first
        secondary = captured
    }

    /**
     * Fills all three captured fields, with the receiver kept in `input` for kinds that read it as
     * their target.
     */
    constructor(receiver: Any?, first: Any?, captured: Any?, completion: Continuation<Any?>?, i: Byte) : super(2, completion) {
        kind = i
        input = receiver
        primary = first
        secondary = captured
    }
}
