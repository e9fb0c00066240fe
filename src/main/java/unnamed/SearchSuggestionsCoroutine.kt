/*
 * Multiplexes eleven suspend bodies in one continuation class. q builds a fresh instance for the
 * same caseId from the captured fields and, in some cases, the value o. g calls q and then s(Unit)
 * to start that instance, and s dispatches on caseId to an inline body or a private helper. Every
 * body is a hand-written state machine: it stores its live locals in source, tag and argument,
 * sets label before each suspending call, and returns COROUTINE_SUSPENDED when that call suspends;
 * the next s call reads the fields back in the branch for that label. The bodies cover file
 * cleanup after a record lookup, edit-driven replacement suggestions, drag and frame loops, flow
 * start modes, mutex-guarded and latest-wins runs, deduplicated reporting, an event processor loop
 * and reference-counted table observation.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import java.io.File
import java.io.Serializable
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block shared by several call sites; [caseId] selects which body runs
 * and [label] holds the resume point of that body.
 */
class SearchSuggestionsCoroutine : qg3, zy0 {
    /**
     * Set to the number of a suspension point right before that suspending call, so the next s
     * call re-enters at the matching branch; 0 means first entry. No body uses a value above 6,
     * which keeps every value within Byte range.
     */
    @JvmField var label: Byte = 0
    /**
     * Fixed at construction and handed unchanged by q to every instance it builds, so a started
     * run stays on the same body. Both g and s switch on it, and any value outside 0 to 9 goes to
     * the table observation body.
     */
    @JvmField val caseId: Byte
    /**
     * The one value every constructor requires. Each body casts it to the type it needs, for
     * example the File for case 0, the EventProcessor for case 9 or the zy0 block for cases 5, 6
     * and 7.
     */
    @JvmField val target: Any?
    @JvmField var argument: Any? = null
    /**
     * Holds a captured input in some cases, such as the UUID of case 0, the AtomicReference of
     * case 7 or the table ids of the fallback case, and the receiver value o in cases 1, 2 and 9.
     * Several bodies also overwrite it with their scope before suspending.
     */
    @JvmField var source: Any? = null
    /**
     * Captured input for cases 0, 3 and 8 and the receiver o for cases 7 and 10. Elsewhere it is
     * scratch space for a local that must survive a suspension, such as a mutex, an iterator or
     * the current RunningTask, and bodies null it once that local is no longer needed.
     */
    @JvmField var tag: Any? = null

    /**
     * Used by q for cases 0, 3 and 8, which capture three values besides target; completion and
     * the constant 2 are passed to the superclass constructor.
     */
    constructor(
        tag: Any?,
        argument: Any?,
        source: Any?,
        target: Any?,
        completion: Continuation<Any?>?,
        caseId: Byte,
    ) : super(2, completion) {
        this.caseId = caseId
        this.tag = tag
        this.argument = argument
        this.source = source
        this.target = target
    }

    /**
     * Used by q for case 7 with an AtomicReference and for the fallback case with an IntArray of
     * table ids. Both of those values satisfy the Serializable type of source, and q fills tag
     * with o afterwards.
     */
    constructor(
        argument: Any?,
        source: Serializable?,
        target: Any?,
        completion: Continuation<Any?>?,
        caseId: Byte,
    ) : super(2, completion) {
        this.caseId = caseId
        this.argument = argument
        this.source = source
        this.target = target
    }

    /**
     * Used by q for cases 4, 5 and 6, which capture one value in source besides target; for case
     * 4, q then puts o into argument.
     */
    constructor(
        source: Any?,
        target: Any?,
        completion: Continuation<Any?>?,
        caseId: Byte,
    ) : super(2, completion) {
        this.caseId = caseId
        this.source = source
        this.target = target
    }

    /**
     * Used by q for cases 1, 2 and 9, which capture only target; q then stores o into source,
     * where those bodies expect their scope.
     */
    constructor(
        target: Any?,
        completion: Continuation<Any?>?,
        caseId: Byte,
    ) : super(2, completion) {
        this.caseId = caseId
        this.target = target
    }

