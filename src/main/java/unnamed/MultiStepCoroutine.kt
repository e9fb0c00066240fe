/*
 * Runs one of eleven coroutine bodies, chosen by a kind byte. They cover an input session, a flow
 * collection, a cursor rectangle request, lifecycle-bound repetition, deleting model folders, a
 * recomposition runner, two gesture detectors, scroll tracking, a background suggestion lookup and
 * gesture word scoring. invoke calls create, which copies the captured values into a fresh
 * instance and usually stores the receiver in fifth, then starts invokeSuspend. invokeSuspend
 * works as a resumable state machine: started false means first entry and true means resumption.
 * Anything needed after a suspension is saved in third, fourth or fifth before COROUTINE_SUSPENDED
 * is returned.
 */
package unnamed

import android.graphics.Matrix
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import java.io.File
import java.util.ArrayList
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.MutableState

// Suspend lambda that holds several coroutine bodies; [kind] selects which one runs.
class MultiStepCoroutine : SuspendLambdaBase, TwoArgFunction {
    /**
     * Set once by the constructor; invokeSuspend, invoke and create all switch on it, so the field
     * layout a kind uses must match across all three.
     */
    val kind: Byte

    // Captured values and saved state; their meaning depends on [kind].
    val first: Any?
    val second: Any?
    var third: Any? = null
    var fourth: Any? = null
    /**
     * Holds the receiver given to create for kinds 0, 3, 5, 6, 7, 8 and 10; kinds 1 and 2 take it
     * from the constructor, and kinds 4, 5 and 9 overwrite it with a value saved across
     * suspension.
     */
    var fifth: Any? = null
    /**
     * False until a body reaches its suspending call, so the next invokeSuspend resumes instead of
     * starting again. Kind 10 never suspends and uses it to carry the boolean passed to its
     * constructor, which create copies forward.
     */
    var started = false

    // kind 10
    constructor(oe: SuggestionEngine, xg: SelectionItem, z: Boolean, set: Set<*>, set1: Set<*>, g: Continuation<*>?) : super(2, g) {
        // Engine and item go to fourth and third and the two sets to first and second, so kind 10
        // reads them from the same slots the general constructors use.
        this.kind = 10
        this.fourth = oe
        this.third = xg
        this.started = z
        this.first = set
        this.second = set1
    }

    // kind 4
    constructor(g: Continuation<*>?, x1: ModelDirectory, list: List<*>) : super(2, g) {
        // Kind 4 has no receiver, so fifth stays null until the body saves the lock there.
        this.kind = 4
        this.first = x1
        this.second = list
    }

    // kinds 5, 8
    constructor(o: Any?, o1: Any?, o2: Any?, g: Continuation<*>?, b: Byte) : super(2, g) {
        // Kinds 5 and 8 keep their first argument in third; create reads it back from there when
        // copying.
        this.kind = b
        this.third = o
        this.first = o1
        this.second = o2
    }

