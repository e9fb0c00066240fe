/*
 * Runs one of several coroutine bodies picked at construction, covering ids 0 through 10 plus a
 * last branch that the token constructor reaches with id 11. A call to h asks q for a fresh copy
 * that carries the slot values and the invocation argument, then runs s on that copy with Unit. s
 * dispatches on switchId. Before every suspending call, a branch writes its live locals into
 * first, second, third or fourth and sets label. On resume it reads them back from the same slots.
 * Id 6 runs its body in u.
 */
package unnamed

import android.graphics.Matrix
import android.util.Base64
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import javax.crypto.Cipher
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * Several suspend lambda bodies that share one class. [switchId] selects the body, [label] is the
 * resume point, and the slot fields hold the captured values and the values kept across suspensions.
 */
class SwitchedSuspendLambda : mw2, hr0 {
    /**
     * Each branch sets this just before a suspending call. Any value a branch does not handle
     * makes it pass the "resume before invoke" message to c.p and return null.
     */
    @JvmField
    var label: Int = 0

    /**
     * q passes this on unchanged, so every copy made for an invocation runs the same branch of s.
     */
    @JvmField
    val switchId: Int

    /**
     * For ids 0, 4, 5, 7 and 8, q stores the invocation argument here, and those branches read it
     * as their scope.
     */
    @JvmField
    var first: Any? = null

    /**
     * Id 11 keeps the raw entered text here, while ids 5, 8 and 9 overwrite this slot with a
     * spilled handle, ref or iterator.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the items list for id 3, and for id 6 the invocation argument that u reads back as its
     * collector.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * For id 3, q stores the invocation argument here, and with an empty items list s returns it
     * unchanged as the result.
     */
    @JvmField
    var third: Any? = null

    /**
     * Set only by the constructors and never reassigned, so no branch uses it for spilled state,
     * and q passes it as is to each copy.
     */
    @JvmField
    val captured: Any?

    constructor(flag: ha2, state: cr1?, handled: ha2, onResult: tq0, onDone: rq0, completion: Continuation<Any?>?) : super(2, completion) {
        switchId = 10
        first = flag
        second = state
        fourth = handled
        third = onResult
        captured = onDone
    }

    /**
     * Used for id 6, which captures only the block; q later puts the invocation argument in
     * fourth, where u reads its collector.
     */
    constructor(block: rq0, completion: Continuation<Any?>?) : super(2, completion) {
        switchId = 6
        captured = block
    }

    /**
     * Three-value form used by q for ids 5, 8 and 9; the values fill third, fourth and captured,
     * leaving first and second free for the invocation argument or spilled locals.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        switchId = id
        third = arg0
        fourth = arg1
        captured = arg2
    }

    /**
     * Four-value form used for ids 0, 4 and 7; q then sets first to the invocation argument.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        switchId = id
        second = arg0
        third = arg1
        fourth = arg2
        captured = arg3
    }

    /**
     * Five-value form used for ids 1 and 2, which ignore the invocation argument and so need every
     * slot filled here.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        switchId = id
        first = arg0
        second = arg1
        third = arg2
        fourth = arg3
        captured = arg4
    }

    /**
     * Used for id 11: the entered text goes to second, the model to fourth, the error callback to
     * third and the gateway config to captured, the slots the last branch of s reads.
     */
    constructor(input: String, model: TokenSettingsModel, onError: tq0, gateway: GatewayConfig, completion: Continuation<Any?>?) : super(2, completion) {
        switchId = 11
        second = input
        fourth = model
        third = onError
        captured = gateway
    }

    /**
     * Used for id 3; q afterwards stores the invocation argument in third.
     */
    constructor(items: List<*>, collected: ArrayList<*>, completion: Continuation<Any?>?) : super(2, completion) {
        switchId = 3
        fourth = items
        captured = collected
    }