    /**
     * Body of case 9. It loops while mn2.K, given the scope's l() result, returns true. On each
     * pass it reads the processor's state and events, calls events.y (label 1), and passes the
     * state and the resulting event to handle (label 2). processor.job is set to null on normal
     * exit and before rethrowing any Throwable from the loop or from the resume checks at labels 1
     * and 2.
     */
    private fun processEvents(result: Any?): Any? {
        // The EventProcessor captured by q; its job field is the only processor member this body
        // writes.
        val processor = target as EventProcessor
        val suspended = COROUTINE_SUSPENDED
        val step = label.toInt()
        val scope: CoroutineScope?
        when (step) {
            0 -> {
                d12.G(result)
                // First entry: q stored the receiver value in source, and that value is the scope
                // the loop condition tests.
                scope = source as CoroutineScope?
            }
            1 -> {
                // Resuming after events.y suspended. argument and tag still hold the state and the
                // processor saved before that call, and result carries the value events.y
                // produced.
                val state = argument as ProcessorState?
                val owner = tag as EventProcessor
                scope = source as CoroutineScope?
                try {
                    d12.G(result)
                    val event = result as ProcessorEvent?
                    source = scope
                    tag = null
                    argument = null
                    label = 2
                    // If handle does not suspend, control leaves the when and re-tests the loop
                    // condition, which leads into the next events.y call.
                    if (owner.handle(state, event, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // Whether the failure comes from the resumed events.y value or from handle,
                    // job is cleared before it propagates.
                    processor.job = null
                    throw e
                }
            }
            2 -> {
                // Resuming after handle suspended: the result is checked and the loop continues
                // with the next pass.
                scope = source as CoroutineScope?
                try {
                    d12.G(result)
                } catch (e: Throwable) {
                    processor.job = null
                    throw e
                }
            }
            else -> {
                // Any label other than 0 to 2 reaches Errors.illegalState; null is returned only
                // if that call returns.
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // The condition is re-evaluated before every events.y call and is the only normal
            // exit; a false result on first entry ends the run without touching events.
            while (mn2.K(scope!!.l())) {
                // The state is read before events.y is called, so handle gets the state as it was
                // when the wait began, even if processor.state changed while the run was
                // suspended.
                val state = processor.state
                val events = processor.events
                source = scope
                // Saves scope, processor and state, which is exactly what the label 1 branch reads
                // back from source, tag and argument.
                tag = processor
                argument = state
                label = 1
                val received = events.y(this)
                if (received === suspended) {
                    return suspended
                }
                // Not suspended: the events.y value is used as the event directly, with the same
                // cast as on the resume path.
                val event = received as ProcessorEvent?
                source = scope
                tag = null
                argument = null
                label = 2
                if (processor.handle(state, event, this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            processor.job = null
            throw e
        }
        // Normal exit when the loop condition turns false.
        processor.job = null
        return Unit
    }

    /**
     * Body of case 2, driven by node (target as tk0). It calls y on node.k0 and keeps each result
     * in a fresh lp2 holder. For an ak0 value it calls node.d1, then node.V0 with a SuspendBlock
     * around that holder; afterwards the holder's value picks node.e1 for a bk0, node.c1 for a
     * yj0, or nothing. A CancellationException from V0 or from that follow-up leads to node.c1
     * instead. Every path returns to waiting, and the run ends with Unit once bb4.a0(scope) is
     * false.
     */
    private fun runDragLoop(result: Any?): Any? {
        var value = result
        val node = target as tk0
        val suspended = COROUTINE_SUSPENDED
        // These locals carry the saved fields between steps. scope belongs to the waiting step,
        // startRef and dragScope to a holder whose value was an ak0, and cancelScope to the c1
        // call that follows a cancellation.
        var cancelScope: CoroutineScope? = null
        var scope: CoroutineScope? = null
        var startRef: lp2? = null
        var dragScope: CoroutineScope? = null
        var eventRef: lp2? = null
        var pendingRef: lp2? = null
        // step is an internal jump target separate from label: the resume branches below map each
        // label to the step that continues it, and the loop then jumps between steps without
        // returning.
        var step: Int
        when (label.toInt()) {
            // Label 0, first entry: q stored the receiver value in source, which serves as the
            // scope, and the run starts at the waiting step 3.
            0 -> {
                d12.G(value)
                scope = source as CoroutineScope?
                step = 3
            }
            // Label 1, resumed from y: eventRef and pendingRef were saved as the same holder, and
            // value is the result that step 4 takes as the event.
            1 -> {
                eventRef = argument as lp2?
                pendingRef = tag as lp2?
                scope = source as CoroutineScope?
                d12.G(value)
                step = 4
            }
            // Label 2, resumed from node.d1: the holder saved in tag becomes startRef, and the run
            // continues to V0 in step 5.
            2 -> {
                startRef = tag as lp2?
                dragScope = source as CoroutineScope?
                d12.G(value)
                step = 5
            }
            // Label 3, resumed from V0. A CancellationException thrown while checking the resumed
            // value goes to step 2 and the c1 path; otherwise step 1 inspects the holder.
            3 -> {
                startRef = tag as lp2?
                dragScope = source as CoroutineScope?
                step = try {
                    d12.G(value)
                    1
                } catch (e: CancellationException) {
                    2
                }
            }
            // Labels 4 and 5, resumed from e1 or c1 after V0. Success returns to waiting through
            // step 0, and a CancellationException goes to the c1 call in step 6.
            4, 5 -> {
                cancelScope = source as CoroutineScope?
                step = try {
                    d12.G(value)
                    0
                } catch (e: CancellationException) {
                    6
                }
            }
            // Label 6, resumed from the c1 made after a cancellation: control returns to waiting
            // through step 0, and this branch has no CancellationException handling.
            6 -> {
                cancelScope = source as CoroutineScope?
                d12.G(value)
                step = 0
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Each pass either jumps with continue, returns, or falls to the code after the when,
        // which only steps 3 (with node.k0 null) and 4 reach.
        while (true) {
            val event: ck0?
            when (step) {
                // Step 0 restores the waiting scope from cancelScope, the scope saved across the
                // e1, c1 or post-cancel c1 call.
                0 -> {
                    scope = cancelScope
                    step = 3
                    continue
                }
                // Step 1 runs after V0 returns. startRef.Q is read only then, so any value placed
                // in the holder while V0 ran decides which follow-up call is made.
                1 -> {
                    scope = dragScope
                    try {
                        val pending = startRef!!.Q
                        if (pending is bk0) {
                            source = scope
                            tag = null
                            label = 4
                            // e1 receives the bk0 value under label 4 with tag cleared, so the
                            // label 4 branch restores only the scope.
                            if (node.e1(pending, this) === suspended) {
                                return suspended
                            }
                            step = 3
                            continue
                        }
                        if (pending is yj0) {
                            source = scope
                            tag = null
                            label = 5
                            // Label 5 shares its resume branch with label 4.
                            if (node.c1(this) === suspended) {
                                return suspended
                            }
                            step = 3
                            continue
                        }
                        // Any other holder value needs no follow-up, so the loop goes straight
                        // back to waiting.
                        step = 3
                        continue
                    } catch (e: CancellationException) {
                        cancelScope = scope
                        step = 6
                        continue
                    }
                }
                2 -> {
                    // Step 2 is reached when V0 ends with a CancellationException, and the drag
                    // scope becomes the scope for step 6.
                    cancelScope = dragScope
                    step = 6
                    continue
                }
                3 -> {
                    // Step 3 is the waiting point. If bb4.a0(scope) is false the run returns Unit,
                    // which is the only way this body completes.
                    if (bb4.a0(scope)) {
                        // A new holder is made for each event, so a holder already given to an
                        // earlier SuspendBlock is never overwritten by later events.
                        eventRef = lp2()
                        val events = node.k0
                        // When node.k0 is null nothing is awaited, and a null event is stored in
                        // the holder; that fails the ak0 test and loops back to step 3 without
                        // suspending.
                        if (events != null) {
                            source = scope
                            // tag and argument both hold the holder because the label 1 branch
                            // reads them back as pendingRef and eventRef.
                            tag = eventRef
                            argument = eventRef
                            label = 1
                            value = events.y(this)
                            if (value === suspended) {
                                return suspended
                            }
                            pendingRef = eventRef
                            step = 4
                            continue
                        }
                        pendingRef = eventRef
                        event = null
                    } else {
                        return Unit
                    }
                }
                4 -> event = value as ck0?
                5 -> {
                    try {
                        // Step 5 hands node.V0 a SuspendBlock built around startRef and node; tag
                        // keeps startRef for the label 3 branch.
                        val block = SuspendBlock(startRef, node, null, 3)
                        source = dragScope
                        tag = startRef
                        label = 3
                        if (node.V0(block, this) === suspended) {
                            return suspended
                        }
                        step = 1
                        continue
                    } catch (e: CancellationException) {
                        step = 2
                        continue
                    }
                }
                else -> {
                    source = cancelScope
                    tag = null
                    label = 6
                    if (node.c1(this) === suspended) {
                        return suspended
                    }
                    step = 0
                    continue
                }
            }
            // Both paths into here leave pendingRef pointing at eventRef, so pendingStart is the
            // event just stored.
            eventRef!!.Q = event
            val pendingStart = pendingRef!!.Q
            // Only an ak0 event starts the d1, V0 and follow-up sequence; anything else, including
            // null, goes back to waiting.
            if (pendingStart !is ak0) {
                step = 3
                continue
            }
            source = scope
            // Saves the holder in tag and the scope in source for the label 2 branch. That branch
            // turns them into startRef and dragScope, the same assignments made right below when
            // d1 does not suspend.
            tag = pendingRef
            argument = null
            label = 2
            if (node.d1(pendingStart, this) === suspended) {
                return suspended
            }
            startRef = pendingRef
            dragScope = scope
            step = 5
        }
    }

    /**
     * Body of case 4. It repeatedly hands r12.r(e()).a a FrameCallback carrying the k42 state from
     * source, the nb1 transition from target, scaleRef and the scope. Whenever scaleRef.Q is 0.0f
     * after a frame, it calls cu.u with a flow from y02.D of a SnapshotRead and a
     * SnapshotCondition. The loop only leaves by suspending, so apart from the Errors paths the
     * body returns COROUTINE_SUSPENDED.
     */
    private fun runFrameLoop(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val step = label.toInt()
        val scaleRef: ip2
        val scope: CoroutineScope?
        if (step != 0) {
            if (step != 1 && step != 2) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Labels 1 and 2 restore the scale holder from tag and the scope from argument, where
            // they were saved before each suspending call below.
            scaleRef = tag as ip2
            scope = argument as CoroutineScope?
            d12.G(result)
            // Resuming after a frame (label 1) repeats the zero-scale check that the non-suspended
            // path makes at the end of the loop. After the cu.u call (label 2), the next frame
            // starts directly.
            if (step == 1 && scaleRef.Q == 0.0f) {
                val read = SnapshotRead(0)
                read.scope = scope
                val scaleFlow = y02.D(read)
                val condition = SnapshotCondition(2, null)
                argument = scope
                tag = scaleRef
                label = 2
                if (cu.u(scaleFlow, condition, this) === suspended) {
                    return suspended
                }
            }
        } else {
            d12.G(result)
            // First entry: q stored the receiver value in argument, and that value is the scope
            // here.
            scope = argument as CoroutineScope?
            scaleRef = ip2()
            // The holder starts at 1.0f, so the zero-scale branch cannot run before the first
            // frame.
            scaleRef.Q = 1.0f
        }
        while (true) {
            // source and target are fields set by q that this body never changes, so reading them
            // on each pass yields the same values.
            val state = source as k42?
            val transition = target as nb1?
            val frame = FrameCallback(3)
            frame.state = state
            frame.transition = transition
            frame.scaleRef = scaleRef
            frame.scope = scope
            // argument, tag and label 1 are set before the check below and the frame call,
            // matching what the label 1 branch reads.
            argument = scope
            tag = scaleRef
            label = 1
            // When e().t(s11.F0) is non-null, the body calls Errors.unsupported and returns null
            // instead of running a frame.
            if (e().t(s11.F0) != null) {
                Errors.unsupported()
                return null
            }
            // A suspended frame call ends this invocation, and the next s call resumes at label 1.
            // A frame call that completes without suspending continues the loop at once.
            if (r12.r(e()).a(frame, this) === suspended) {
                break
            }
            // With a zero duration scale, wait until the scale changes before the next frame.
            if (scaleRef.Q == 0.0f) {
                val read = SnapshotRead(0)
                read.scope = scope
                val scaleFlow = y02.D(read)
                val condition = SnapshotCondition(2, null)
                argument = scope
                tag = scaleRef
                label = 2
                // If cu.u suspends, the resume arrives at label 2 and goes straight to the next
                // frame.
                if (cu.u(scaleFlow, condition, this) === suspended) {
                    break
                }
            }
        }
        return suspended
    }

    /**
     * Body of case 5. Between mutex.d and mutex.f(null) on holder.mutex, it reuses
     * holder.classifier if it is non-null and not destroyed; otherwise it runs ClassifierLoad
     * through x52.K with a 300 millisecond value. After mutex.f(null), it runs ClassifierTask with
     * that classifier and the zy0 block from target through x52.K with a 200 millisecond value,
     * and returns that call's result. ClassifierTask therefore runs after mutex.f(null).
     */
    private fun classifyText(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val step = label.toInt()
        val mutex: z42
        var classifier: TextClassifier? = null
        when (step) {
            // Label 3 means ClassifierTask completed after suspending, and its result is the
            // body's result.
            3 -> {
                d12.G(result)
                return result
            }
            // Label 2 means ClassifierLoad finished after suspending. result is the loaded
            // classifier, possibly null, and the mutex saved in tag must still get f(null).
            2 -> {
                mutex = tag as z42
                try {
                    d12.G(result)
                    classifier = result as TextClassifier?
                } catch (e: Throwable) {
                    mutex.f(null)
                    throw e
                }
            }
            0, 1 -> {
                val holder: ClassifierHolder
                // First entry: holder is the captured ClassifierHolder from source. Saving the
                // mutex and holder in tag and argument lets label 1 continue inside the guarded
                // section.
                if (step == 0) {
                    d12.G(result)
                    holder = source as ClassifierHolder
                    mutex = holder.mutex
                    tag = mutex
                    argument = holder
                    label = 1
                    if (mutex.d(this) === suspended) {
                        return suspended
                    }
                } else {
                    // Label 1: mutex.d finished after suspending, so the guarded section starts
                    // here.
                    holder = argument as ClassifierHolder
                    mutex = tag as z42
                    d12.G(result)
                }
                try {
                    val current = holder.classifier
                    // A destroyed classifier is treated like a missing one and replaced through
                    // ClassifierLoad.
                    if (current != null && !current.isDestroyed) {
                        classifier = current
                    } else {
                        val timeout = oe1.N(300L, em0.MILLISECONDS)
                        val load = ClassifierLoad(holder, null, 3)
                        // argument is cleared because the label 2 branch needs only the mutex.
                        tag = mutex
                        argument = null
                        label = 2
                        val loaded = x52.K(ys3.m0(timeout), load, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        classifier = loaded as TextClassifier?
                    }
                } catch (e: Throwable) {
                    mutex.f(null)
                    throw e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Both the reuse path and the load path reach this point, so on success f(null) is called
        // exactly once.
        mutex.f(null)
        val timeout = oe1.N(200L, em0.MILLISECONDS)
        // The classifier is null here when the load produced null, and it is passed to
        // ClassifierTask unchanged.
        val task = ClassifierTask(classifier, target as zy0?, null, 0)
        tag = null
        argument = null
        label = 3
        // With tag and argument cleared, the label 3 branch just returns the resumed value.
        val outcome = x52.K(ys3.m0(timeout), task, this)
        if (outcome !== suspended) {
            return outcome
        }
        return suspended
    }

    /**
     * Body of case 6. It calls mutex.d on the z42 from source, runs the zy0 block from target
     * wrapped in ScopeTask through bb4.J, and calls mutex.f(null) both on success and on any
     * Throwable after mutex.d has completed. The task's result is discarded, and the body returns
     * Unit.
     */
    private fun runLocked(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val step = label.toInt()
        val mutex: z42
        when (step) {
            // Label 2: bb4.J finished after suspending, and only the mutex is needed to finish.
            2 -> {
                mutex = tag as z42
                try {
                    d12.G(result)
                } catch (e: Throwable) {
                    mutex.f(null)
                    throw e
                }
            }
            0, 1 -> {
                val block: zy0?
                if (step == 0) {
                    // The block is saved in argument so that label 1 can build the ScopeTask after
                    // mutex.d resumes.
                    d12.G(result)
                    mutex = source as z42
                    block = target as zy0?
                    tag = mutex
                    argument = block
                    label = 1
                    if (mutex.d(this) === suspended) {
                        return suspended
                    }
                } else {
                    block = argument as zy0?
                    mutex = tag as z42
                    d12.G(result)
                }
                val outcome: Any?
                try {
                    val task = ScopeTask(block, null, 2)
                    // tag keeps the mutex and argument is cleared, since label 2 needs only the
                    // mutex.
                    tag = mutex
                    argument = null
                    label = 2
                    outcome = bb4.J(task, this)
                } catch (e: Throwable) {
                    // A throw from building or starting the task still reaches mutex.f(null).
                    mutex.f(null)
                    throw e
                }
                if (outcome === suspended) {
                    return suspended
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        mutex.f(null)
        return Unit
    }

    /**
     * Body of case 7. Each run records itself as a RunningTask in the shared AtomicReference from
     * source. When it replaces an earlier RunningTask, it calls f(null) and then N on that task's
     * job, and only after N completes does it call the zy0 block from target with the input made
     * by the ly0 in argument. compareAndSet removes its entry on completion and failure, leaving
     * the reference alone once a newer run has replaced it. The block's result is returned.
     */
    private fun runLatest(result: Any?): Any? {
        var value = result
        val reference = source as AtomicReference<Any?>
        val suspended = COROUTINE_SUSPENDED
        val step = label.toInt()
        val running: RunningTask
        when (step) {
            2 -> {
                running = tag as RunningTask
                try {
                    d12.G(value)
                } catch (e: Throwable) {
                    reference.compareAndSet(running, null)
                    throw e
                }
            }
            0, 1 -> {
                if (step == 1) {
                    running = tag as RunningTask
                    d12.G(value)
                } else {
                    d12.G(value)
                    // First entry: q put the receiver value in tag. That value is the scope, and
                    // both the job from mn2.G and the input from the ly0 are derived from it
                    // before anything is published.
                    val scope = tag as CoroutineScope
                    val job = mn2.G(scope.l())
                    val input = (argument as ly0).l(scope)
                    running = RunningTask()
                    running.job = job
                    running.value = input
                    // Cancel the previous run and wait for it before starting this one.
                    val previous = reference.getAndSet(running) as RunningTask?
                    if (previous != null) {
                        val previousJob = previous.job
                        // tag keeps this RunningTask for the label 1 and 2 branches; the input
                        // needs no field because it lives in running.value.
                        tag = running
                        label = 1
                        previousJob.f(null)
                        val joined = previousJob.N(this)
                        // The inner if turns any non-suspended result into Unit, so this test is
                        // true only when N suspended.
                        if ((if (joined !== suspended) Unit else joined) === suspended) {
                            return suspended
                        }
                    }
                }
                try {
                    val block = target as zy0
                    // The input is read from running.value rather than a local, so the path
                    // resumed at label 1 gets the same value.
                    val input = running.value
                    tag = running
                    label = 2
                    value = block.g(input, this)
                } catch (e: Throwable) {
                    reference.compareAndSet(running, null)
                    throw e
                }
                if (value === suspended) {
                    return suspended
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // On success, too, the entry is removed only if no newer run has replaced it. value is the
        // block's result, from either the direct call or the label 2 resume.
        reference.compareAndSet(running, null)
        return value
    }

    /**
     * Body of case 8. It calls gate.isEnabled (label 1) and stops with Unit when that is false. It
     * then builds a key with zx.v0 from event.name and the String in source, and calls markIfNew
     * with it on gate.keys (label 2). reporter.report gets the event and the Map from target only
     * when markIfNew returns true.
     */
    private fun reportOnce(result: Any?): Any? {
        var value = result
        // This body writes only label, so argument, tag, source and target stay valid across both
        // suspensions and can be read up front.
        val event = argument as ReportEvent
        val reporter = tag as EventReporter
        val gate = reporter.gate
        val suspended = COROUTINE_SUSPENDED
        val step = label.toInt()
        val unit = Unit
        when (step) {
            // Label 2: the resumed value is markIfNew's Boolean, which is handled after the when.
            2 -> d12.G(value)
            0, 1 -> {
                // Label 1: value is the resumed isEnabled result, which is checked below like the
                // direct one.
                if (step == 1) {
                    d12.G(value)
                } else {
                    d12.G(value)
                    label = 1
                    value = gate.isEnabled(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // When isEnabled is false, the run ends before any key is built or marked.
                if (!(value as Boolean)) {
                    return unit
                }
                val key = zx.v0(gg.y0(arrayOf(event.name, source as String?)), ":", null, null, null, 62)
                label = 2
                value = (gate.keys as KeyStore).markIfNew(key, this)
                if (value === suspended) {
                    return suspended
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // value is markIfNew's Boolean from either the direct call or the label 2 resume, and
        // false skips the report.
        if (value as Boolean) {
            reporter.report(event, target as Map<*, *>?)
        }
        return unit
    }

    /**
     * Starts a run: q makes a new instance for this caseId from the two call values, and s(Unit)
     * runs it to its first suspension or completion. Cases 0 to 3 and 5 to 9 return what s
     * returns. Case 4 and the fallback case return COROUTINE_SUSPENDED whatever s gives; otherwise
     * those bodies only return that, return null from their error paths, or throw.
     */
    override fun g(o: Any?, o1: Any?): Any? {
        val unit = Unit
        when (caseId.toInt()) {
            4 -> {
                (q(o1 as Continuation<Any?>, o as CoroutineScope?) as SearchSuggestionsCoroutine).s(unit)
                return COROUTINE_SUSPENDED
            }
            // The cast to CoroutineScope? happens here even for cases whose q ignores o, so o must
            // be a CoroutineScope or null for all of them.
            0, 1, 2, 3, 5, 6, 7, 8, 9 -> return (q(o1 as Continuation<Any?>, o as CoroutineScope?) as SearchSuggestionsCoroutine).s(unit)
            else -> {
                (q(o1 as Continuation<Any?>, o as qt0?) as SearchSuggestionsCoroutine).s(unit)
                return COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Builds a new instance on every start, so separate runs never share label or the scratch
     * fields. This instance only supplies the captured values, and g becomes the completion. o
     * goes into source for cases 1, 2 and 9, into argument for case 4, and into tag for cases 7
     * and 10; the other cases ignore it.
     */
    override fun q(g: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        val captured = target
        when (caseId.toInt()) {
            // Copies the lf1, FileRecordStore, UUID and File into the new instance.
            0 -> return SearchSuggestionsCoroutine(tag as lf1?, argument as FileRecordStore?, source as UUID?, captured as File?, g, 0)
            1 -> {
                val next = SearchSuggestionsCoroutine(captured as SuggestionEngine?, g, 1)
                next.source = o
                return next
            }
            2 -> {
                val next = SearchSuggestionsCoroutine(captured as tk0?, g, 2)
                next.source = o
                return next
            }
            // target is passed uncast because the case 3 body only forwards it to SuspendBlock.
            3 -> return SearchSuggestionsCoroutine(tag as wb3?, argument as pt0?, source as bc3?, target, g, 3)
            4 -> {
                val next = SearchSuggestionsCoroutine(source as k42?, captured as nb1?, g, 4)
                next.argument = o
                return next
            }
            5 -> return SearchSuggestionsCoroutine(source as ClassifierHolder?, captured as zy0?, g, 5)
            6 -> return SearchSuggestionsCoroutine(source as z42?, captured as zy0?, g, 6)
            7 -> {
                // The AtomicReference instance itself is passed on, so every run started from this
                // instance shares the same RunningTask slot.
                val next = SearchSuggestionsCoroutine(argument as ly0?, source as AtomicReference<*>?, captured as zy0?, g, 7)
                next.tag = o
                return next
            }
            8 -> return SearchSuggestionsCoroutine(tag as EventReporter?, argument as ReportEvent?, source as String?, captured as Map<*, *>?, g, 8)
            9 -> {
                val next = SearchSuggestionsCoroutine(captured as EventProcessor?, g, 9)
                next.source = o
                return next
            }
            else -> {
                // The IntArray goes through the Serializable overload, and the new caseId is 10
                // whatever value this instance holds.
                val next = SearchSuggestionsCoroutine(argument as ts3?, (source as IntArray?) as Serializable?, captured as Array<String>?, g, 10)
                next.tag = o
                return next
            }
        }
    }

    /**
     * Starts or resumes the body for caseId. o is the value delivered by the last suspending call,
     * or Unit from g on first entry. Cases 0, 1 and 3 and the fallback run inline; the rest
     * delegate to the private helpers.
     */
    override fun s(o: Any?): Any? {
        when (caseId.toInt()) {
            0 -> {
                // Case 0: calls N on the lf1 in tag (label 1), then calls findById on the
                // FileRecordStore's dao with the UUID from source (label 2), and passes the result
                // to the deletion check below.
                val suspended = COROUTINE_SUSPENDED
                val step = label.toInt()
                val found: Any?
                if (step == 2) {
                    d12.G(o)
                    found = o
                } else {
                    // Label 1: N finished after suspending, so the run proceeds to the lookup.
                    if (step == 1) {
                        d12.G(o)
                    } else if (step == 0) {
                        d12.G(o)
                        val job = tag as lf1
                        label = 1
                        if (job.N(this) === suspended) {
                            return suspended
                        }
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val database = (argument as FileRecordStore).database
                    // The id passed to findById is the UUID's string form.
                    val id = (source as UUID).toString()
                    label = 2
                    found = (database.dao as RecordDao).findById(id, this)
                    if (found === suspended) {
                        return suspended
                    }
                }
                val record = found as Record?
                // Drop the file once its record has no output.
                if ((record?.output) == null) {
                    (target as File).delete()
                }
                return Unit
            }
            1 -> {
                // Case 1 iterates engine.events with iterator.b and iterator.c and keeps at most
                // one SessionState. A SessionStart may open a session for its text. A TextUpdate
                // first anchors that text in the edited content, then derives replacement
                // suggestions from how the text changed. A SessionEnd publishes the pending
                // suggestions through engine.sink and closes the session. Between events, scope,
                // session and iterator are saved in source, tag and argument for label 1.
                val unit: Any = Unit
                val engine = target as SuggestionEngine
                // empty holds ho0.Q, the value used below to reset suggestions and to stand for an
                // absent start or end list.
                val empty = ho0.Q
                val scope = source as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val step = label.toInt()
                var session: SessionState?
                var hasNext: Any?
                val iterator: sn
                // Label 1: o is the result of iterator.b, and the session survives the suspension
                // through tag.
                if (step == 1) {
                    iterator = argument as sn
                    session = tag as SessionState?
                    d12.G(o)
                    hasNext = o
                } else {
                    if (step == 0) {
                        d12.G(o)
                        // Only first entry obtains the iterator; every later pass reuses it from
                        // the saved fields.
                        iterator = engine.events.iterator()
                    } else if (step == 2) {
                        iterator = tag as sn
                        try {
                            d12.G(o)
                        } catch (e: Throwable) {
                            d12.o(e)
                        }
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On entry and after a publish there is no open session.
                    session = null
                    source = scope
                    tag = session
                    argument = iterator
                    label = 1
                    hasNext = iterator.b(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                while (true) {
                    // The body finishes only when iterator.b yields false.
                    if (!(hasNext as Boolean)) {
                        return unit
                    }
                    val event = iterator.c() as EditEvent?
                    if (event is SessionStart) {
                        val filter = event.filter
                        val started = SessionState()
                        started.filter = filter
                        val text = event.text
                        started.text = null
                        started.anchor = null
                        started.suggestions = empty
                        session = started
                        val trimmed = md3.B0(text).toString()
                        // Only texts whose md3.B0 form is 1 to 1000 characters long are followed.
                        // Otherwise session becomes null, and later TextUpdate events are ignored
                        // until the next SessionStart.
                        if (trimmed.length != 0 && trimmed.length <= 1000) {
                            val words = TextTools.words(trimmed)
                            // Only words with at least one letter count, so words without a letter
                            // don't enter the ratio below.
                            val letterWords = ArrayList<Any?>()
                            val wordCount = words.size
                            for (index in 0 until wordCount) {
                                val word = words[index]
                                val chars = word as String
                                for (position in 0 until chars.length) {
                                    if (Character.isLetter(chars[position])) {
                                        letterWords.add(word)
                                        break
                                    }
                                }
                            }
                            if (!letterWords.isEmpty()) {
                                var known = 0
                                val letterCount = letterWords.size
                                for (index in 0 until letterCount) {
                                    if (filter.test(letterWords[index]) as Boolean && ++known < 0) {
                                        ay.W()
                                        throw NullPointerException()
                                    }
                                }
                                // Follow the text only when at least half of its words are known.
                                if (known * 2 >= letterWords.size) {
                                    // Example: 5 letter words with 3 passing filter.test give 6 >=
                                    // 5, and the text is kept; with 2 passing, 4 < 5 and the
                                    // session is dropped.
                                    started.text = trimmed
                                } else {
                                    session = null
                                }
                            } else {
                                session = null
                            }
                        } else {
                            session = null
                        }
                    } else if (event is TextUpdate) {
                        // A TextUpdate does nothing unless there is an open session whose text is
                        // still set.
                        val current = session
                        if (current != null) {
                            val before = event.before
                            val after = event.after
                            val atStart = event.atStart
                            val atEnd = event.atEnd
                            val filter = current.filter
                            val text = current.text
                            if (text != null) {
                                val anchor = current.anchor
                                // Without an anchor yet, the followed text must be found in before
                                // + after near the cursor, which sits at the end of before.
                                if (anchor == null) {
                                    val full = before + after
                                    val cursor = before.length
                                    val span = TextTools.findSpan(text, full, cursor)
                                    var found: TextAnchor? = null
                                    if (span != null) {
                                        val end = span.end
                                        val gap = cursor - end
                                        // The found span must end 0 to 2 characters before the
                                        // cursor. Example: cursor 20 with span.end 18 gives gap 2
                                        // and an anchor, while span.end 17 (gap 3) or 21 (gap -1)
                                        // gives none.
                                        if (gap >= 0 && gap < 3) {
                                            val head = full.substring(0, span.start)
                                            val tail = full.substring(end)
                                            // prefix and suffix are the md3.z0 and md3.y0 results,
                                            // with 24, of the content before and after the span.
                                            // They are what later updates search for to find the
                                            // text again.
                                            val prefix = md3.z0(head, 24)
                                            val suffix = md3.y0(tail, 24)
                                            // A pinned edge holds only when the update is at that
                                            // edge and the whole head or tail is at most 24
                                            // characters. Later matching then uses the content
                                            // edge instead of searching for the prefix or suffix.
                                            val pinnedStart = atStart && head.length <= 24
                                            val pinnedEnd = atEnd && tail.length <= 24
                                            val created = TextAnchor()
                                            created.text = text
                                            created.prefix = prefix
                                            created.suffix = suffix
                                            created.pinnedStart = pinnedStart
                                            created.pinnedEnd = pinnedEnd
                                            found = created
                                        }
                                    }
                                    current.anchor = found
                                    // Failing to anchor clears the session's text, so later
                                    // updates skip it until a new SessionStart.
                                    if (found == null) {
                                        current.text = null
                                        current.anchor = null
                                        current.suggestions = empty
                                    }
                                } else {
                                    // With an anchor, the followed text is located again as the
                                    // stretch between a prefix match and a suffix match in the new
                                    // content.
                                    val suffix = anchor.suffix
                                    val full = before + after
                                    val middle = anchor.text
                                    val prefix = anchor.prefix
                                    val starts: List<*>
                                    // A pinned start applies only while the update is still at the
                                    // start, and then td3.L decides between ay.J(prefix.length)
                                    // and no start. Otherwise each prefix match at offset k gives
                                    // the start k + prefix.length; for example, prefix "ab" found
                                    // at 3 gives start 5.
                                    if (anchor.pinnedStart && atStart) {
                                        starts = if (td3.L(full, prefix, false)) ay.J(prefix.length) else empty
                                    } else if (prefix.length != 0) {
                                        val found = TextAnchor.indicesOf(prefix, full)
                                        val shifted = ArrayList<Any?>(ay.m(found, 10))
                                        val foundCount = found.size
                                        for (index in 0 until foundCount) {
                                            val offset = (found[index] as Number).toInt()
                                            shifted.add(prefix.length + offset)
                                        }
                                        starts = shifted
                                    } else {
                                        starts = empty
                                    }
                                    val ends: List<*>
                                    // Ends mirror starts: a pinned end gives ay.J(full.length -
                                    // suffix.length) when td3.E holds. Otherwise each suffix match
                                    // offset is an end, because the followed text stops where the
                                    // suffix begins.
                                    if (anchor.pinnedEnd && atEnd) {
                                        ends = if (td3.E(full, suffix, false)) ay.J(full.length - suffix.length) else empty
                                    } else if (suffix.length != 0) {
                                        ends = TextAnchor.indicesOf(suffix, full)
                                    } else {
                                        ends = empty
                                    }
                                    var candidate: String? = null
                                    // Candidates are looked for only when at least one start and
                                    // one end exist.
                                    if (!starts.isEmpty() && !ends.isEmpty()) {
                                        // A candidate may be at most twice the old text's length
                                        // plus 40 characters long; a 10 character text allows 60.
                                        val maxSpan = middle.length * 2 + 40
                                        val candidates: MutableCollection<Any?> = LinkedHashSet()
                                        val endNumbers = ends as List<Number>
                                        // Each end is paired with the last start, in list order,
                                        // that is at or before it. The pair is kept only if the
                                        // first end in the list at or after that start is this
                                        // same end.
                                        for (number in endNumbers) {
                                            val endIndex = number.toInt()
                                            // Latest start offset that is not after this end.
                                            val backwards = starts.listIterator(starts.size)
                                            var startValue: Any? = null
                                            while (backwards.hasPrevious()) {
                                                val previous = backwards.previous()
                                                if ((previous as Number).toInt() <= endIndex) {
                                                    startValue = previous
                                                    break
                                                }
                                            }
                                            // Ends with no start at or before them are skipped.
                                            val startIndex = startValue as Int? ?: continue
                                            var next: Number? = null
                                            val forwards = endNumbers.iterator()
                                            while (forwards.hasNext()) {
                                                val candidateEnd = forwards.next()
                                                if (candidateEnd.toInt() >= startIndex) {
                                                    next = candidateEnd
                                                    break
                                                }
                                            }
                                            if (next == null) {
                                                g82.l("Collection contains no element matching the predicate.")
                                                return null
                                            }
                                            // Example: starts [5] and ends [9, 14]. End 9 pairs
                                            // with 5 and is kept; end 14 also pairs with 5, but
                                            // the first end at or after 5 is 9, so 14 is dropped.
                                            if (next.toInt() == endIndex && endIndex - startIndex <= maxSpan) {
                                                val phrase = md3.B0(full.substring(startIndex, endIndex)).toString()
                                                val oldWords = TextTools.words(middle)
                                                val newWords = TextTools.words(phrase)
                                                if (!newWords.isEmpty()) {
                                                    // Old texts of 4 or more words are compared as word
                                                    // multisets, and at least half of the old words must
                                                    // be matched. Example: 6 old words with 3 matched
                                                    // pass (6 >= 6), while 2 matched fail.
                                                    if (oldWords.size >= 4) {
                                                        val counts = LinkedHashMap<Any?, Any?>()
                                                        val newCount = newWords.size
                                                        for (index in 0 until newCount) {
                                                            val word = newWords[index] as String
                                                            var counter = counts[word]
                                                            if (counter == null && !counts.containsKey(word)) {
                                                                // counts maps each new word to a jp2 counter, and
                                                                // these are converted to plain Int values before
                                                                // matching.
                                                                counter = jp2()
                                                            }
                                                            val ref = counter as jp2
                                                            ref.Q++
                                                            counts[word] = ref
                                                        }
                                                        for (entry in counts.entries) {
                                                            entry.setValue((entry.value as jp2).Q)
                                                        }
                                                        val frozen = ys3.e(counts) as Map<*, *>
                                                        val remaining = LinkedHashMap<Any?, Any?>(frozen)
                                                        val oldCount = oldWords.size
                                                        var matched = 0
                                                        for (index in 0 until oldCount) {
                                                            val word = oldWords[index] as String
                                                            val count = remaining[word] as Int?
                                                            var left = count ?: 0
                                                            if (left > 0) {
                                                                // Each match uses up one occurrence, so a word
                                                                // repeated in the old text counts only as often as
                                                                // it appears in the new phrase.
                                                                left--
                                                                remaining[word] = left
                                                                matched++
                                                            }
                                                        }
                                                        if (matched * 2 < oldWords.size) {
                                                            continue
                                                        }
                                                    } else {
                                                        // Shorter old texts are compared as space-joined
                                                        // strings: TextMetrics.distance, given the longer
                                                        // length, must be at most half that length. Example:
                                                        // two 7 character strings allow up to 3.5, so a
                                                        // distance of 3 passes and 4 fails.
                                                        val oldText = zx.v0(oldWords, " ", null, null, null, 62)
                                                        val newText = zx.v0(newWords, " ", null, null, null, 62)
                                                        val max = Math.max(oldText.length, newText.length)
                                                        if (!(TextMetrics.distance(max, oldText, newText).toDouble() <= max * 0.5)) {
                                                            continue
                                                        }
                                                    }
                                                    // Only phrases with at least one word become
                                                    // candidates; the LinkedHashSet drops duplicates and
                                                    // keeps them in first-seen order.
                                                    candidates.add(phrase)
                                                }
                                            }
                                        }
                                        // candidate is zx.H0 of the set. When that is null,
                                        // replacements stay null and the session's suggestions are
                                        // left unchanged.
                                        candidate = zx.H0(candidates) as String?
                                    }
                                    var replacements: Iterable<*>? = null
                                    if (candidate != null) {
                                        // oldText and newText wrap the old text and the candidate
                                        // in the same prefix and suffix. When the two are equal,
                                        // the suggestions become empty.
                                        val oldText = StringJoin.join(prefix, middle, suffix)
                                        val newText = StringJoin.join(prefix, candidate, suffix)
                                        replacements = empty
                                        if (oldText != newText) {
                                            val anchorEnd = middle.length + prefix.length
                                            val trimmedMiddle = md3.B0(middle).toString()
                                            if (trimmedMiddle.length != 0 && oldText != newText) {
                                                // The old text is located in oldText near anchorEnd,
                                                // the offset just past it, and the change found
                                                // below must stay inside that span.
                                                val span = TextTools.findSpan(trimmedMiddle, oldText, anchorEnd)
                                                if (span != null) {
                                                    val spanStart = span.start
                                                    // common is the length of the start that oldText and
                                                    // newText share, and tail the length of their shared
                                                    // end, bounded so the two never overlap.
                                                    var common = 0
                                                    while (common < oldText.length && common < newText.length &&
                                                        oldText[common] == newText[common]
                                                    ) {
                                                        common++
                                                    }
                                                    var tail = 0
                                                    while (tail < oldText.length - common && tail < newText.length - common &&
                                                        oldText[oldText.length - 1 - tail] == newText[newText.length - 1 - tail]
                                                    ) {
                                                        tail++
                                                    }
                                                    // Widen the change to whole words on both sides.
                                                    while (common > 0) {
                                                        val ch = oldText[common - 1]
                                                        // Letters, digits, underscore, apostrophe and the
                                                        // right single quotation mark count as word
                                                        // characters.
                                                        if (!Character.isLetterOrDigit(ch) && ch != '_' && ch != '\'' && ch != '\u2019') {
                                                            break
                                                        }
                                                        common--
                                                    }
                                                    while (tail > 0) {
                                                        val ch = oldText[oldText.length - tail]
                                                        if (!Character.isLetterOrDigit(ch) && ch != '_' && ch != '\'' && ch != '\u2019') {
                                                            break
                                                        }
                                                        tail--
                                                    }
                                                    // Example: "the teh cat" against "the the cat" gives
                                                    // common 5 and tail 4. Widening moves common back
                                                    // over "t" to 4, where the space stops it, and tail
                                                    // already stops at a space, so oldEnd is 7 and the
                                                    // change covers "teh".
                                                    val oldEnd = oldText.length - tail
                                                    val newEnd = newText.length - tail
                                                    val spanEnd = span.end
                                                    // The change must overlap the span, or be an empty
                                                    // change at a position inside it, and may reach at
                                                    // most one character past either end of the span.
                                                    if ((common < spanEnd && spanStart < oldEnd ||
                                                            oldEnd - common == 0 && common < spanEnd && spanStart <= common) &&
                                                        (common >= spanStart - 1 && oldEnd <= spanEnd + 1)
                                                    ) {
                                                        val changed = oldText.substring(common, oldEnd)
                                                        // Old tokens are the pieces of the changed text from
                                                        // TextTools.SEPARATORS, each passed through
                                                        // TextTools.cleanWord, with empty results dropped.
                                                        val pieces = TextTools.SEPARATORS.f(changed) as Iterable<String>
                                                        val cleaned = ArrayList<Any?>(ay.m(pieces, 10))
                                                        for (piece in pieces) {
                                                            cleaned.add(TextTools.cleanWord(piece))
                                                        }
                                                        val oldTokens = ArrayList<Any?>()
                                                        val cleanedCount = cleaned.size
                                                        for (index in 0 until cleanedCount) {
                                                            val token = cleaned[index]
                                                            if ((token as String).length > 0) {
                                                                oldTokens.add(token)
                                                            }
                                                        }
                                                        // Looks backwards through newText for the nearest
                                                        // character before the change for which ys3.P is
                                                        // false or that is a line break. The change starts a
                                                        // sentence if there is none, if it is a line break,
                                                        // or if it is one of . ! ? and the ellipsis.
                                                        val leading = newText.substring(0, common)
                                                        var lastChar: Char? = null
                                                        var position = leading.length - 1
                                                        while (position >= 0) {
                                                            val ch = leading[position]
                                                            if (!ys3.P(ch) || ch == '\n' || ch == '\r') {
                                                                lastChar = ch
                                                                break
                                                            }
                                                            position--
                                                        }
                                                        val sentenceStart = lastChar == null || lastChar == '\n' ||
                                                            lastChar == '\r' || md3.Q(".!?\u2026", lastChar)
                                                        val inserted = newText.substring(common, newEnd)
                                                        val tokens = ArrayList<Any?>()
                                                        // The gp2 flag carries the sentence-start state into
                                                        // TextTools.flushToken, and a line break inside the
                                                        // inserted text sets it again.
                                                        val atSentenceStart = gp2()
                                                        atSentenceStart.Q = sentenceStart
                                                        val builder = StringBuilder()
                                                        val insertedLength = inserted.length
                                                        for (index in 0 until insertedLength) {
                                                            val ch = inserted[index]
                                                            // Characters for which ys3.P holds trigger
                                                            // TextTools.flushToken instead of being appended to
                                                            // builder.
                                                            if (ys3.P(ch)) {
                                                                TextTools.flushToken(builder, tokens, atSentenceStart)
                                                                if (ch == '\n' || ch == '\r') {
                                                                    atSentenceStart.Q = true
                                                                }
                                                            } else {
                                                                builder.append(ch)
                                                            }
                                                        }
                                                        TextTools.flushToken(builder, tokens, atSentenceStart)
                                                        val newTokens = ArrayList<Any?>(ay.m(tokens, 10))
                                                        val tokenCount = tokens.size
                                                        for (index in 0 until tokenCount) {
                                                            newTokens.add((tokens[index] as yd2).Q as String)
                                                        }
                                                        // The diff runs only when both sides have 1 to 12
                                                        // tokens, which bounds the table at 13 by 13 cells.
                                                        if (!oldTokens.isEmpty() && !newTokens.isEmpty() &&
                                                            oldTokens.size <= 12 && newTokens.size <= 12
                                                        ) {
                                                            val found = ArrayList<Any?>()
                                                            val rows = oldTokens.size + 1
                                                            // Longest common subsequence table over the changed tokens.
                                                            val table = Array(rows) { IntArray(newTokens.size + 1) }
                                                            // table[i][j] is the longest common subsequence
                                                            // length of oldTokens from i and newTokens from j,
                                                            // counting pairs where pe1.j holds. It is filled
                                                            // from the bottom-right, and the extra row and
                                                            // column stay 0. Example: old [a, b] and new [a, c],
                                                            // with pe1.j true only for the a pair, give
                                                            // table[0][0] = 1.
                                                            for (i in oldTokens.size - 1 downTo 0) {
                                                                for (j in newTokens.size - 1 downTo 0) {
                                                                    table[i][j] = if (pe1.j(oldTokens[i], newTokens[j])) {
                                                                        table[i + 1][j + 1] + 1
                                                                    } else {
                                                                        Math.max(table[i + 1][j], table[i][j + 1])
                                                                    }
                                                                }
                                                            }
                                                            val chunks = ArrayList<Any?>()
                                                            val removed = ArrayList<Any?>()
                                                            val added = ArrayList<Any?>()
                                                            val column = jp2()
                                                            var row = 0
                                                            // The walk keeps paired tokens, flushing pending
                                                            // removals and additions into a chunk at each pair.
                                                            // Otherwise it takes a new token as an addition when
                                                            // skipping it keeps at least as long a common
                                                            // subsequence as skipping the old one; if not, it
                                                            // drops the old token.
                                                            while (row < oldTokens.size || column.Q < newTokens.size) {
                                                                if (row < oldTokens.size && column.Q < newTokens.size &&
                                                                    pe1.j(oldTokens[row], newTokens[column.Q])
                                                                ) {
                                                                    TextTools.flushDiff(removed, added, chunks, column)
                                                                    row++
                                                                    column.Q++
                                                                } else {
                                                                    if (column.Q < newTokens.size) {
                                                                        // Once the old tokens are used up, the remaining new
                                                                        // tokens are additions.
                                                                        if (row == oldTokens.size) {
                                                                            added.add(newTokens[column.Q])
                                                                            column.Q++
                                                                            continue
                                                                        }
                                                                        val tableRow = table[row]
                                                                        val columnIndex = column.Q
                                                                        if (tableRow[columnIndex + 1] >= table[row + 1][columnIndex]) {
                                                                            added.add(newTokens[column.Q])
                                                                            column.Q++
                                                                            continue
                                                                        }
                                                                    }
                                                                    // Reached when the new tokens are used up, or when
                                                                    // dropping the old token keeps more of the common
                                                                    // subsequence.
                                                                    removed.add(oldTokens[row])
                                                                    row++
                                                                }
                                                            }
                                                            // A final flush collects any removals and additions
                                                            // left after the walk.
                                                            TextTools.flushDiff(removed, added, chunks, column)
                                                            val chunkCount = chunks.size
                                                            for (index in 0 until chunkCount) {
                                                                val chunk = chunks[index] as DiffChunk
                                                                val removedWords = chunk.removed
                                                                val addedWords = chunk.added
                                                                val removedCount = removedWords.size
                                                                // Only chunks replacing 1 to 3 old tokens with 1 or
                                                                // 2 new ones are considered.
                                                                if (1 <= removedCount && removedCount < 4) {
                                                                    val addedCount = addedWords.size
                                                                    if (1 <= addedCount && addedCount < 3) {
                                                                        val from = zx.v0(chunk.removed, " ", null, null, null, 62)
                                                                        val to = zx.v0(addedWords, " ", null, null, null, 62)
                                                                        // zx.s0 with chunk.index picks a token from tokens,
                                                                        // whose R flag gives startsSentence; a null token
                                                                        // counts as false.
                                                                        val token = zx.s0(chunk.index, tokens) as yd2?
                                                                        val startsSentence = token != null && token.R as Boolean
                                                                        // The replacement must differ from the original, be
                                                                        // at most 40 characters long and contain a letter.
                                                                        if (from != to && to.length <= 40) {
                                                                            var hasLetter = false
                                                                            for (letter in 0 until to.length) {
                                                                                if (Character.isLetter(to[letter])) {
                                                                                    hasLetter = true
                                                                                    break
                                                                                }
                                                                            }
                                                                            if (hasLetter) {
                                                                                val keep = run {
                                                                                    val fromKey = TextMetrics.normalize(from)
                                                                                    val toKey = TextMetrics.normalize(to)
                                                                                    // keep is decided in this run block, where each
                                                                                    // return@run ends it early. The normalized keys must
                                                                                    // be non-empty for from and at least 2 characters
                                                                                    // long for to.
                                                                                    if (!(toKey.length >= 2 && fromKey.length != 0)) {
                                                                                        return@run false
                                                                                    }
                                                                                    // Replacements equal after TextMetrics.normalize are
                                                                                    // kept, except when to starts uppercase, md3.Q(to, '
                                                                                    // ') is false and the lowercase form of to passes
                                                                                    // filter.test.
                                                                                    if (fromKey == toKey) {
                                                                                        if (TextTools.startsUppercase(to) && !md3.Q(to, ' ') &&
                                                                                            filter.test(TextTools.toLower(to)) as Boolean
                                                                                        ) {
                                                                                            return@run false
                                                                                        }
                                                                                        return@run true
                                                                                    }
                                                                                    val parts = ArrayList<Any?>()
                                                                                    for (part in md3.s0(to, charArrayOf(' '), 6)) {
                                                                                        if ((part as String).length > 0) {
                                                                                            parts.add(part)
                                                                                        }
                                                                                    }
                                                                                    // An all-lowercase replacement is dropped when
                                                                                    // md3.s0 gives no non-empty part or when every part
                                                                                    // passes filter.test.
                                                                                    if (to == TextTools.toLower(to)) {
                                                                                        if (parts.isEmpty()) {
                                                                                            return@run false
                                                                                        }
                                                                                        var allKnown = true
                                                                                        for (part in 0 until parts.size) {
                                                                                            if (!(filter.test(parts[part]) as Boolean)) {
                                                                                                allKnown = false
                                                                                                break
                                                                                            }
                                                                                        }
                                                                                        if (allKnown) {
                                                                                            return@run false
                                                                                        }
                                                                                    }
                                                                                    // At a sentence start, a replacement starting
                                                                                    // uppercase is dropped when every part, lowercased,
                                                                                    // passes filter.test.
                                                                                    if (startsSentence && TextTools.startsUppercase(to)) {
                                                                                        if (parts.isEmpty()) {
                                                                                            return@run false
                                                                                        }
                                                                                        var allKnown = true
                                                                                        for (part in 0 until parts.size) {
                                                                                            if (!(filter.test(TextTools.toLower(parts[part] as String)) as Boolean)) {
                                                                                                allKnown = false
                                                                                                break
                                                                                            }
                                                                                        }
                                                                                        if (allKnown) {
                                                                                            return@run false
                                                                                        }
                                                                                    }
                                                                                    // pe1.j must hold for the TextMetrics.skeleton
                                                                                    // values of both keys.
                                                                                    if (!pe1.j(TextMetrics.skeleton(fromKey), TextMetrics.skeleton(toKey))) {
                                                                                        return@run false
                                                                                    }
                                                                                    // TextMetrics.distance divided by the longer key
                                                                                    // length must be at most 0.4. For two 5 character
                                                                                    // keys, a distance of 2 passes (0.4) and 3 fails
                                                                                    // (0.6).
                                                                                    val max = Math.max(fromKey.length, toKey.length)
                                                                                    TextMetrics.distance(max, fromKey, toKey).toDouble() / max <= 0.4
                                                                                }
                                                                                if (keep) {
                                                                                    val replacement = Replacement()
                                                                                    replacement.original = from
                                                                                    replacement.replacement = to
                                                                                    found.add(replacement)
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            replacements = zx.L0(found, 3)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Each Replacement becomes a Suggestion, and the new list
                                    // overwrites the session's suggestions, so only the latest
                                    // analysis is kept for publishing.
                                    if (replacements != null) {
                                        val built = ArrayList<Any?>(ay.m(replacements, 10))
                                        for (replacement in replacements as Iterable<Replacement>) {
                                            val from = replacement.original
                                            val to = replacement.replacement
                                            val fromWords = TextTools.words(from)
                                            // singleKnownWord holds when from is exactly one word
                                            // and that word passes filter.test.
                                            val singleKnownWord = fromWords.size == 1 && filter.test(fromWords[0]) as Boolean
                                            var preserveCase = false
                                            var upperFound = false
                                            for (position in 0 until to.length) {
                                                if (Character.isUpperCase(to[position])) {
                                                    upperFound = true
                                                    break
                                                }
                                            }
                                            // preserveCase holds when to has any uppercase
                                            // character, or when some letter-only piece of it,
                                            // lowercased, fails filter.test.
                                            if (upperFound) {
                                                preserveCase = true
                                            } else {
                                                // Splits to on runs of non-letters, keeping the
                                                // piece before the first run and the piece after the
                                                // last; empty pieces are dropped below. Example:
                                                // "rock-n-roll" gives "rock", "n" and "roll".
                                                val pattern = Pattern.compile("[^\\p{L}]+")
                                                md3.q0(0)
                                                val matcher = pattern.matcher(to)
                                                val pieces: Iterable<*>
                                                if (!matcher.find()) {
                                                    pieces = ay.J(to)
                                                } else {
                                                    val split = ArrayList<Any?>(10)
                                                    var start = 0
                                                    do {
                                                        split.add(to.subSequence(start, matcher.start()).toString())
                                                        start = matcher.end()
                                                    } while (matcher.find())
                                                    split.add(to.subSequence(start, to.length).toString())
                                                    pieces = split
                                                }
                                                val letterParts = ArrayList<Any?>()
                                                for (piece in pieces) {
                                                    if ((piece as String).length > 0) {
                                                        letterParts.add(piece)
                                                    }
                                                }
                                                if (!letterParts.isEmpty()) {
                                                    val partCount = letterParts.size
                                                    for (part in 0 until partCount) {
                                                        if (!(filter.test(TextTools.toLower(letterParts[part] as String)) as Boolean)) {
                                                            preserveCase = true
                                                            break
                                                        }
                                                    }
                                                }
                                            }
                                            val suggestion = Suggestion()
                                            suggestion.original = from
                                            suggestion.replacement = to
                                            suggestion.singleKnownWord = singleKnownWord
                                            suggestion.preserveCase = preserveCase
                                            built.add(suggestion)
                                        }
                                        current.suggestions = built
                                    }
                                }
                            }
                        }
                    } else {
                        // Any event other than SessionStart and TextUpdate must satisfy pe1.j with
                        // SessionEnd.INSTANCE; otherwise Errors.noWhenBranch is called.
                        if (!pe1.j(event, SessionEnd.INSTANCE)) {
                            Errors.noWhenBranch()
                            return null
                        }
                        var pending: Collection<*>?
                        val ending = session
                        // The session's suggestions are taken and its fields reset before
                        // publishing, and session is null afterwards, so the next event starts
                        // with no session.
                        if (ending != null) {
                            pending = ending.suggestions
                            ending.text = null
                            ending.anchor = null
                            ending.suggestions = empty
                        } else {
                            pending = null
                        }
                        if (pending == null) {
                            pending = empty
                        }
                        // Publishing happens only for a non-empty list. Label 2 saves just the
                        // scope and the iterator, because the session is over.
                        if (!pending.isEmpty()) {
                            try {
                                val sink = engine.sink
                                source = scope
                                tag = iterator
                                argument = null
                                label = 2
                                if (sink.publish(pending, this) === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                                // A Throwable from publish is passed to d12.o, and the loop
                                // continues with the next event.
                                d12.o(e)
                            }
                        }
                        session = null
                    }
                    // Saves scope, session and iterator for label 1 before calling iterator.b
                    // again.
                    source = scope
                    tag = session
                    argument = iterator
                    label = 1
                    hasNext = iterator.b(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
            }
            2 -> return runDragLoop(o)
            3 -> {
                // Case 3: the wb3 in tag selects how the pt0 flow in argument is run with the bc3
                // in source. j63.a calls flow.a at once. j63.b first calls cu.u on shared.g() with
                // a SuspendPredicate, then flow.a. Any other value builds a flow from shared.g()
                // and the start value and collects it through b74.r into a SuspendBlock over flow,
                // shared and target.
                val flow = argument as pt0
                val shared = source as bc3
                val suspended = COROUTINE_SUSPENDED
                val step = label.toInt()
                // Labels 1, 3 and 4 follow the body's final call, so resuming from them just
                // returns Unit. Label 2 follows the cu.u call and goes on to flow.a.
                if (step != 0) {
                    if (step == 1) {
                        d12.G(o)
                        return Unit
                    }
                    if (step != 2) {
                        if (step != 3 && step != 4) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        d12.G(o)
                        return Unit
                    }
                    d12.G(o)
                } else {
                    d12.G(o)
                    val started = tag as wb3?
                    if (started === j63.a) {
                        label = 1
                        if (flow.a(shared, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    if (started !== j63.b) {
                        val subscriptions = shared.g()
                        val command = vb3(started, null)
                        val context = fo0.Q
                        val overflow = rn.SUSPEND
                        val commands = bv(command, subscriptions, context, -2, overflow)
                        val mapper = SuspendStep(2, null, 8)
                        val transform = FlowTransform(1)
                        transform.upstream = commands
                        transform.mapper = mapper
                        val distinct = ys3.v(ys3.v(transform))
                        val collector = SuspendBlock(flow, shared, target, null, 6)
                        label = 4
                        if (b74.r(distinct, collector, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    val subscriptions = shared.g()
                    val check = SuspendPredicate(2, null)
                    label = 2
                    if (cu.u(subscriptions, check, this) === suspended) {
                        return suspended
                    }
                }
                label = 3
                if (flow.a(shared, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            4 -> return runFrameLoop(o)
            5 -> return classifyText(o)
            6 -> return runLocked(o)
            7 -> return runLatest(o)
            8 -> return reportOnce(o)
            9 -> return processEvents(o)
            else -> {
                // Fallback case: registers the collector from tag for the tables in source. Under
                // states.a it raises each id's count in states.b and sets states.d when a count
                // leaves 0. If a count left 0 or states.d or states.f is set, it gets a context
                // from pe1.v and runs TrackerTask in it through k6.P. It then hands an ns3
                // listener to tracker.h.a. A resume at label 3 or a failure while registering the
                // listener undoes the counts and rethrows.
                val tableIds = source as IntArray
                val tracker = argument as ts3
                val suspended = COROUTINE_SUSPENDED
                val step = label.toInt()
                val failure: Throwable
                // Label 3 never completes normally: after the resumed value is checked, tz is
                // thrown, and the catch turns it into the failure handled by the decrement below.
                if (step == 3) {
                    try {
                        d12.G(o)
                        throw tz()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val collector: qt0?
                    var contextResult: Any? = null
                    val runSync: Boolean
                    when (step) {
                        0 -> {
                            d12.G(o)
                            collector = tag as qt0?
                            val states = tracker.g
                            val lock = states.a
                            // unlock sits in finally, so a failure while counting still releases
                            // states.a.
                            lock.lock()
                            var needsSync = false
                            try {
                                var firstObserver = false
                                for (index in tableIds.indices) {
                                    val tableId = tableIds[index]
                                    val previous = states.b[tableId]
                                    // Example: ids [3, 5] with counts 0 and 2 become 1 and 3. Id 3
                                    // left 0, so states.d is set and the sync below runs.
                                    states.b[tableId] = previous + 1
                                    if (previous == 0L) {
                                        states.d = true
                                        firstObserver = true
                                    }
                                }
                                // Equivalent to firstObserver || states.d || states.f. A first
                                // observer also sets states.d, so the sync runs whenever states.d
                                // or states.f is set.
                                needsSync = !(!firstObserver && !states.d && !states.f)
                            } finally {
                                lock.unlock()
                            }
                            if (needsSync) {
                                val database = tracker.a
                                tag = collector
                                label = 1
                                // pe1.v's result is used as the CoroutineContext for k6.P, and
                                // label 1 saves only the collector.
                                contextResult = pe1.v(database, false, this)
                                if (contextResult === suspended) {
                                    return suspended
                                }
                                runSync = true
                            } else {
                                runSync = false
                            }
                        }
                        1 -> {
                            collector = tag as qt0?
                            d12.G(o)
                            contextResult = o
                            // Label 1: o is the context from pe1.v, so the sync still has to run.
                            runSync = true
                        }
                        2 -> {
                            collector = tag as qt0?
                            d12.G(o)
                            // Label 2: TrackerTask has finished, so the run goes on to register
                            // the listener.
                            runSync = false
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    if (runSync) {
                        val sync = TrackerTask(tracker, null, 19)
                        tag = collector
                        label = 2
                        if (k6.P(contextResult as CoroutineContext, sync, this) === suspended) {
                            return suspended
                        }
                    }
                    try {
                        // The listener gets a fresh lp2, R = true, the collector, the table names
                        // from target and the ids; tag is cleared because label 3 needs none of
                        // them.
                        val lastValue = lp2()
                        val observer = tracker.h
                        val tableNames = target as Array<String>?
                        val listener = ns3()
                        listener.Q = lastValue
                        listener.R = true
                        listener.S = collector
                        listener.T = tableNames
                        listener.U = tableIds
                        tag = null
                        label = 3
                        // Whatever observer.a returns, the body reports COROUTINE_SUSPENDED, so it
                        // leaves only through a later resume at label 3 or a throw.
                        observer.a(listener, this)
                        return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Stop observing the tables again before rethrowing.
                val states = tracker.g
                val lock = states.a
                lock.lock()
                try {
                    for (index in tableIds.indices) {
                        val tableId = tableIds[index]
                        val previous = states.b[tableId]
                        // Each id's count drops by one, and states.d is set for any count that
                        // reaches 0, mirroring the increments made at entry.
                        states.b[tableId] = previous - 1
                        if (previous == 1L) {
                            states.d = true
                        }
                    }
                } finally {
                    lock.unlock()
                }
                // The original failure is rethrown after the counts have been restored.
                throw failure
            }
        }
    }
}
