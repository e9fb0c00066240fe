/*
 * Runs one of seventeen coroutine bodies, indices 0 through 16, chosen by resumeIndex, behind a
 * single two-argument suspend-lambda type. A caller's invoke passes a receiver and a completion.
 * invoke casts the receiver, asks create for a fresh instance that copies the captured values and,
 * for some indices, stores the receiver in capturedD, and then starts that copy's invokeSuspend.
 * invokeSuspend is a state machine: each suspension point first sets label, so a resume re-enters
 * at the matching branch. The captured slots also serve as storage for locals that must survive a
 * suspension, so their meaning changes between steps.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState

// Suspend lambda shared by several call sites; resumeIndex picks the body that runs.
@Suppress("UNCHECKED_CAST")
class ScopedCoroutine : SuspendLambdaBase, BinaryAction {
    /**
     * Position in the current body's state machine: 0 on first entry, then the number of the
     * suspension point most recently passed.
     */
    var label = 0
    /**
     * Fixed at construction and copied unchanged by create, so every instance made from this one
     * runs the same body.
     */
    val resumeIndex: Int
    /**
     * capturedA, capturedB and capturedD start as captured values but are overwritten during a run
     * to hold locals across suspensions. They are set to null once a body no longer needs them, so
     * they are not retained while suspended.
     */
    var capturedA: Any? = null
    var capturedB: Any? = null
    /**
     * The only slot that is never reassigned after construction, so bodies keep their
     * longest-lived capture here.
     */
    val capturedC: Any?
    var capturedD: Any? = null

    /**
     * Builds the index-4 body, which starts collecting upstream into shared according to policy;
     * initial is later handed to index-3 instances for resets.
     */
    constructor(policy: StartPolicy, upstream: Stream, shared: SharedState, initial: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        resumeIndex = 4
        capturedA = policy
        capturedB = upstream
        capturedC = shared
        capturedD = initial
    }

    /**
     * Builds the index-13 body around pump; create stores the receiver scope in capturedD
     * afterwards.
     */
    constructor(pump: EventPump, completion: Continuation<Any?>?) : super(2, completion) {
        resumeIndex = 13
        capturedC = pump
    }

    /**
     * Fills only capturedB and capturedC; capturedA and capturedD stay null until create or the
     * body sets them.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<Any?>?, index: Int) : super(2, completion) {
        resumeIndex = index
        capturedB = second
        capturedC = third
    }

    /**
     * Fills capturedA to capturedC, leaving capturedD for the receiver that create may assign.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, index: Int) : super(2, completion) {
        resumeIndex = index
        capturedA = first
        capturedB = second
        capturedC = third
    }

    /**
     * Fills all four slots; create uses it for indices whose body ignores the receiver, such as 1,
     * 2, 12 and 15.
     */
    constructor(initial: Any?, first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, index: Int) : super(2, completion) {
        resumeIndex = index
        capturedD = initial
        capturedA = first
        capturedB = second
        capturedC = third
    }

    /**
     * Casts p2 to the completion and p1 to the receiver type of the selected body, then starts a
     * fresh copy from create. Indices 0, 5 and 14 discard that first result and report
     * COROUTINE_SUSPENDED, because those bodies end only by suspending or on a failure path. Every
     * other index returns whatever the first step produced. The else branch casts to TaskScope, so
     * indices that ignore the receiver still need a non-null TaskScope here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (resumeIndex) {
            0 -> {
                (create(p2 as Continuation<Any?>?, p1 as PreviewSession) as ScopedCoroutine).invokeSuspend(unit)
                return COROUTINE_SUSPENDED
            }
            3 -> return (create(p2 as Continuation<Any?>?, p1 as PanelState) as ScopedCoroutine).invokeSuspend(unit)
            5 -> {
                (create(p2 as Continuation<Any?>?, p1 as TaskScope) as ScopedCoroutine).invokeSuspend(unit)
                return COROUTINE_SUSPENDED
            }
            14 -> {
                (create(p2 as Continuation<Any?>?, p1 as SettingsCollector) as ScopedCoroutine).invokeSuspend(unit)
                return COROUTINE_SUSPENDED
            }
            else -> return (create(p2 as Continuation<Any?>?, p1 as TaskScope) as ScopedCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Copies the captures into a new instance with the same resumeIndex and a label of 0, so each
     * invocation runs its own state machine. p2 is the receiver: it is kept in capturedD for
     * indices 0, 3, 5, 8, 9, 10, 13 and 14 and dropped for the rest.
     */
    override fun create(completion: Continuation<Any?>?, p2: Any?): Continuation<Any?> {
        val third = capturedC
        return when (resumeIndex) {
            0 -> ScopedCoroutine(capturedA as Action0, capturedB as Anchor, third as ValueHolder, completion, 0).also { it.capturedD = p2 }
            1 -> ScopedCoroutine(capturedD, capturedA as AnimatedValue, capturedB as MutableState<Any?>, third as MutableState<Any?>, completion, 1)
            2 -> ScopedCoroutine(capturedD as CaptureHandler, capturedA as ScrollCaptureSession, capturedB as Rect, third as Consumer<*>, completion, 2)
            // Index 3 passes capturedC, the reset value, through unchanged and stores the
            // PanelState command in capturedD.
            3 -> ScopedCoroutine(capturedA as Stream, capturedB as SharedState, capturedC, completion, 3).also { it.capturedD = p2 }
            // Index 4 uses its dedicated constructor, so capturedD carries the initial value
            // rather than a receiver.
            4 -> ScopedCoroutine(capturedA as StartPolicy, capturedB as Stream, third as SharedState, capturedD, completion)
            5 -> ScopedCoroutine(capturedB as MutableState<Any?>, third as FrameHandler, completion, 5).also { it.capturedD = p2 }
            // Indices 6 and 7 start with capturedA and capturedD null; their bodies later use
            // those slots for the holder or action and for the lock.
            6 -> ScopedCoroutine(capturedB as ClassifierHolder, third as BinaryAction, completion, 6)
            7 -> ScopedCoroutine(capturedB as AsyncLock, third as BinaryAction, completion, 7)
            8 -> ScopedCoroutine(capturedA as SourceModel, capturedB as TargetModel, third as HandlerBase, completion, 8).also { it.capturedD = p2 }
            9 -> ScopedCoroutine(capturedA as Database, capturedB as ResultCallback, third as BinaryAction, completion, 9).also { it.capturedD = p2 }
            10 -> ScopedCoroutine(capturedA as Action0, capturedB as AtomicReference<*>, third as BinaryAction, completion, 10).also { it.capturedD = p2 }
            11 -> ScopedCoroutine(capturedA as LanguageState, capturedB as MutableState<Any?>, third as MutableState<Any?>, completion, 11)
            12 -> ScopedCoroutine(capturedD as EventReporter, capturedA as EventInfo, capturedB as String, third as Map<*, *>, completion, 12)
            // Index 13's receiver becomes capturedD, the scope whose job keeps the receive loop
            // running.
            13 -> ScopedCoroutine(third as EventPump, completion).also { it.capturedD = p2 }
            14 -> ScopedCoroutine(capturedA as TableTracker, capturedB as IntArray, third as Array<String>, completion, 14).also { it.capturedD = p2 }
            15 -> ScopedCoroutine(capturedD as DictationViewModel, capturedA as String, capturedB as String, third as String, completion, 15)
            else -> ScopedCoroutine(capturedD as ValueRef, capturedA as Session, capturedB as OwnerHolder, third as ChangeObserver, completion, 16)
        }
    }

    /**
     * Selects the body by resumeIndex and the step by label. On a resume, result is the value or
     * failure delivered by the call that suspended, and throwOnFailure rethrows a failure before
     * anything else uses it. Each "call to 'resume' before 'invoke'" branch handles a label that
     * its body never sets.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (resumeIndex) {
            // Index 0: runs LaunchBlock over the receiver session and the captures inside
            // runScoped. A normal return from runScoped, whether immediate or after resuming at
            // label 1, falls through to Fail.unreachable.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Fail.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val session = capturedD as PreviewSession
                    val action = capturedA as Action0
                    val anchor = capturedB as Anchor
                    val holder = capturedC as ValueHolder
                    val block = LaunchBlock(session, action, anchor, holder, null, 0)
                    // Set before the call, so that a resume from runScoped lands in the label-1
                    // branch.
                    label = 1
                    if (Coroutines.runScoped(block, this) === suspended) {
                        return suspended
                    }
                }
                Fail.unreachable()
                return null
            }
            // Index 1: animates animated toward the captured target. If its target state already
            // equals that target, neither the animation nor the callback runs.
            1 -> {
                val target = capturedD
                val animated = capturedA as AnimatedValue
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Fail.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Equality is checked against targetState, not the current value, so a target
                    // that is already in progress is not restarted.
                    if (Equality.areEqual(target, animated.targetState.getValue())) {
                        return Unit
                    }
                    // The spec is read from its state at the moment the animation starts.
                    val specState: ValueState = capturedB as MutableState<Any?>
                    val spec = specState.getValue() as TransitionSpec
                    label = 1
                    if (AnimatedValue.animateTo(animated, target, spec, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The callback is read after the animation ends, so a callback swapped into its
                // state mid-animation is the one called; a null callback is skipped. It receives
                // animated.currentValue() at that moment.
                val callbackState: ValueState = capturedC as MutableState<Any?>
                val callback = callbackState.getValue() as Action0?
                if (callback != null) {
                    callback.call(animated.currentValue())
                }
                return Unit
            }
            // Index 2: answers a scroll-capture request. It converts the Rect into IntBounds,
            // awaits handler.capture, and passes the returned bounds back to the Consumer as a
            // Rect.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val bounds: Any?
                if (state != 0) {
                    if (state != 1) {
                        Fail.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // On resume the captured bounds arrive as result, so both paths feed the same
                    // conversion below.
                    bounds = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = capturedD as CaptureHandler
                    val session = capturedA as ScrollCaptureSession
                    val rect = capturedB as Rect
                    val left = rect.left
                    val top = rect.top
                    val right = rect.right
                    val bottom = rect.bottom
                    // The edges are copied in the same order, so a Rect of (0, 100, 1080, 600)
                    // becomes IntBounds(0, 100, 1080, 600).
                    val requested = IntBounds(left, top, right, bottom)
                    label = 1
                    bounds = handler.capture(session, requested, this)
                    if (bounds === suspended) {
                        return suspended
                    }
                }
                val captured = bounds as IntBounds
                (capturedC as Consumer<Any?>).accept(UiInterop.toRect(captured))
                return Unit
            }
            // Index 3: handles one PanelState command for shared. Ordinal 0 collects upstream into
            // shared until that collection ends. Ordinal 1 does nothing. Ordinal 2 resets shared
            // to the captured initial value through updateState(null, initial). Any other ordinal
            // reaches Fail.noWhenBranch.
            3 -> {
                val shared = capturedB as SharedState
                val command = capturedD as PanelState
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Fail.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val ordinal = command.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Fail.noWhenBranch()
                                return null
                            }
                            val initial = capturedC
                            // With NoValue.TOKEN as the initial value, a reset is rejected with
                            // UnsupportedOperationException instead of storing the token.
                            if (initial === NoValue.TOKEN) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            shared.updateState(null, initial)
                        }
                    } else {
                        val upstream = capturedA as Stream
                        // The command is dropped from capturedD before the long-running
                        // collection, so it is not retained while suspended.
                        capturedD = null
                        label = 1
                        if (upstream.collect(shared, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            // Index 4: starts copying upstream into shared according to policy. EAGER collects at
            // once (label 1). LAZY first waits until the subscription count satisfies
            // CountPredicate (label 2) and then collects (label 3). Any other policy turns
            // subscription counts into commands and hands each one to a fresh index-3 instance
            // through collectLatest (label 4). Resumes at labels 1, 3 and 4 mean that work has
            // finished, so they return Unit.
            4 -> {
                val upstream = capturedB as Stream
                val shared = capturedC as SharedState
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            Fail.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val policy = capturedA as StartPolicy
                    // The === comparison means only the exact EAGER and LAZY instances take these
                    // paths; any other policy object goes to the command path.
                    if (policy === StartPolicies.EAGER) {
                        label = 1
                        if (upstream.collect(shared, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    if (policy !== StartPolicies.LAZY) {
                        val subscribers = shared.subscriptionCount()
                        val commands = CommandLambda(policy, null)
                        // The command stream is built from the subscription counts: CommandLambda
                        // maps them through policy, a FilteredFlow applies StepLambda, and
                        // FlowOps.distinct is applied twice. Each command it emits becomes the
                        // PanelState receiver of the index-3 body built below.
                        val transformed = TransformedFlow(commands, subscribers, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND)
                        val step = StepLambda(2, null, 6)
                        val filtered = FilteredFlow(0)
                        filtered.upstream = transformed
                        filtered.filter = step
                        val distinct = FlowOps.distinct(FlowOps.distinct(filtered))
                        val initial = capturedD
                        // The index-3 handler shares upstream, shared and the initial value, so a
                        // reset command restores the same value this body was built with.
                        val onCommand = ScopedCoroutine(upstream, shared, initial, null, 3)
                        label = 4
                        if (CoroutineUtils.collectLatest(distinct, onCommand, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    // LAZY path: collection starts only after awaitFirst sees a count accepted by
                    // CountPredicate.
                    val subscribers = shared.subscriptionCount()
                    val predicate = CountPredicate(2, null)
                    label = 2
                    if (Coroutines.awaitFirst(subscribers, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // Reached after LAZY's wait, either directly or on resume at label 2.
                label = 3
                if (upstream.collect(shared, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Index 5: drives a per-frame loop. progress is a FloatBox starting at 1.0f, shared
            // with each FrameLambda together with the value state, handler and scope, so frame
            // code can change it. After a frame, if progress.value is exactly 0.0f, the loop waits
            // until the values observed through a ScopeReader satisfy ValuePredicate, then resumes
            // framing. The loop has no normal exit: it ends by suspending, which returns
            // COROUTINE_SUSPENDED, or by failure.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val progress: FloatBox
                val scope: TaskScope
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Fail.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Resume at label 2: the wait is over, so the loop goes straight to the
                        // next frame.
                        progress = capturedA as FloatBox
                        scope = capturedD as TaskScope
                        ResultChecks.throwOnFailure(result)
                    } else {
                        // Resume at label 1: a frame ran, so check whether progress dropped to
                        // 0.0f before asking for another.
                        progress = capturedA as FloatBox
                        scope = capturedD as TaskScope
                        ResultChecks.throwOnFailure(result)
                        if (progress.value == 0.0f) {
                            val reader = ScopeReader(0)
                            reader.scope = scope
                            val values = UiInterop.observe(reader)
                            val predicate = ValuePredicate(2, null)
                            // Scope and progress are spilled again because local variables do not
                            // survive the suspension.
                            capturedD = scope
                            capturedA = progress
                            label = 2
                            if (Coroutines.awaitFirst(values, predicate, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = capturedD as TaskScope
                    // A new FloatBox is made per run, so separate invocations never share
                    // progress.
                    progress = FloatBox()
                    progress.value = 1.0f
                }
                while (true) {
                    val valueState = capturedB as MutableState<Any?>
                    val handler = capturedC as FrameHandler
                    val frame = FrameLambda(3)
                    frame.state = valueState
                    frame.handler = handler
                    frame.progress = progress
                    frame.scope = scope
                    // Spilled before withFrame, so that a resume at label 1 can rebuild progress
                    // and scope from capturedA and capturedD.
                    capturedD = scope
                    capturedA = progress
                    label = 1
                    // A context carrying GUARD_KEY makes this body stop through Fail.unsupported;
                    // label is already 1 at that point.
                    if (context().get(ContextKeys.GUARD_KEY) != null) {
                        Fail.unsupported()
                        return null
                    }
                    // Suspension breaks out of the loop only to return COROUTINE_SUSPENDED; the
                    // next step arrives through invokeSuspend at label 1.
                    if (FrameClocks.of(context()).withFrame(frame, this) === suspended) {
                        break
                    }
                    if (progress.value == 0.0f) {
                        val reader = ScopeReader(0)
                        reader.scope = scope
                        val values = UiInterop.observe(reader)
                        val predicate = ValuePredicate(2, null)
                        capturedD = scope
                        capturedA = progress
                        label = 2
                        if (Coroutines.awaitFirst(values, predicate, this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            // Index 6: obtains a text classifier under holder.lock and then classifies with it. A
            // classifier in the holder that is not destroyed is reused; otherwise
            // CreateClassifierLambda builds one under withTimeoutOrNull with 300L. The lock is
            // released before ClassifyLambda runs under a 200L limit, so classification does not
            // hold it. The classification result is this body's result, returned directly or on
            // resume at label 3.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val lock: AsyncLock
                var holder: ClassifierHolder? = null
                var loaded: Any? = null
                var classifier: TextClassifier? = null
                // Stays true unless a usable classifier was found, in which case any loaded value
                // is ignored.
                var needsLoadedValue = true
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state == 3) {
                                ResultChecks.throwOnFailure(result)
                                return result
                            }
                            Fail.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        lock = capturedD as AsyncLock
                        try {
                            ResultChecks.throwOnFailure(result)
                            // Resume at label 2: the created classifier, or null, arrives as
                            // result. holder stays null here, so the reuse check below is skipped.
                            loaded = result
                        } catch (e: Throwable) {
                            // Each failure while the lock is held unlocks it before rethrowing;
                            // the same pattern guards every step up to the unlock below.
                            lock.unlock(null)
                            throw e
                        }
                    } else {
                        holder = capturedA as ClassifierHolder
                        lock = capturedD as AsyncLock
                        ResultChecks.throwOnFailure(result)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    holder = capturedB as ClassifierHolder
                    lock = holder.lock
                    capturedD = lock
                    capturedA = holder
                    label = 1
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                }
                // holder is only null when resuming after the classifier was loaded
                if (holder != null) {
                    try {
                        classifier = holder.classifier
                        if (classifier != null && !classifier.isDestroyed) {
                            needsLoadedValue = false
                        } else {
                            val create = CreateClassifierLambda(holder, null, 2)
                            capturedD = lock
                            // The holder is not needed after this point, so it is not kept while
                            // waiting for creation.
                            capturedA = null
                            label = 2
                            loaded = Timeouts.withTimeoutOrNull(300L, create, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                if (needsLoadedValue) {
                    try {
                        // A null result leaves classifier null, and that null is still passed on
                        // to ClassifyLambda.
                        classifier = loaded as TextClassifier?
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                // Released on both the reuse path and the creation path before classification
                // starts.
                lock.unlock(null)
                val action = capturedC as BinaryAction
                val classify = ClassifyLambda(classifier, action, null, 0)
                capturedD = null
                capturedA = null
                label = 3
                return Timeouts.withTimeoutOrNull(200L, classify, this)
            }
            // Index 7: runs action through runScoped while holding lock, whose lock call can
            // suspend, and unlocks on success or failure. finished marks a resume at label 2,
            // where the action has already completed and only the unlock remains. The action's own
            // result is discarded and the body returns Unit.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val lock: AsyncLock
                var action: BinaryAction? = null
                var finished = false
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            lock = capturedD as AsyncLock
                            try {
                                ResultChecks.throwOnFailure(result)
                                finished = true
                            } catch (e: Throwable) {
                                lock.unlock(null)
                                throw e
                            }
                        } else {
                            Fail.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        action = capturedA as BinaryAction
                        lock = capturedD as AsyncLock
                        ResultChecks.throwOnFailure(result)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    lock = capturedB as AsyncLock
                    action = capturedC as BinaryAction
                    capturedD = lock
                    capturedA = action
                    label = 1
                    // While waiting for the lock, capturedA holds the action and capturedD holds
                    // the lock for the label-1 resume.
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                }
                if (!finished) {
                    val outcome: Any?
                    try {
                        val block = ActionLambda(action, null, 2)
                        capturedD = lock
                        capturedA = null
                        label = 2
                        outcome = Coroutines.runScoped(block, this)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                lock.unlock(null)
                return Unit
            }
            // Index 8: runs UpdateLambda over the source, target, receiver scope and handler on
            // the main immediate dispatcher through withContext, and returns Unit once it
            // finishes.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Fail.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = capturedD as TaskScope
                    val dispatcher = DispatcherHolder.main.immediate
                    val source = capturedA as SourceModel
                    val target = capturedB as TargetModel
                    val handler = capturedC as HandlerBase
                    val block = UpdateLambda(source, target, scope, handler, null, 4)
                    label = 1
                    if (ContextSwitch.withContext(dispatcher, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Index 9: runs block inside a context derived from the receiver scope, then passes
            // block's value to callback. The context adds a DispatcherWrapper around the scope's
            // TaskDispatcher and a ThreadValueElement that pairs database.transactionIds with the
            // combined context. A failure rethrown by throwOnFailure propagates from here, so
            // callback.resumeWith is not reached.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val callback: Continuation<Any?>
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        Fail.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    callback = capturedD as Continuation<Any?>
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val element = (capturedD as TaskScope).scopeContext().get(ContextKeys.INTERCEPTOR_KEY)
                    // The cast requires the scope's interceptor to be a TaskDispatcher; a missing
                    // or different interceptor fails here.
                    val dispatcher = element as TaskDispatcher
                    val database = capturedA as Database
                    val wrapper = DispatcherWrapper()
                    wrapper.delegate = dispatcher
                    val combined = CoroutineUtils.plusElement(dispatcher as ElementBase, wrapper)
                    val transactionIds = database.transactionIds
                    val threadElement = ThreadValueElement()
                    threadElement.value = combined
                    threadElement.threadLocal = transactionIds
                    val key = ThreadValueKey()
                    key.threadLocal = transactionIds
                    threadElement.key = key
                    val context = combined.plus(threadElement)
                    callback = capturedB as ResultCallback
                    val block = capturedC as BinaryAction
                    // The callback replaces the scope in capturedD because the scope is not needed
                    // once the context is built.
                    capturedD = callback
                    label = 1
                    value = ContextSwitch.withContext(context, block, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                callback.resumeWith(value)
                return Unit
            }
            // Index 10: keeps only the newest run in reference. It computes a value from the
            // receiver scope, wraps it with the scope's job in a RunningTask, and swaps that in.
            // Any previous task is cancelled and joined before block runs on the value. Example:
            // while A runs, B arrives, so reference holds B, A is cancelled, and B waits for A's
            // job before running. A's cleanup calls compareAndSet(A, null), which fails because B
            // is stored, so B stays.
            10 -> {
                val reference = capturedB as AtomicReference<Any?>
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val running: RunningTask
                var output: Any? = null
                var done = false
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Fail.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        running = capturedD as RunningTask
                        try {
                            ResultChecks.throwOnFailure(result)
                            output = result
                            done = true
                        } catch (e: Throwable) {
                            // Clearing with compareAndSet rather than set leaves a newer task in
                            // place if one has replaced this one.
                            reference.compareAndSet(running, null)
                            throw e
                        }
                    } else {
                        running = capturedD as RunningTask
                        ResultChecks.throwOnFailure(result)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = capturedD as TaskScope
                    val job = Jobs.jobOf(scope.scopeContext())
                    // The value is computed before the previous task is cancelled, so the Action0
                    // call runs while the older task may still be active.
                    val value = (capturedA as Action0).call(scope)
                    running = RunningTask()
                    running.job = job
                    running.value = value
                    val previous = reference.getAndSet(running) as RunningTask?
                    if (previous != null) {
                        val previousJob = previous.job
                        capturedD = running
                        label = 1
                        previousJob.cancel(null)
                        val joined = previousJob.join(this)
                        // join's immediate result is mapped to Unit, so only COROUTINE_SUSPENDED
                        // stops here.
                        if ((if (joined !== suspended) Unit else joined) === suspended) {
                            return suspended
                        }
                    }
                }
                if (!done) {
                    try {
                        val block = capturedC as BinaryAction
                        val value = running.value
                        capturedD = running
                        label = 2
                        output = block.invoke(value, this)
                    } catch (e: Throwable) {
                        reference.compareAndSet(running, null)
                        throw e
                    }
                    if (output === suspended) {
                        return suspended
                    }
                }
                // Successful completion clears the slot too, and block's output becomes the
                // result.
                reference.compareAndSet(running, null)
                return output
            }
            // Index 11: marks newly added languages as pending for a while. It collects, in
            // Language.ALL order, each language included in selection but not in current, then
            // stores selection as current. If anything was added, it puts those languages into
            // pending, waits through CoroutineUtils.delay(2000L), and removes them again. Example:
            // current includes only a and selection includes a and b, so added is [b]; pending
            // gains b and loses it after the delay.
            11 -> {
                val unit = Unit
                val current = capturedB as MutableState<Any?>
                val selection = capturedA as LanguageState
                val pending = capturedC as MutableState<Any?>
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val added: ArrayList<Any?>
                if (state != 0) {
                    if (state != 1) {
                        Fail.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    added = capturedD as ArrayList<Any?>
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // A failure delivered on resume still removes the added languages, so an
                        // exception does not leave them in pending.
                        pending.setValue(SetOps.minus(pending.getValue() as Set<*>, CollectionOps.snapshot(added) as Iterable<*>))
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val entries = Language.ALL
                    added = ArrayList()
                    val iterator = EntriesIterator(entries)
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val language = next as Language
                        if (selection.includes(language) && !(current.getValue() as LanguageState).includes(language)) {
                            added.add(next)
                        }
                    }
                    current.setValue(selection)
                    // With nothing added, current has still been updated but pending is left
                    // untouched.
                    if (added.isEmpty()) {
                        return unit
                    }
                    // pending gets the whole list before the delay, so those languages stay
                    // pending for its full length.
                    pending.setValue(SetOps.plus(pending.getValue() as Set<*>, added))
                    val delayed: Any?
                    try {
                        capturedD = added
                        label = 1
                        delayed = CoroutineUtils.delay(2000L, this)
                    } catch (e: Throwable) {
                        pending.setValue(SetOps.minus(pending.getValue() as Set<*>, CollectionOps.snapshot(added) as Iterable<*>))
                        throw e
                    }
                    if (delayed === suspended) {
                        return suspended
                    }
                }
                // Removal uses a snapshot of added, the same as on both failure paths.
                pending.setValue(SetOps.minus(pending.getValue() as Set<*>, CollectionOps.snapshot(added) as Iterable<*>))
                return unit
            }
            // Index 12: asks gate.isAllowed first (label 1), and false ends the body. Otherwise a
            // key made from event.name and the captured string goes to the store's tryMark (label
            // 2). Only a true answer sends the report with the captured map.
            12 -> {
                val event = capturedA as EventInfo
                val unit = Unit
                val reporter = capturedD as EventReporter
                val gate = reporter.gate as ConsentGate
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var allowed: Any? = null
                var marked: Any? = null
                // resumedMark marks a resume at label 2, where the gate was already passed, as
                // opposed to the first-entry and label-1 paths that still check allowed.
                var resumedMark = false
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Fail.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        marked = result
                        resumedMark = true
                    } else {
                        ResultChecks.throwOnFailure(result)
                        allowed = result
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    allowed = gate.isAllowed(this)
                    if (allowed === suspended) {
                        return suspended
                    }
                }
                if (!resumedMark) {
                    if (!(allowed as Boolean)) {
                        return unit
                    }
                    // Nulls are filtered out before joining with ":": a name "open" with string
                    // "home" gives "open:home", and a null name gives just "home".
                    val key = CollectionOps.joinToString(ArrayOps.filterNotNull(arrayOf<String?>(event.name, capturedB as String)), ":", null, null, null, 62)
                    label = 2
                    marked = (gate.store as KeyStore).tryMark(key, this)
                    if (marked === suspended) {
                        return suspended
                    }
                }
                if (marked as Boolean) {
                    reporter.report(event, capturedC as Map<*, *>)
                }
                return unit
            }
            // Index 13: pumps events from pump.channel to pump.dispatch while the receiver scope's
            // job is active. Each round receives one event (label 1) and then dispatches it (label
            // 2) to the target read before receive started. pump.worker is set to null when the
            // loop ends normally or with a failure.
            13 -> {
                val pump = capturedC as EventPump
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val scope: TaskScope
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Fail.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = capturedD as TaskScope
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            pump.worker = null
                            throw e
                        }
                    } else {
                        // Resume at label 1: the event comes back as result. pump and target were
                        // spilled into capturedA and capturedB before receive, so dispatch uses
                        // the target as it was when receive began.
                        val target = capturedB as EventTarget
                        val owner = capturedA as EventPump
                        scope = capturedD as TaskScope
                        try {
                            ResultChecks.throwOnFailure(result)
                            val event = result as Event
                            capturedD = scope
                            // Cleared before dispatch so they are not retained during it; the loop
                            // reads target again for the next round.
                            capturedA = null
                            capturedB = null
                            label = 2
                            if (owner.dispatch(target, event, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            pump.worker = null
                            throw e
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = capturedD as TaskScope
                }
                try {
                    // The job is checked at the start of each round, so cancellation takes effect
                    // between events.
                    while (Jobs.isActive(scope.scopeContext())) {
                        val target = pump.target
                        val channel = pump.channel
                        capturedD = scope
                        capturedA = pump
                        capturedB = target
                        label = 1
                        val received = channel.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                        val event = received as Event
                        capturedD = scope
                        capturedA = null
                        capturedB = null
                        label = 2
                        if (pump.dispatch(target, event, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    pump.worker = null
                    throw e
                }
                pump.worker = null
                return Unit
            }
            // Index 14: observes table changes for tableIds. It registers the ids in
            // tracker.counts, syncs through a transaction when registration changed anything, and
            // then collects tracker.changes through a ChangeCollector with emitInitial set.
            // Collection does not end this body normally: a resume at label 3 is turned into a
            // failure, after which the counts are released and the failure is rethrown.
            14 -> {
                val tableIds = capturedB as IntArray
                val tracker = capturedA as TableTracker
                val suspended = COROUTINE_SUSPENDED
                val state = label
                // Assigned on every path that reaches the release block below, and that block
                // always ends by rethrowing it.
                lateinit var failure: Throwable
                run observe@{
                    val collector: SettingsCollector
                    var transactionContext: Any? = null
                    var needsSync = false
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    Fail.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                try {
                                    ResultChecks.throwOnFailure(result)
                                    throw NothingValueException()
                                } catch (e: Throwable) {
                                    failure = e
                                    return@observe
                                }
                            }
                            collector = capturedD as SettingsCollector
                            ResultChecks.throwOnFailure(result)
                        } else {
                            collector = capturedD as SettingsCollector
                            ResultChecks.throwOnFailure(result)
                            transactionContext = result
                            needsSync = true
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        collector = capturedD as SettingsCollector
                        // Registration runs under counts.lock. Each id's count is incremented, and
                        // a step from 0 to 1 marks pendingSync. Example: tableIds [4, 4] raise
                        // count 4 from 0 to 2, setting pendingSync on the first step only.
                        val counts = tracker.counts
                        val lock: ReentrantLock = counts.lock
                        lock.lock()
                        val changed: Int
                        try {
                            val length = tableIds.size
                            var anyFirst = 0
                            for (i in 0 until length) {
                                val tableId = tableIds[i]
                                if (counts.observerCounts[tableId]++ == 0L) {
                                    counts.pendingSync = true
                                    anyFirst = 1
                                }
                            }
                            // changed is 1 when any table got its first observer, or a sync was
                            // already pending or forced; otherwise the transaction and the sync
                            // are skipped.
                            changed = if (anyFirst == 0 && !counts.pendingSync && !counts.forceSync) 0 else 1
                        } finally {
                            lock.unlock()
                        }
                        if (changed != 0) {
                            val database = tracker.database
                            capturedD = collector
                            label = 1
                            // On resume at label 1 the transaction context arrives as result and
                            // needsSync is set, so SyncLambda runs in it next.
                            transactionContext = TransactionContexts.acquire(database, false, this)
                            if (transactionContext === suspended) {
                                return suspended
                            }
                            needsSync = true
                        }
                    }
                    if (needsSync) {
                        val context = transactionContext as TaskContext
                        val sync = SyncLambda(tracker, null, 19)
                        capturedD = collector
                        label = 2
                        if (ContextSwitch.withContext(context, sync, this) === suspended) {
                            return suspended
                        }
                    }
                    try {
                        val lastResult = ValueRef()
                        val changes = tracker.changes
                        val names = capturedC as Array<String>
                        val changeCollector = ChangeCollector()
                        changeCollector.lastResult = lastResult
                        changeCollector.emitInitial = true
                        changeCollector.collector = collector
                        changeCollector.names = names
                        changeCollector.ids = tableIds
                        // capturedD is cleared because the collector is now held by
                        // changeCollector.
                        capturedD = null
                        label = 3
                        changes.collect(changeCollector, this)
                        return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Release mirrors registration: each id's count is decremented, and a step from 1
                // to 0 marks pendingSync. Continuing the example, [4, 4] takes count 4 from 2 to 1
                // and then from 1 to 0, setting pendingSync on the second step.
                val counts = tracker.counts
                val lock: ReentrantLock = counts.lock
                lock.lock()
                try {
                    val length = tableIds.size
                    var anyReleased = 0
                    for (i in 0 until length) {
                        val tableId = tableIds[i]
                        if (counts.observerCounts[tableId]-- == 1L) {
                            counts.pendingSync = true
                            anyReleased = 1
                        }
                    }
                    if (anyReleased == 0 && !counts.pendingSync) {
                        val forced = counts.forceSync
                    }
                } finally {
                    lock.unlock()
                }
                throw failure
            }
            // Index 15: saves an entry through the store of the DictationViewModel. text goes
            // through TextOps.trim, and if that gives an empty string or value is blank, nothing
            // is written. Otherwise SaveLambda with key, the trimmed text and value runs in a
            // transaction on the writer scheduler of the store's database. Either way the body
            // returns Unit.
            15 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Fail.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = (capturedD as DictationViewModel).services.store
                    val key = capturedA as String
                    val text = capturedB as String
                    val value = capturedC as String
                    // label is set before the emptiness check, so it is 1 even on the path that
                    // writes nothing; that path returns without suspending, so the value is never
                    // read.
                    label = 1
                    val trimmed = TextOps.trim(text).toString()
                    var outcome: Any?
                    if (trimmed.length == 0 || TextOps.isBlank(value)) {
                        outcome = unit
                    } else {
                        // Only the trimmed text is stored, and the transaction's own result is
                        // replaced by Unit.
                        outcome = Transactions.runInTransaction(Schedulers.writer(store.database), SaveLambda(key, trimmed, value, null, 4), this)
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val observer = capturedC as ChangeObserver
                val owner = capturedB as OwnerHolder
                val unit = Unit
                val session = capturedA as Session
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Fail.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // The observer is removed on every exit, including a failure delivered on
                        // resume.
                        owner.observers().remove(observer)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val status = (capturedD as ValueRef).element as StatusHolder?
                    if (status != null) {
                        status.state = Coroutines.wrap(session.config)
                    }
                    try {
                        label = 1
                        val block = SessionLambda(session, null)
                        val context = storedContext
                        val clock = FrameClocks.of(context)
                        var outcome = ContextSwitch.withContext(session.context, LaunchBlock(session, block, clock, null, 5), this)
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        owner.observers().remove(observer)
                        throw e
                    }
                }
                owner.observers().remove(observer)
                return unit
            }
        }
    }
}