    // kinds 0, 3, 6, 7, 9
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, g: Continuation<*>?, b: Byte) : super(2, g) {
        // The four captured values land in fourth, third, first and second, the order create
        // passes them back in.
        this.kind = b
        this.fourth = o
        this.third = o1
        this.first = o2
        this.second = o3
    }

    // kinds 1, 2
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, g: Continuation<*>?, b: Byte) : super(2, g) {
        // The five captured values land in fifth down to second; kinds 1 and 2 have no receiver,
        // so create leaves this order untouched.
        this.kind = b
        this.fifth = o
        this.fourth = o1
        this.third = o2
        this.first = o3
        this.second = o4
    }

    /**
     * Each branch first rethrows a failed result through ResultChecks.throwIfFailed, then either
     * starts its work or resumes after its single suspension point; returning COROUTINE_SUSPENDED
     * hands control back until the continuation calls this again with the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(o: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val i = this.first as InputServiceAdapter
                val e = this.fourth as LocalToScreenHandler
                val q = COROUTINE_SUSPENDED
                // On resume, after the result check an IllegalStateFailure is thrown and caught at
                // once, so this path, like a failed result, always ends at the session reset and
                // rethrow below.
                val e2: Throwable = if (this.started) {
                    try {
                        ResultChecks.throwIfFailed(o)
                        throw IllegalStateFailure()
                    } catch (e3: Throwable) {
                        e3
                    }
                } else {
                    ResultChecks.throwIfFailed(o)
                    val p = this.fifth as CoroutineScope
                    val fc = TrackedStateFactory.invoke(e.view) as TrackedState
                    val view: View = e.view
                    val f = LocalToScreenHandlerWrapper(this.second as InputNode)
                    // Builds the session from the handler's view and a tracked state for it: empty
                    // settings, default options, a lazily created connection owned by the session
                    // and a cursor anchor controller sharing the same tracked state.
                    val bo = InputEvent()
                    bo.view = view
                    bo.trackedState = fc
                    bo.editCallback = Joiner(26)
                    bo.actionCallback = Joiner(27)
                    bo.settings = SettingsState("", Ranges.EMPTY, 4)
                    bo.options = InputOptions.DEFAULT
                    bo.pendingItems = ArrayList<Any?>()
                    val b = ConnectionFactory(28)
                    b.owner = bo
                    bo.connection = Lazies.create(ScreenMode.NONE, b)
                    bo.cursorController = CursorAnchorController().also { wn ->
                        wn.callback = f
                        wn.trackedState = fc
                        wn.lock = Any()
                        wn.builder = CursorAnchorInfo.Builder()
                        wn.transform = Matrices.create()
                        wn.matrix = Matrix()
                    }
                    // The extra session coroutine is launched in the receiver scope only when the
                    // feature flag is set.
                    if (FeatureFlags.enabled) {
                        CoroutineBuilders.launch(p, null, null, SessionLambda(i, fc, null, 0), 3)
                    }
                    // The optional callback sees the finished session before it is published as
                    // currentSession.
                    val ly = this.third as Callback?
                    ly?.invoke(bo)
                    i.currentSession = bo
                    // started is set before startInput so that the resumed call takes the other
                    // branch; startInput gets this coroutine as its continuation. An exception
                    // thrown synchronously by startInput falls through to clear currentSession and
                    // rethrow.
                    try {
                        this.started = true
                        e.startInput(bo, this)
                        return q
                    } catch (e4: Throwable) {
                        e4
                    }
                }
                // Every path reaching here clears the published session before throwing, so a
                // failed or ended session is never left as current.
                i.currentSession = null
                throw e2
            }

            1 -> {
                val ao = this.fifth as FieldState
                val q = COROUTINE_SUSPENDED
                // On resume only the result is checked; both success and failure end the field
                // session through Sessions.end.
                if (this.started) {
                    try {
                        ResultChecks.throwIfFailed(o)
                    } catch (e: Throwable) {
                        Sessions.end(ao)
                        throw e
                    }
                } else {
                    ResultChecks.throwIfFailed(o)
                    try {
                        // Turns the mutable state into a flow and collects it with a collector
                        // holding the field state, service, source and options.
                        val oa1 = StateReader(5)
                        oa1.state = this.fourth as MutableState<Any?>
                        val q1 = FlowBuilders.fromState(oa1)
                        val av1 = SessionCollector(1)
                        av1.fieldState = ao
                        av1.service = this.third as InputService
                        av1.source = this.first as EditSource
                        av1.options = this.second as InputOptions
                        this.started = true
                        // If collection suspends, the session stays open until resumption; if it
                        // completes at once, execution falls through to end it.
                        if (q1.collect(av1, this) == q) return q
                    } catch (e: Throwable) {
                        Sessions.end(ao)
                        throw e
                    }
                }
                Sessions.end(ao)
                return Unit
            }

            2 -> {
                val a = Unit
                val q = COROUTINE_SUSPENDED
                if (this.started) {
                    ResultChecks.throwIfFailed(o)
                } else {
                    ResultChecks.throwIfFailed(o)
                    val wm1 = this.fifth as RectRequester
                    val dn = this.fourth as SettingsState
                    val a1 = (this.third as FieldState).textSpec
                    val a2 = (this.first as LayoutResultHolder).layout
                    val a0 = this.second as OffsetTranslator
                    this.started = true
                    // The offset of the settings range is mapped through the translator before a
                    // rectangle is picked.
                    val r = a0.translate(Ranges.offsetOf(dn.range))
                    // Example with text of length 3: r of 1 takes the rectangle at 1, r of 3 lies
                    // past the last character and takes the one at 2, and r of 0 with empty text
                    // uses a box 1 wide whose height comes from the measured text size.
                    val bp: Bounds = if (r < a2.input.text.content.length) {
                        a2.cursorRect(r)
                    } else if (r != 0) {
                        a2.cursorRect(r - 1)
                    } else {
                        // Keeps the low 32 bits of the measured value as an integer and converts
                        // that number to a float height.
                        val f = (TextSizes.measure(a1.style, a1.density, a1.fontResolver) and 0xFFFFFFFFL).toInt().toFloat()
                        Bounds(0.0f, 0.0f, 1.0f, f)
                    }
                    // The request may suspend; on resume the branch above only checks the result
                    // and returns Unit.
                    val o1 = wm1.request(bp, this)
                    return if (o1 === q) q else a
                }
                return a
            }

            3 -> {
                val a = Unit
                val q = COROUTINE_SUSPENDED
                if (this.started) {
                    ResultChecks.throwIfFailed(o)
                } else {
                    ResultChecks.throwIfFailed(o)
                    val ql = this.fifth as ScaleSource
                    val cp = this.fourth as LifecycleHolder
                    val io = this.third as LifecycleState
                    // The collecting block is built from the receiver scale source and the
                    // captured context and transformer before the lifecycle checks run.
                    val uk1 = CollectLambda(this.first as CoroutineContext, this.second as Transformer, ql, null, 2)
                    this.started = true
                    // An INITIALIZED target state is rejected through Errors.requirementFailed
                    // before any work starts.
                    if (io == LifecycleState.INITIALIZED) {
                        Errors.requirementFailed("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                        return null
                    }
                    // A lifecycle already DESTROYED finishes at once with Unit; otherwise the
                    // repeat block runs in a new scope and may suspend.
                    val o1 = if (cp.currentState == LifecycleState.DESTROYED) a else {
                        val r = CoroutineHelpers.runBlockingScope(RepeatLambda(cp, io, uk1, null, 10), this)
                        if (r === q) q else a
                    }
                    if (o1 === q) return q
                }
                return a
            }

            4 -> {
                val q = COROUTINE_SUSPENDED
                val z1: MutationLock
                val x1: ModelDirectory
                val iterable: List<*>
                // On resume the lock is already held, so the directory, list and lock are read
                // back from the fields where the first entry saved them.
                if (this.started) {
                    x1 = this.third as ModelDirectory
                    iterable = this.fourth as List<*>
                    z1 = this.fifth as MutationLock
                    ResultChecks.throwIfFailed(o)
                } else {
                    ResultChecks.throwIfFailed(o)
                    x1 = this.first as ModelDirectory
                    z1 = x1.lock as MutationLock
                    iterable = this.second as List<*>
                    // These fields must be filled before lock can suspend, because the resumed
                    // call reads them instead of first and second.
                    this.fifth = z1
                    this.fourth = iterable
                    this.third = x1
                    this.started = true
                    if (z1.lock(this) == q) return q
                }
                // Deletion runs while holding the lock, and finally releases it whether deletion
                // finishes or throws.
                try {
                    var z2 = false
                    // One fixed name is skipped. For every other name both the folder and its
                    // dot-prefixed staging copy are deleted, and the result is true if any of them
                    // existed beforehand. Example: names a and b where only .b.staging exists give
                    // true.
                    for (o2 in iterable.filterNot { ObjectUtils.areEqual(it as String, "mindtype-tagger-v2.0") }) {
                        val s = o2 as String
                        val file = File(x1.root as File, s)
                        val file2 = File(x1.root as File, ".$s.staging")
                        val i1 = if (file.exists() || file2.exists()) 1 else 0
                        FileIo.deleteAll(file)
                        FileIo.deleteAll(file2)
                        z2 = z2 or (i1 != 0)
                    }
                    return z2
                } finally {
                    z1.unlock(null)
                }
            }

            5 -> {
                val q = COROUTINE_SUSPENDED
                val lf: Job
                val y: CleanupRunnable
                var failure: Throwable? = null
                if (!this.started) {
                    ResultChecks.throwIfFailed(o)
                    // The job of the receiver scope becomes the runner job, which the cleanup
                    // below compares before clearing it.
                    lf = JobUtils.jobOf((this.fifth as CoroutineScope).coroutineContext)
                    val to = this.third as RecomposeRunner
                    // Under the state lock an existing close cause is rethrown, a state at or
                    // below ShuttingDown fails, and a second runner fails, so only one job can be
                    // registered at a time.
                    synchronized(to.stateLock) {
                        val e6 = to.closeCause
                        if (e6 != null) throw e6
                        if ((to.stateFlow.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) throw IllegalStateException("Recomposer shut down")
                        if (to.runnerJob != null) throw IllegalStateException("Recomposer already running")
                        to.runnerJob = lf
                        if (to.pendingResume() != null) RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                    }
                    // Registers an apply observer owned by the runner after advancing the global
                    // snapshot; the cleanup runnable keeps it and is disposed on every finishing
                    // path below.
                    val n1 = ApplyObserver(24)
                    n1.owner = this.third as RecomposeRunner
                    GlobalSnapshots.advance(GlobalSnapshots.current)
                    synchronized(GlobalSnapshots.lock) {
                        GlobalSnapshots.applyObservers = CollectionUtils.plus(GlobalSnapshots.applyObservers, n1)
                    }
                    y = CleanupRunnable(12)
                    y.observer = n1
                    // Adds this runner's info to the shared linked set, retrying until the swap succeeds.
                    val y1 = (this.third as RecomposeRunner).info
                    var z2: AtomicFlow
                    var value: LinkedSet
                    var tg: LinkedSet
                    // Three cases: info already present leaves value unchanged; an empty set
                    // becomes a one-item set whose link has END on both sides; otherwise the old
                    // last item's link gets the new info as next, and the new info gets the old
                    // last as previous and END as next, with first unchanged.
                    do {
                        z2 = RecomposeRunner.runningInfos
                        value = z2.value as LinkedSet
                        val s = LinkSentinel.END
                        val kg = value.links
                        if (kg.containsKey(y1)) {
                            tg = value
                        } else if (value.isEmpty()) {
                            val kg1 = kg.put(y1, Link(s, s))
                            tg = LinkedSet(y1, y1, kg1)
                        } else {
                            val o2 = value.last
                            val o3 = kg.get(o2)!!
                            val a = (o3 as Link).previous
                            val kg1 = kg.put(o2, Link(a, y1)).put(y1, Link(o2, s))
                            val o4 = value.first
                            tg = LinkedSet(o4, y1, kg1)
                        }
                    } while (value !== tg && !z2.compareAndSet(value, tg))
                    var o2: Any? = null
                    // Invalidates every owned scope entry in each composition listed under the
                    // state lock, then runs the recompose block; the job and cleanup runnable are
                    // saved first because the resumed call reads them from fifth and fourth.
                    try {
                        val to3 = this.third as RecomposeRunner
                        val list = synchronized(to3.stateLock) { to3.currentCompositions() }
                        val size = list.size
                        for (i in 0 until size) {
                            for (o3 in (list[i] as CompositionHost).slots.entries) {
                                val no = if (o3 is ScopeEntry) o3 else null
                                if (no != null) {
                                    val a = no.owner
                                    if (a != null) a.invalidate(no, null)
                                }
                            }
                        }
                        val x1 = RecomposeLambda(this.first as RecomposeAction, this.second as Action, null, 21)
                        this.fifth = lf
                        this.fourth = y
                        this.started = true
                        o2 = CoroutineHelpers.runBlockingScope(x1, this)
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                    // Only a clean suspension returns early; completion or failure falls through
                    // to cleanup.
                    if (failure == null && o2 === q) return q
                } else {
                    y = this.fourth as CleanupRunnable
                    lf = this.fifth as Job
                    try {
                        ResultChecks.throwIfFailed(o)
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                }
                // Cleanup shared by every finishing path disposes the runnable, clears the runner
                // job only if it is still this one, checks that no resume is pending, removes the
                // info from the running set and then rethrows any held failure.
                y.dispose()
                val to = this.third as RecomposeRunner
                synchronized(to.stateLock) {
                    if (to.runnerJob === lf) to.runnerJob = null
                    if (to.pendingResume() != null) RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                }
                SetOps.removeRunning((this.third as RecomposeRunner).info)
                if (failure != null) throw failure
                return Unit
            }

            6 -> {
                val q = COROUTINE_SUSPENDED
                if (this.started) {
                    ResultChecks.throwIfFailed(o)
                } else {
                    ResultChecks.throwIfFailed(o)
                    val p = this.fifth as CoroutineScope
                    val si = this.fourth as PointerScope
                    // Gesture handling runs through awaitGestures on the pointer scope, with a
                    // block built from the receiver scope, the sink, the state sink and the
                    // density.
                    val jk = GestureLambda(p, this.third as GestureSink, this.first as StateSink, this.second as DelegatingDensity, null, 2)
                    this.started = true
                    if (CoroutineHelpers.awaitGestures(si, jk, this) == q) return q
                }
                return Unit
            }

            7 -> {
                val q = COROUTINE_SUSPENDED
                val si = this.fourth as PointerScope
                if (this.started) {
                    ResultChecks.throwIfFailed(o)
                } else {
                    ResultChecks.throwIfFailed(o)
                    val p = this.fifth as CoroutineScope
                    // The pointer scope is wrapped in a DelegatingDensity for the tap block, which
                    // also receives the receiver scope and the three captured functions.
                    val ek = DelegatingDensity(si)
                    val ki = TapGestureLambda(p, ek, this.third as Callback, this.first as ContentFunction, this.second as Callback, null)
                    this.started = true
                    if (CoroutineHelpers.awaitGestures(si, ki, this) == q) return q
                }
                return Unit
            }

            8 -> return stepLoop(o)

            9 -> {
                val q = COROUTINE_SUSPENDED
                val list: List<*>
                val k: MutableState<Any?>
                // On resume the background result arrives as o and is the list to publish; the
                // target state was saved in fifth before suspending.
                if (this.started) {
                    k = this.fifth as MutableState<Any?>
                    ResultChecks.throwIfFailed(o)
                    list = o as List<*>
                } else {
                    ResultChecks.throwIfFailed(o)
                    val yb = this.fourth as MutableState<Any?>
                    val value = yb.value as String?
                    k = this.second as MutableState<Any?>
                    // A null or blank query publishes an empty list without starting background
                    // work.
                    if (value == null || StringUtils.isBlank(value)) {
                        list = emptyList<Any?>()
                    } else {
                        val x1 = SuspendTask(this.third as List<*>, value, this.first as SuggestionSource, null, 7)
                        this.fifth = k
                        this.started = true
                        // The lookup runs on the background dispatcher; if it returns without
                        // suspending, its list is used directly.
                        val o1 = CoroutineBuilders.withContext(WorkDispatchers.background, x1, this)
                        if (o1 === q) return q
                        list = o1 as List<*>
                    }
                }
                // Both paths end by writing the list into the state taken from second.
                k.value = list
                return Unit
            }

            else -> {
                // This body runs to completion without suspending, so started here is only the
                // captured flag handed to the word filter.
                val mo = EmptySet
                val p = this.fifth as CoroutineScope
                ResultChecks.throwIfFailed(o)
                // Cancellation check bound to the receiver scope; the scoring loops poll it and
                // give up with the empty list.
                val lb = Cancellation(2)
                lb.scope = p
                val oe = this.fourth as SuggestionEngine
                val xg = this.third as SelectionItem
                val a = xg.text
                var b = xg.points
                val c1 = xg.tag
                val z = this.started
                val set = this.first as Set<*>
                val a0 = this.second as Set<*>
                // Filter applied to the final ranked words, built from the engine, item, flag and
                // the include and exclude sets.
                val xx = WordFilter(4)
                xx.engine = oe
                xx.item = xg
                xx.enabled = z
                xx.includes = set
                xx.excludes = a0
                val list = emptyList<Any?>()
                val s = GestureText.normalize(a)
                val list1: List<*> = run computeList@{
                    // Input shorter than two characters after normalising yields the empty list.
                    if (s.length >= 2) {
                        if (b.size < 4) {
                            // Too few points for a shape: score dictionary words by their letters.
                            val list2 = GestureText.segments(s)
                            val k = GestureText.pathLength(s)
                            // The masks cover the first and last input letters plus their
                            // neighbouring keys; a dictionary word passes only if its own first
                            // and last letters fall inside them.
                            val h = GestureText.maskOf(SetOps.plus(GestureText.neighbors(StringUtils.first(s)), StringUtils.first(s)))
                            val h1 = GestureText.maskOf(SetOps.plus(GestureText.neighbors(StringUtils.last(s)), StringUtils.last(s)))
                            val list3 = ArrayList<Any?>()
                            val a1 = oe.entries
                            val size = a1.size
                            for (i in 0 until size) {
                                // Cancellation is polled once every 128 entries, at indices 0,
                                // 128, 256 and so on.
                                if ((i and 0x7f) == 0 && (lb.invoke() as Boolean)) return@computeList list
                                val s1 = oe.words[i]
                                // i1 is the index of the word's last letter, so words of fewer
                                // than two letters are skipped.
                                val i1 = oe.lengths[i] - 1
                                if (i1 >= 1) {
                                    val charAt = s1[0]
                                    val charAt1 = s1[i1]
                                    if ((GestureText.keyMask(charAt) and h) != 0 && (GestureText.keyMask(charAt1) and h1) != 0) {
                                        // Counts how many letters of the word appear in order
                                        // within the input; i3 is 1 when the whole word is such a
                                        // subsequence. Example: the input hxeyllo contains hello,
                                        // so i3 is 1.
                                        var i2 = 0
                                        for (charAt2 in s) {
                                            if (i2 < s1.length && charAt2 == s1[i2]) i2++
                                        }
                                        val i3 = if (i2 == s1.length) 1 else 0
                                        if (i3 == 0) {
                                            // Allow letters matched through neighbouring keys.
                                            var i4 = 0
                                            for (charAt2 in s) {
                                                if (i4 == s1.length) break
                                                val g = GestureText.keyMask(charAt2)
                                                // Maps a to z onto 0 to 25; any other character gets
                                                // mask 0 and can never match.
                                                val i6 = s1[i4].code - 97
                                                if ((g and (if (i6 >= 0 && i6 < 26) GestureText.letterMasks[i6] else 0)) != 0) i4++
                                            }
                                            // A word that is still not fully matched through
                                            // neighbouring keys is dropped.
                                            if (i4 != s1.length) continue
                                        }
                                        val o1 = a1[i]
                                        val list4 = GestureText.segments(s1)
                                        val f: Float
                                        // Shape distance sums the distances over the first min(n,
                                        // m) segment pairs and divides by the input's segment
                                        // count; it is Float.MAX_VALUE when either side has no
                                        // segments.
                                        if (!list2.isEmpty() && !list4.isEmpty()) {
                                            val size1 = minOf(list2.size, list4.size)
                                            var f1 = 0.0f
                                            for (i4 in 0 until size1) {
                                                f1 += (list2[i4] as Segment).distanceTo(list4[i4] as Segment)
                                            }
                                            f = f1 / list2.size
                                        } else {
                                            f = Float.MAX_VALUE
                                        }
                                        val abs = Math.abs(k - GestureText.pathLength(s1))
                                        val c3 = StringUtils.first(s1)
                                        val c4 = StringUtils.first(s)
                                        var f1 = 0.7f
                                        val f2 = if (c3 == c4) 0.0f else 0.7f
                                        if (StringUtils.last(s1) == StringUtils.last(s)) {
                                            f1 = 0.0f
                                        }
                                        // Score example: index 0 gives 2.0 for rank and index 400
                                        // gives 1.0. From that, subtract 3 times the shape
                                        // distance and 0.35 times the path length difference.
                                        // Subtract 0.7 for each mismatched first or last letter,
                                        // and 1.5 when only the neighbour-key match succeeded.
                                        val f3: Float = 1.0f / (i / 400.0f + 1.0f) * 2.0f - f * 3.0f -
                                            abs * 0.35f - (f2 + f1) - (if (i3 == 0) 1.5f else 0.0f)
                                        list3.add(Contraction(o1, f3))
                                    }
                                }
                            }
                            // Candidates are sorted, mapped, passed through the word filter with
                            // flag true and deduplicated, keeping the sorted order.
                            val wr = StreamOps.map(CollectionUtils.asSequence(CollectionUtils.sortedWith(list3, ComparatorLambda(24))), MapperLambda(15))
                            return@computeList StreamOps.toList(StreamOps.distinct(FilteringSequence(wr, true, xx)))
                        }
                        // Path scoring fills the scoring context with the raw points, a resampled
                        // copy and its description, the end points, simplified corner keys and
                        // start and end masks before candidates are gathered.
                        val yg = ScoringContext()
                        yg.pairTable = arrayOfNulls<FloatArray>(676)
                        if (b.size < 4) {
                            // Builds a path through the key centres, eight steps per key pair.
                            val list2 = GestureGeometry.keyPath(s, false)
                            if (list2.size <= 1) {
                                val zg = CollectionUtils.firstOrNull(list2) as GesturePoint?
                                b = if (zg == null) FloatArray(0) else floatArrayOf(zg.x, zg.y)
                            } else {
                                b = FloatArray((list2.size - 1) * 16 + 2)
                                val size = list2.size
                                var i = 0
                                for (i1 in 1 until size) {
                                    val zg = list2[i1 - 1] as GesturePoint
                                    val zg1 = list2[i1] as GesturePoint
                                    for (i2 in 0 until 8) {
                                        val f = i2 / 8.0f
                                        val i3 = i + 1
                                        val a1 = zg.x
                                        b[i] = (zg1.x - a1) * f + a1
                                        i += 2
                                        val b1 = zg.y
                                        b[i3] = (zg1.y - b1) * f + b1
                                    }
                                }
                                val zg = CollectionUtils.last(list2) as GesturePoint
                                b[i] = zg.x
                                b[i + 1] = zg.y
                            }
                        }
                        yg.points = b
                        // i counts whole points; the pairing loop ignores a trailing odd float, so
                        // 5 floats give 2 points.
                        val i = b.size / 2
                        val fs: FloatArray
                        if (i == 0) {
                            fs = FloatArray(0)
                        } else {
                            val list2 = ArrayList<GesturePoint>(i)
                            var i1 = 0
                            while (i1 < b.size - 1) {
                                val f0 = b[i1]
                                val f1 = b[i1 + 1]
                                list2.add(GesturePoint(f0, f1))
                                i1 += 2
                            }
                            fs = GestureGeometry.resample(list2)
                        }
                        yg.resampled = fs
                        yg.signature = ScoringContext.describe(fs)
                        val a2 = yg.points
                        // Start and end default to the origin when fewer than two floats exist;
                        // with exactly one point both are that point.
                        var zg: GesturePoint = if (a2.size >= 2) GesturePoint(a2[0], a2[1]) else GesturePoint(0.0f, 0.0f)
                        yg.start = zg
                        if (a2.size >= 2) {
                            zg = GesturePoint(a2[a2.size - 2], a2[a2.size - 1])
                        }
                        yg.end = zg
                        val i1 = a2.size / 2
                        var list2: List<*>
                        if (i1 > 0) {
                            val list3 = ArrayList<GesturePoint>(i1)
                            list2 = list3
                            var i2 = 0
                            while (true) {
                                val i3 = i2 + 1
                                if (i3 >= a2.size) break
                                list3.add(GesturePoint(a2[i2], a2[i3]))
                                i2 += 2
                            }
                            // Simplification needs more than two points; both end points are
                            // always marked as kept, and simplify marks the interior points
                            // between indices 0 and size - 1.
                            if (list3.size > 2) {
                                // Keeps only the points marked by the simplification.
                                val zs = BooleanArray(list3.size)
                                zs[0] = true
                                zs[list3.size - 1] = true
                                GestureGeometry.simplify(list3, zs, 0, list3.size - 1)
                                val size = list3.size
                                val list4 = ArrayList<GesturePoint>(size)
                                val size1 = list3.size
                                for (i3 in 0 until size1) {
                                    if (zs[i3]) {
                                        list4.add(list3[i3])
                                    }
                                }
                                list2 = list4
                            }
                        } else {
                            list2 = list
                        }
                        val keys: IntArray
                        if (list2.isEmpty()) {
                            keys = IntArray(0)
                        } else {
                            // End points use a wider radius, 1.55, than interior corners, 1.05.
                            // With two points both ends are set and the interior loop does
                            // nothing; with one point only keys[0] is set.
                            keys = IntArray(list2.size)
                            keys[0] = GestureGeometry.keysNear(CollectionUtils.first(list2) as GesturePoint, 1.55f)
                            if (list2.size > 1) {
                                keys[list2.size - 1] = GestureGeometry.keysNear(CollectionUtils.last(list2) as GesturePoint, 1.55f)
                            }
                            val i2 = list2.size - 1
                            for (i3 in 1 until i2) {
                                keys[i3] = GestureGeometry.keysNear(list2[i3] as GesturePoint, 1.05f)
                            }
                        }
                        yg.cornerKeys = keys
                        // Three or more simplified points count as having corners, and this flag
                        // also chooses how the first gathering pass runs.
                        val z1 = list2.size >= 3
                        yg.hasCorners = z1
                        val d: Int
                        // Without corner keys the start mask falls back to the first letter and
                        // its neighbour keys, using the empty set when none are listed.
                        if (keys.isEmpty()) {
                            val c3 = StringUtils.first(s)
                            val set1 = GestureGeometry.neighborKeys.get(c3) as Set<*>?
                            d = GestureGeometry.maskOf(SetOps.plus(set1 ?: mo, StringUtils.first(s)))
                        } else {
                            d = ArrayUtil.first(keys)
                        }
                        yg.startMask = d
                        val i2: Int
                        // The end mask uses the last corner key only when there are at least two;
                        // with one or none it falls back to the last letter and its neighbours.
                        if (keys.size > 1) {
                            if (keys.isEmpty()) {
                                ErrorUtils.noSuchElement("Array is empty.")
                                return null
                            }
                            i2 = keys[keys.size - 1]
                        } else {
                            val f01 = StringUtils.last(s)
                            val set1 = GestureGeometry.neighborKeys.get(f01) as Set<*>?
                            i2 = GestureGeometry.maskOf(SetOps.plus(set1 ?: mo, StringUtils.last(s)))
                        }
                        yg.endMask = i2
                        // Orders the preceding stores into the scoring context before any store
                        // that follows.
                        java.lang.invoke.VarHandle.storeStoreFence()
                        // An empty tag gives no tag words; otherwise the tag is lowercased with
                        // Locale.ROOT and looked up, and a missing entry gives an empty set.
                        val set1: Set<*> = if (c1.length == 0) mo else {
                            val b1 = oe.tagIndex
                            val s1 = c1.lowercase(Locale.ROOT)
                            CollectionUtils.toSet((b1.get(s1) as List<*>?) ?: list)
                        }
                        val list3 = ArrayList<Any?>()
                        // If the first pass returns false but finds nothing while corners were in
                        // use, a second pass without corners runs. A true return from either pass
                        // skips ranking, so the empty list is returned.
                        if (!SuggestionEngine.gatherCandidates(yg, oe, lb, list3, set1, z1) &&
                            (!list3.isEmpty() || !z1 || !SuggestionEngine.gatherCandidates(yg, oe, lb, list3, set1, false))
                        ) {
                            val wr = StreamOps.map(CollectionUtils.asSequence(CollectionUtils.sortedWith(list3, ComparatorLambda(25))), MapperLambda(16))
                            return@computeList StreamOps.toList(StreamOps.distinct(FilteringSequence(wr, true, xx)))
                        }
                    }
                    list
                }
                // Returns the ranked words paired with an empty list; every early exit supplies
                // the empty list in place of the words.
                return Contraction(list1, list)
            }
        }
    }

    // Feeds pointer samples to the trackers and the request until the current event is finished.
    @Suppress("UNCHECKED_CAST")
    private fun stepLoop(o: Any?): Any? {
        // A resumed call takes the saved reference from fourth and the function from fifth; a
        // fresh call reads the function that create placed in fifth.
        val yw = this.first as RequestItem
        val a0 = this.second as ObjectRef
        val tq = this.third as RegionTracker
        val q = COROUTINE_SUSPENDED
        val ww: Fn
        var lp: ObjectRef
        var o1: Any?
        if (this.started) {
            lp = this.fourth as ObjectRef
            ww = this.fifth as Fn
            ResultChecks.throwIfFailed(o)
            o1 = o
        } else {
            ResultChecks.throwIfFailed(o)
            ww = this.fifth as Fn
            // Each step converts the current position through the request item and turns it into
            // an offset for the region's request. It scrolls by that offset and applies the amount
            // consumed back as a delta. A finished event ends the loop with Unit.
            val j = yw.reverseValue(yw.toFloat((a0.element as ResponseItem).position))
            val a = tq.request
            a.applyDelta(a.toFloat(ww.performScroll(1, a.reverseOffset(a.toOffset(j)))))
            if ((a0.element as ResponseItem).finished) return Unit
            val f = tq.events
            this.fifth = ww
            this.fourth = a0
            this.started = true
            // Waits for the next event from the region's queue; a result available without
            // suspending continues the loop directly.
            o1 = CoroutineHelpers.runBlockingScope(SuspendSource(f, null, 28), this)
            if (o1 === q) return q
            lp = a0
        }
        while (true) {
            // The new event replaces the current one. Its position packs x as float bits in the
            // high 32 bits and y in the low 32 bits, and both are fed to the trackers with the
            // event time.
            lp.element = o1
            val rq = a0.element as ResponseItem
            val e = tq.tracked
            val b = rq.time
            val x = rq.position
            (e.xTracker as AxisTracker).addPoint(java.lang.Float.intBitsToFloat((x shr 32).toInt()), b)
            (e.yTracker as AxisTracker).addPoint(java.lang.Float.intBitsToFloat((x and 4294967295L).toInt()), b)
            // One more queued event, if present, is also tracked and merged into the current one
            // before the scroll step.
            val rq1 = RegionTracker.pollEvent(tq.events)
            if (rq1 != null) {
                val e1 = tq.tracked
                val b1 = rq1.time
                val x1 = rq1.position
                (e1.xTracker as AxisTracker).addPoint(java.lang.Float.intBitsToFloat((x1 shr 32).toInt()), b1)
                (e1.yTracker as AxisTracker).addPoint(java.lang.Float.intBitsToFloat((x1 and 4294967295L).toInt()), b1)
                a0.element = (a0.element as ResponseItem).merge(rq1)
            }
            val j = yw.reverseValue(yw.toFloat((a0.element as ResponseItem).position))
            val a1 = tq.request
            a1.applyDelta(a1.toFloat(ww.performScroll(1, a1.reverseOffset(a1.toOffset(j)))))
            if ((a0.element as ResponseItem).finished) return Unit
            val f = tq.events
            this.fifth = ww
            this.fourth = a0
            this.started = true
            o1 = CoroutineHelpers.runBlockingScope(SuspendSource(f, null, 28), this)
            // Only a real suspension leaves the loop, which then returns COROUTINE_SUSPENDED.
            if (o1 === q) break
            lp = a0
        }
        return q
    }

    /**
     * Creates a fresh instance bound to the receiver and continuation and starts it. The receiver
     * is a ScaleSource for kind 3, an Fn for kind 8 and a CoroutineScope otherwise. Kind 0 returns
     * COROUTINE_SUSPENDED whatever its body returned; the others return the body's result.
     */
    override fun invoke(o: Any?, o1: Any?): Any? = when (kind.toInt()) {
        0 -> {
            (create(o1 as Continuation<*>, o as CoroutineScope) as MultiStepCoroutine).invokeSuspend(Unit)
            COROUTINE_SUSPENDED
        }
        3 -> (create(o1 as Continuation<*>, o as ScaleSource) as MultiStepCoroutine).invokeSuspend(Unit)
        8 -> (create(o1 as Continuation<*>, o as Fn) as MultiStepCoroutine).invokeSuspend(Unit)
        else -> (create(o1 as Continuation<*>, o as CoroutineScope) as MultiStepCoroutine).invokeSuspend(Unit)
    }

    /**
     * Copies the captured values into a new instance for the given continuation, in the argument
     * order each constructor expects, so every value returns to the same field. The receiver o
     * goes into fifth for kinds 0, 3, 5, 6, 7, 8 and 10 and is ignored by kinds 1, 2, 4 and 9;
     * kind 10 passes started along as its captured flag.
     */
    override fun create(g: Continuation<*>, o: Any?): Continuation<*> {
        val b = kind
        val a0 = this.second
        val o1 = this.first
        return when (b.toInt()) {
            0 -> MultiStepCoroutine(this.fourth as LocalToScreenHandler, this.third as Callback?, o1 as InputServiceAdapter, a0 as InputNode, g, 0).also { it.fifth = o }
            1 -> MultiStepCoroutine(this.fifth as FieldState, this.fourth as MutableState<Any?>, this.third as InputService, o1 as EditSource, a0 as InputOptions, g, 1)
            2 -> MultiStepCoroutine(this.fifth as RectRequester, this.fourth as SettingsState, this.third as FieldState, o1 as LayoutResultHolder, a0 as OffsetTranslator, g, 2)
            3 -> MultiStepCoroutine(this.fourth as LifecycleHolder, this.third as LifecycleState, o1 as CoroutineContext, a0 as Transformer, g, 3).also { it.fifth = o }
            4 -> MultiStepCoroutine(g, o1 as ModelDirectory, a0 as List<*>)
            5 -> MultiStepCoroutine(this.third as RecomposeRunner, o1 as RecomposeAction, a0 as Action, g, 5).also { it.fifth = o }
            6 -> MultiStepCoroutine(this.fourth as PointerScope, this.third as GestureSink, o1 as StateSink, a0 as DelegatingDensity, g, 6).also { it.fifth = o }
            7 -> MultiStepCoroutine(this.fourth as PointerScope, this.third as Callback, o1 as ContentFunction, a0 as Callback, g, 7).also { it.fifth = o }
            8 -> MultiStepCoroutine(this.third as RegionTracker, o1 as RequestItem, a0 as ObjectRef, g, 8).also { it.fifth = o }
            9 -> MultiStepCoroutine(this.fourth as MutableState<Any?>, this.third as List<*>, o1 as SuggestionSource, a0 as MutableState<Any?>, g, 9)
            else -> MultiStepCoroutine(this.fourth as SuggestionEngine, this.third as SelectionItem, this.started, o1 as Set<*>, a0 as Set<*>, g).also { it.fifth = o }
        }
    }
}