    /**
     * Body for id 6. On a first run it builds the observer chain, adds writeObserver to up2.h
     * while holding up2.c, creates a channel with re.a and emits the value read through
     * observer.r. After that it waits on channel.v and reads again. Label 1 marks the wait after
     * the first emission, 2 the wait on the channel and 3 the wait after a later emission; first
     * holds the last emitted value across all three.
     */
    private fun u(o: Any?): Any? {
        val n = COROUTINE_SUSPENDED
        val resumedAt = label
        val collector: gm0
        val observer: f72
        val channel: yr
        var previous: Any? = null
        if (resumedAt == 0) {
            mx1.t(o)
            collector = fourth as gm0
            observer = f72(8)
            val target = to2(2)
            val readObserver = q92(12)
            readObserver.R = target
            target.g = readObserver
            val writeObserver = c9(21)
            writeObserver.R = target
            up2.b(up2.a)
            synchronized(up2.c) {
                up2.h = zu.x0(up2.h, writeObserver)
            }
            val handle = i3(12)
            handle.R = writeObserver
            target.h = handle
            observer.R = target
            channel = re.a(1, 6, null)
        } else {
            if (resumedAt != 1 && resumedAt != 2 && resumedAt != 3) {
                c.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resuming at labels 1 to 3 restores the four locals from the slots written before
            // that suspension; no new observer or channel is created.
            previous = first
            channel = third as yr
            observer = second as f72
            collector = fourth as gm0
        }
        try {
            // First run: read and emit once before any waiting; the locals are spilled and label
            // set to 1 first, because collector.n may suspend and resume this object later.
            if (resumedAt == 0) {
                previous = observer.r(channel, captured as rq0)
                fourth = collector
                second = observer
                third = channel
                first = previous
                label = 1
                if (collector.n(previous, this) === n) {
                    return n
                }
            } else {
                mx1.t(o)
            }
            // Resuming at label 2 means channel.v has already returned, so the wait is skipped and
            // the loop reads again at once; the other paths still wait for the next change first.
            if (resumedAt != 2) {
                fourth = collector
                second = observer
                third = channel
                first = previous
                label = 2
                if (channel.v(this) === n) {
                    return n
                }
            }
            // Re-read after every change notification and emit only values that differ.
            do {
                val current = observer.r(channel, captured as rq0)
                if (!t41.r(current, previous)) {
                    fourth = collector
                    second = observer
                    third = channel
                    first = current
                    label = 3
                    if (collector.n(current, this) === n) {
                        return n
                    }
                    // previous moves forward only when collector.n returns without suspending; on
                    // suspension first already holds current, which the label 3 resume restores as
                    // previous.
                    previous = current
                }
                fourth = collector
                second = observer
                third = channel
                first = previous
                label = 2
            } while (channel.v(this) !== n)
            // The loop ends only when channel.v suspends, so this path returns the suspension
            // marker.
            return n
        } catch (e: Throwable) {
            (observer.R as yy?)?.p(channel)
            // On any throw from the emissions or waits, observer.R gets p(channel) and e() and is
            // then set to null before the exception propagates.
            val manager = observer.R as yy?
            if (manager == null) {
                r42.b("Called dispose on a manager that has been disposed of")
            }
            manager!!.e()
            observer.R = null
            throw e
        }
    }

    /**
     * q builds a fresh copy carrying the invocation argument and s runs it with Unit. Ids 0 and 6
     * return the suspension marker whatever s returns, since from label 0 those bodies either
     * suspend or throw; the other ids return s's result directly.
     */
    override fun h(o: Any?, o1: Any?): Any? {
        val unit = Unit
        return when (switchId) {
            0 -> {
                (q(o1 as Continuation<Any?>, o as m30) as SwitchedSuspendLambda).s(unit)
                COROUTINE_SUSPENDED
            }
            1 -> (q(o1 as Continuation<Any?>, o as m30) as SwitchedSuspendLambda).s(unit)
            2 -> (q(o1 as Continuation<Any?>, o as m30) as SwitchedSuspendLambda).s(unit)
            3 -> (q(o1 as Continuation<Any?>, o) as SwitchedSuspendLambda).s(unit)
            4 -> (q(o1 as Continuation<Any?>, o as d72) as SwitchedSuspendLambda).s(unit)
            5 -> (q(o1 as Continuation<Any?>, o as m30) as SwitchedSuspendLambda).s(unit)
            6 -> {
                (q(o1 as Continuation<Any?>, o as gm0) as SwitchedSuspendLambda).s(unit)
                COROUTINE_SUSPENDED
            }
            7 -> (q(o1 as Continuation<Any?>, o as m30) as SwitchedSuspendLambda).s(unit)
            8 -> (q(o1 as Continuation<Any?>, o as sh2) as SwitchedSuspendLambda).s(unit)
            9 -> (q(o1 as Continuation<Any?>, o as m30) as SwitchedSuspendLambda).s(unit)
            10 -> (q(o1 as Continuation<Any?>, o as m30) as SwitchedSuspendLambda).s(unit)
            else -> (q(o1 as Continuation<Any?>, o as m30) as SwitchedSuspendLambda).s(unit)
        }
    }

    /**
     * Copies this instance's slot values into a new instance with the same switchId and the given
     * completion. Ids 0, 4, 5, 7 and 8 store the invocation argument in first, id 3 in third and
     * id 6 in fourth; ids 1, 2, 9, 10 and the last branch ignore it.
     */
    override fun q(c1: Continuation<Any?>, o: Any?): Continuation<Any?> {
        return when (switchId) {
            0 -> {
                val lambda = SwitchedSuspendLambda(second as p9?, third as tq0?, fourth as r8?, captured as vc1?, c1, 0)
                lambda.first = o
                lambda
            }
            1 -> SwitchedSuspendLambda(first as ad1?, second as cr1?, third as n23?, fourth as y13?, captured as m01?, c1, 1)
            2 -> SwitchedSuspendLambda(first as lk?, second as i23?, third as ad1?, fourth as y23?, captured as xu1?, c1, 2)
            3 -> {
                val lambda = SwitchedSuspendLambda(fourth as List<*>, captured as ArrayList<*>, c1)
                lambda.third = o
                lambda
            }
            4 -> {
                val lambda = SwitchedSuspendLambda(second as zd1?, third as id1?, fourth as b30?, captured as fm0?, c1, 4)
                lambda.first = o
                lambda
            }
            5 -> {
                val lambda = SwitchedSuspendLambda(third as w92?, fourth as v92?, captured as hb?, c1, 5)
                lambda.first = o
                lambda
            }
            6 -> {
                val lambda = SwitchedSuspendLambda(captured as rq0, c1)
                lambda.fourth = o
                lambda
            }
            7 -> {
                val lambda = SwitchedSuspendLambda(second as f42?, third as n13?, fourth as ya?, captured as r52?, c1, 7)
                lambda.first = o
                lambda
            }
            8 -> {
                val lambda = SwitchedSuspendLambda(third as t53?, fourth as uh2?, captured as ma2?, c1, 8)
                lambda.first = o
                lambda
            }
            9 -> SwitchedSuspendLambda(third as mu2?, fourth as yr?, captured as cr1?, c1, 9)
            10 -> SwitchedSuspendLambda(first as ha2, second as cr1?, fourth as ha2, third as tq0, captured as rq0, c1)
            else -> SwitchedSuspendLambda(second as String, fourth as TokenSettingsModel, third as tq0, captured as GatewayConfig, c1)
        }
    }

    /**
     * Runs the branch chosen by switchId from the point in label, with o as the value of the
     * suspending call that just completed, or Unit on a first run from h.
     */
    override fun s(o: Any?): Any? {
        when (switchId) {
            // Id 0 builds a bd1 input service for the view host.Q and attaches a wc1 holder with a
            // new CursorAnchorInfo.Builder and Matrix. It then publishes the service in holder.c
            // and hands it to host.a with this object as continuation. holder.c goes back to null
            // if that call or the resumed body throws.
            0 -> {
                val holder = fourth as r8
                val host = second as p9
                val n = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        c.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        mx1.t(o)
                        throw rw()
                    } catch (e: Throwable) {
                        holder.c = null
                        throw e
                    }
                }
                mx1.t(o)
                val scope = first as m30
                val viewState = yc1.a.l(host.Q) as o21
                val view: View = host.Q
                val callbackTarget = captured as vc1
                val inputCallback = o8(callbackTarget)
                val inputService = bd1()
                inputService.a = view
                inputService.b = viewState
                inputService.c_2 = ta0(24)
                inputService.d = ta0(25)
                inputService.h = i23("", e33.b, 4)
                inputService.i = m01.g
                inputService.j = ArrayList()
                val mode = rc1.NONE
                val initializer = da(16)
                initializer.R = inputService
                inputService.k = hr.E(mode, initializer)
                val cursorUpdates = wc1()
                cursorUpdates.a = inputCallback
                cursorUpdates.b = viewState
                cursorUpdates.c = Any()
                cursorUpdates.o = CursorAnchorInfo.Builder()
                cursorUpdates.p = dl1.b()
                cursorUpdates.q = Matrix()
                inputService.m = cursorUpdates
                // Only when yt2.a is set is a b0 task built from holder and viewState started in
                // the scope through w50.N, before the service is published.
                if (yt2.a) {
                    w50.N(scope, null, null, b0(holder, viewState, null, 2), 3)
                }
                // The optional callback receives the service before holder.c is set.
                val onCreated = third as tq0?
                if (onCreated != null) {
                    onCreated.l(inputService)
                }
                holder.c = inputService
                try {
                    // label is set before host.a runs, so a resume from inside that call lands in
                    // the label 1 path; the branch returns the marker even if host.a returns
                    // normally.
                    label = 1
                    host.a(inputService, this)
                    return n
                } catch (e: Throwable) {
                    holder.c = null
                    throw e
                }
            }
            // Id 1 turns an xa reader over state into a flow with uz1.q and collects it with an fs
            // collector holding controller, textState, layout and options. v6.H(controller) runs
            // after normal completion and before any exception from either the first run or the
            // resume propagates, like a finally block.
            1 -> {
                val controller = first as ad1
                val n = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        c.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        mx1.t(o)
                    } catch (e: Throwable) {
                        v6.H(controller)
                        throw e
                    }
                } else {
                    mx1.t(o)
                    try {
                        val state = second as cr1
                        val reader = xa(5)
                        reader.R = state
                        val flow = uz1.q(reader)
                        val textState = third as n23
                        val layout = fourth as y13
                        val options = captured as m01
                        val collector = fs(1)
                        collector.R = controller
                        collector.S = textState
                        collector.T = layout
                        collector.U = options
                        label = 1
                        if (flow.a(collector, this) === n) {
                            return n
                        }
                    } catch (e: Throwable) {
                        v6.H(controller)
                        throw e
                    }
                }
                v6.H(controller)
                return Unit
            }
            // Id 2 picks a rectangle for the offset mapped through offsetMapping.k and passes it
            // to requester.a. An offset inside the text uses its own rectangle, and a nonzero
            // offset at or past the length uses the one before it, so length 5 and offset 5 give
            // b(4). Offset 0 on empty text builds a rectangle of width 1 whose height comes from
            // the low 32 bits of t03.b.
            2 -> {
                val unit = Unit
                val n = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        c.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mx1.t(o)
                } else {
                    mx1.t(o)
                    val requester = first as lk
                    val fieldValue = second as i23
                    val textDelegate = (third as ad1).a
                    val layoutResult = (fourth as y23).a
                    val offsetMapping = captured as xu1
                    label = 1
                    val offset = offsetMapping.k(e33.f(fieldValue.b))
                    val rect: ca2
                    if (offset < layoutResult.a.a.R.length) {
                        rect = layoutResult.b(offset)
                    } else if (offset != 0) {
                        rect = layoutResult.b(offset - 1)
                    } else {
                        val height = (t03.b(textDelegate.T as l33, textDelegate.U as r80, textDelegate.V as ro0) and 0xffffffffL).toInt().toFloat()
                        rect = ca2(0.0f, 0.0f, 1.0f, height)
                    }
                    val result = requester.a(rect, this)
                    // Any result from requester.a other than the suspension marker is replaced by
                    // Unit.
                    if ((if (result !== n) unit else result) === n) {
                        return n
                    }
                }
                return unit
            }
            // Id 3 walks the items list from fourth; when that list is empty, the invocation
            // argument stored in third is returned unchanged.
            3 -> {
                val list: MutableList<Any?>
                val iterator: Iterator<*>
                val current: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            c.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = second as Iterator<*>
                        list = third as MutableList<Any?>
                        mx1.t(o)
                        current = o
                    } else {
                        current = first
                        iterator = second as Iterator<*>
                        list = third as MutableList<Any?>
                        mx1.t(o)
                        if (o as Boolean) {
                            list.add(p40(1, null))
                            third = list
                            second = iterator
                            first = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    mx1.t(o)
                    current = third
                    val iterable: Iterable<*> = fourth as List<*>
                    list = captured as ArrayList<Any?>
                    iterator = iterable.iterator()
                }
                if (!iterator.hasNext()) {
                    return current
                }
                if (iterator.next() == null) {
                    third = list
                    second = iterator
                    first = current
                    label = 1
                    throw NullPointerException()
                }
                c.n()
                return null
            }
            // Id 4 wraps block, context and scope in a d0 task and hands it, with the lifecycle
            // and the target state, to ak1.t through q8. The INITIALIZED state is rejected with
            // the message passed to c.s. A lifecycle whose h is already DESTROYED completes at
            // once with Unit without passing the task on.
            4 -> {
                val unit = Unit
                val n = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        c.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mx1.t(o)
                } else {
                    mx1.t(o)
                    val scope = first as d72
                    val lifecycle = second as zd1
                    val state = third as id1
                    val context = fourth as b30
                    val block = captured as fm0
                    val task = d0(context, block, scope, null, 16)
                    label = 1
                    if (state == id1.INITIALIZED) {
                        c.s("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                        return null
                    }
                    val result: Any?
                    if (lifecycle.h == id1.DESTROYED) {
                        result = unit
                    } else {
                        val outcome = ak1.t(q8(lifecycle, state, task, null, 8), this)
                        result = if (outcome !== n) unit else outcome
                    }
                    if (result === n) {
                        return n
                    }
                }
                return unit
            }
            // Id 5 claims the recomposer for the invoking job, registers an observer in up2.h and
            // adds info to the value in w92.z. It then calls s on every p92 entry with a non-null
            // owner in the current compositions and runs the d0 task built from recomposeTarget
            // and frameClock. However that task ends, the code after this block disposes the
            // handle, releases the job and passes info to jz1.o, then rethrows any failure.
            5 -> {
                val n = COROUTINE_SUSPENDED
                val job: n51
                val handle: i3
                val failure: Throwable?
                if (label == 0) {
                    mx1.t(o)
                    job = nd2.F((first as m30).i())
                    val recomposer = third as w92
                    // The three start checks run under the c_2 lock. A stored error, a state
                    // ordered at or before ShuttingDown, or an already set job stops the start
                    // before anything is registered, and these throws skip the release code below.
                    synchronized(recomposer.c_2) {
                        val error = recomposer.e
                        if (error != null) {
                            throw error
                        }
                        if ((recomposer.u.value as t92).compareTo(t92.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.d != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.d = job
                        if (recomposer.y() != null) {
                            jz.a("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val observer = c9(15)
                    observer.R = third as w92
                    up2.b(up2.a)
                    synchronized(up2.c) {
                        up2.h = zu.x0(up2.h, observer)
                    }
                    handle = i3(12)
                    handle.R = observer
                    val info = (third as w92).y
                    // Adds info to the value of w92.z without a lock, rebuilding it and repeating
                    // while h(current, updated) returns false. If info is already a key, nothing
                    // changes and the loop exits at once. An empty value becomes i22(info, info,
                    // {info: xe1(w0, w0)}). Otherwise, with current.R as A, A's entry keeps its
                    // first part but gets info as its second, info gets xe1(A, w0), and current.Q
                    // stays the first constructor argument.
                    do {
                        val stateFlow = w92.z
                        val current = stateFlow.value as i22
                        val empty = r82.w0
                        val links = current.S
                        val updated: i22
                        if (links.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val added = links.a(info, xe1(empty, empty))
                            updated = i22(info, info, added)
                        } else {
                            val last = current.R
                            val lastLink = (links.get(last) as xe1).a
                            val added = links.a(last, xe1(lastLink, info)).a(info, xe1(last, empty))
                            val head = current.Q
                            updated = i22(head, info, added)
                        }
                    } while (current !== updated && !stateFlow.h(current, updated))
                    // Exceptions from the iteration and the task are caught into failure, so the
                    // release code below still runs before the failure is rethrown.
                    failure = try {
                        val source = third as w92
                        val compositions = synchronized(source.c_2) {
                            source.D()
                        }
                        val size = compositions.size
                        for (index in 0 until size) {
                            for (entry in (compositions[index] as qz).V.S) {
                                val scope = if (entry is p92) entry else null
                                if (scope != null) {
                                    val owner = scope.a
                                    if (owner != null) {
                                        owner.s(scope, null)
                                    }
                                }
                            }
                        }
                        val recomposeTarget = fourth as v92
                        val frameClock = captured as hb
                        val task = d0(recomposeTarget, frameClock, null, 21)
                        // job and handle are the only locals the release code needs after a
                        // resume, so they are the ones spilled.
                        first = job
                        second = handle
                        label = 1
                        if (ak1.t(task, this) === n) {
                            return n
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    if (label != 1) {
                        c.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    handle = second as i3
                    job = first as n51
                    failure = try {
                        mx1.t(o)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                handle.f()
                val recomposer = third as w92
                synchronized(recomposer.c_2) {
                    // The job slot is cleared only if it still holds this run's job, leaving any
                    // other job in place.
                    if (recomposer.d === job) {
                        recomposer.d = null
                    }
                    if (recomposer.y() != null) {
                        jz.a("called outside of runRecomposeAndApplyChanges")
                    }
                }
                jz1.o((third as w92).y)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            6 -> return u(o)
            // Id 7 builds an md0 block from scope, state, config and handler and runs it against
            // target through hr.l, finishing with Unit once that call completes.
            7 -> {
                val n = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        c.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mx1.t(o)
                } else {
                    mx1.t(o)
                    val scope = first as m30
                    val target = second as f42
                    val state = third as n13
                    val config = fourth as ya
                    val handler = captured as r52
                    val block = md0(scope, state, config, handler, null)
                    label = 1
                    if (hr.l(target, block, this) === n) {
                        return n
                    }
                }
                return Unit
            }
            // Id 8 applies the change for the position in ref.Q, then keeps awaiting events until
            // the event in ref.Q has c true. Each step converts the position through converter.e
            // and converter.i, passes it through the axis chain and dragScope.a, and hands the
            // outcome to axis.g. Each awaited event is stored in ref.Q and its coordinates are fed
            // to the two va3 trackers in tracker.e.
            8 -> {
                val converter = fourth as uh2
                val ref = captured as ma2
                val tracker = third as t53
                val n = COROUTINE_SUSPENDED
                var next: Any?
                var target: ma2
                val dragScope: sh2
                if (label != 0) {
                    if (label != 1) {
                        c.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = second as ma2
                    dragScope = first as sh2
                    mx1.t(o)
                    next = o
                } else {
                    mx1.t(o)
                    dragScope = first as sh2
                    val delta = converter.i(converter.e((ref.Q as r53).a))
                    val axis = tracker.a
                    axis.g(axis.e(dragScope.a(axis.h(axis.d(delta)), 1)))
                    if ((ref.Q as r53).c) {
                        return Unit
                    }
                    val events = tracker.f
                    first = dragScope
                    second = ref
                    label = 1
                    next = ak1.t(b0(events, null, 28), this)
                    if (next === n) {
                        return n
                    }
                    target = ref
                }
                while (true) {
                    target.Q = next
                    val event = ref.Q as r53
                    val trackers = tracker.e
                    val time = event.b
                    // position packs two floats in one Long. The high 32 bits are read as the
                    // float given to trackers.R and the low 32 bits as the one given to
                    // trackers.S, each with the event's time b.
                    val position = event.a
                    (trackers.R as va3).a(Float.fromBits((position shr 32).toInt()), time)
                    (trackers.S as va3).a(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    // A pending event returned by t53.e is also fed to the trackers and merged
                    // into ref.Q with r53.a before the next change is computed.
                    val pending = t53.e(tracker.f)
                    if (pending != null) {
                        val pendingTrackers = tracker.e
                        val pendingTime = pending.b
                        val pendingPosition = pending.a
                        (pendingTrackers.R as va3).a(Float.fromBits((pendingPosition shr 32).toInt()), pendingTime)
                        (pendingTrackers.S as va3).a(Float.fromBits((pendingPosition and 0xffffffffL).toInt()), pendingTime)
                        ref.Q = (ref.Q as r53).a(pending)
                    }
                    val delta = converter.i(converter.e((ref.Q as r53).a))
                    val axis = tracker.a
                    axis.g(axis.e(dragScope.a(axis.h(axis.d(delta)), 1)))
                    if ((ref.Q as r53).c) {
                        return Unit
                    }
                    val events = tracker.f
                    first = dragScope
                    second = ref
                    label = 1
                    next = ak1.t(b0(events, null, 28), this)
                    // When the await suspends, the locals are already spilled and label is 1, so
                    // the loop breaks and returns the marker; the resume re-enters the loop at the
                    // top with the event as next.
                    if (next === n) {
                        break
                    }
                    target = ref
                }
                return n
            }
            // Id 9 drains the yr channel in fourth. Label 1 waits in iterator.b for whether
            // another item exists, and label 2 waits for w50.l0 to run a DispatchedLambda for the
            // item on pb0.a. Each result is an oz1 pair whose Q and R go to the hr0 held in the
            // captured cr1's value. A null source in third ends the branch with Unit before
            // iteration starts.
            9 -> {
                val unit = Unit
                val n = COROUTINE_SUSPENDED
                var hasNext: Any?
                val iterator: hl
                val source: mu2
                if (label == 1) {
                    iterator = second as hl
                    source = first as mu2
                    mx1.t(o)
                    hasNext = o
                } else {
                    if (label != 0) {
                        if (label != 2) {
                            c.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = second as hl
                        source = first as mu2
                        mx1.t(o)
                        val pair = o as oz1
                        ((captured as cr1).value as hr0).h(pair.Q, pair.R)
                    } else {
                        mx1.t(o)
                        source = (third as mu2?) ?: return unit
                        iterator = (fourth as yr).iterator()
                    }
                    first = source
                    second = iterator
                    label = 1
                    hasNext = iterator.b(this)
                    if (hasNext === n) {
                        return n
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        return unit
                    }
                    val item = iterator.c() as tw2
                    val dispatcher = pb0.a
                    val block = DispatchedLambda(source, item, null, 11)
                    first = source
                    second = iterator
                    label = 2
                    val result = w50.l0(dispatcher, block, this)
                    if (result === n) {
                        break
                    }
                    val pair = result as oz1
                    ((captured as cr1).value as hr0).h(pair.Q, pair.R)
                    first = source
                    second = iterator
                    label = 1
                    hasNext = iterator.b(this)
                } while (hasNext !== n)
                return n
            }
            // Id 10 waits in hr.u with 380L. After that it acts only if first's Q is false and
            // second is null or holds false: it sets Q on the handled object to true, calls
            // onResult with 0 and runs onDone.
            10 -> {
                val unit = Unit
                val n = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        c.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mx1.t(o)
                } else {
                    mx1.t(o)
                    label = 1
                    if (hr.u(380L, this) === n) {
                        return n
                    }
                }
                if (!(first as ha2).Q) {
                    val state = second as cr1?
                    if (state == null || !(state.value as Boolean)) {
                        (fourth as ha2).Q = true
                        (third as tq0).l(0)
                        (captured as rq0).a()
                    }
                }
                return unit
            }
            else -> {
                // Branch for id 11: it saves or clears the token for this gateway, ends editing,
                // reloads the model and closes the editor. Labels 1 to 4 mark the suspensions at
                // reading the stored state, clearing, saving and setEditing. A resume at label 2
                // or 3 goes straight to setEditing, and label 4 goes straight to the reload.
                val gatewayId = (captured as GatewayConfig).id
                val onError = third as tq0
                val unit = Unit
                val model = fourth as TokenSettingsModel
                val n = COROUTINE_SUSPENDED
                if (label != 4) {
                    if (label != 2 && label != 3) {
                        val token: String
                        val current: Any?
                        if (label == 0) {
                            mx1.t(o)
                            // The entered text passes through nt2.w0 first, and only an empty
                            // result reads the stored token state. For a non-empty token, current
                            // stays null and is never read, because the check below stops at the
                            // length test.
                            token = nt2.w0(second as String).toString()
                            if (token.length == 0) {
                                val store = model.services.tokenStore
                                // The token is spilled to first because ak1.x may suspend before
                                // it is used again.
                                first = token
                                label = 1
                                current = ak1.x(store.state, this)
                                if (current === n) {
                                    return n
                                }
                            } else {
                                current = null
                            }
                        } else if (label == 1) {
                            token = first as String
                            mx1.t(o)
                            current = o
                        } else {
                            c.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // An empty entry is accepted only when a token is already stored; it then clears it.
                        if (token.length == 0 && !(current as TokenState).hasToken) {
                            onError.l("Enter the bearer token your gateway printed on first run.")
                            return unit
                        }
                        if (token.length != 0) {
                            val store = model.services.tokenStore
                            // first is cleared before the store write, so the entered token is not
                            // left in a slot across that suspension.
                            first = null
                            label = 3
                            // The token is encrypted with AES/GCM under TokenKeys.secretKey().
                            // Mode 1 is ENCRYPT_MODE and no IV is passed, so init lets the
                            // provider choose it, and cipher.iv is read back to be stored with the
                            // ciphertext. Both are Base64 encoded with flag 2, NO_WRAP, so neither
                            // string contains line breaks.
                            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                            cipher.init(1, TokenKeys.secretKey())
                            val bytes = token.toByteArray(os.a)
                            val ciphertext = Base64.encodeToString(cipher.doFinal(bytes), 2)
                            val iv = Base64.encodeToString(cipher.iv, 2)
                            val encrypted = EncryptedToken()
                            encrypted.ciphertext = ciphertext
                            encrypted.iv = iv
                            // The encrypted pair is written for gatewayId by the StoreEditLambda,
                            // which nz1.g runs on the data store for store.context.
                            val result = nz1.g(TokenDataStore.of(store.context), StoreEditLambda(gatewayId, encrypted, store, null, 3), this)
                            if ((if (result !== n) unit else result) === n) {
                                return n
                            }
                        } else {
                            val store = model.services.tokenStore
                            first = null
                            label = 2
                            val result = nz1.g(TokenDataStore.of(store.context), DispatchedLambda(gatewayId, store, null, 7), this)
                            if ((if (result !== n) unit else result) === n) {
                                return n
                            }
                        }
                    } else {
                        mx1.t(o)
                    }
                    val store = model.services.tokenStore
                    first = null
                    label = 4
                    // Editing is turned off only after the save or clear has completed, and the
                    // reload and editor close wait for that call.
                    if (store.setEditing(false, this) === n) {
                        return n
                    }
                } else {
                    mx1.t(o)
                }
                model.reload()
                model.closeEditor()
                // A null message is sent last, while the empty-entry error path returns before
                // this point, so its message stays.
                onError.l(null)
                return unit
            }
        }
    }
}
