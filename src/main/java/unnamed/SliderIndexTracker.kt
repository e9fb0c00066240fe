/*
 * Tracks one press in a pointer-input scope as a slider over count cells. After the first down it
 * launches a PeriodicSampler and follows the pressed pointer's changes; while the shared active
 * flag is set, it maps the pointer's x to a cell index. stage records the suspension point: 0 at
 * start, 1 after the first-down wait, 2 after each pointer-event wait. Before each wait, every
 * local, including the Ref objects shared with the sampler, is copied into fields. When the
 * pointer is released, lost, or the enabled state turns true, the loop ends by cancelling the
 * sampler and calling indexSink(false) and rebuilding(-1). resultSink gets the final index only
 * for an active, uncancelled selection. A thrown error gets the same cleanup without a result and
 * is rethrown.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class SliderIndexTracker(
    @JvmField val onTick: Action,
    @JvmField val indexSink: (Any?) -> Any?,
    @JvmField val scope: AwaitPointerEventScope?,
    @JvmField val samples: FloatArray?,
    @JvmField val onStart: Action,
    @JvmField val coroutineScope: CoroutineScope?,
    @JvmField val enabled: MutableState<Any?>?,
    @JvmField val threshold: Float,
    @JvmField val rebuilding: (Any?) -> Any?,
    @JvmField val resultSink: (Any?) -> Any?,
    @JvmField val onRepeat: Action?,
    @JvmField val count: Int,
    @JvmField val coordinates: Array<LayoutCoordinates?>,
    @JvmField val step: Float,
    @JvmField val offsetProvider: Action?,
    @JvmField val widthProvider: Action?,
    completion: Continuation<Any?>?,
) : qg3(2, completion), Function2<Any?, Any?, Any?> {
    lateinit var down: PointerInputChange
    lateinit var activeRef: Ref.BooleanRef
    lateinit var indexRef: Ref.IntRef
    lateinit var jobRef: Ref.ObjectRef<Any?>
    /**
     * Set by cancelSelection; a cancelled press never reports a result.
     */
    lateinit var cancelledRef: Ref.BooleanRef
    /**
     * Latest position of the pressed pointer, packed with x in the high half.
     */
    lateinit var lastRef: Ref.LongRef
    /**
     * Press position that movement is measured from, to decide when an active selection starts
     * following the pointer.
     */
    lateinit var anchorRef: Ref.LongRef
    /**
     * Stays 0 until the pointer moves more than threshold from anchor while active; only after
     * that does the index follow the pointer.
     */
    @JvmField var moved: Int = 0
    /**
     * Suspension point for s; any value other than 0, 1 or 2 makes s fail.
     */
    @JvmField var stage: Byte = 0
    @JvmField var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val pointerScope = p1 as AwaitPointerEventScope?
        return (q(p2 as Continuation<Any?>?, pointerScope) as SliderIndexTracker).s(Unit)
    }

    /**
     * Builds a fresh tracker with the same callbacks and keeps the pointer scope in receiver for
     * s.
     */
    override fun q(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val offsetProvider = this.offsetProvider
        val widthProvider = this.widthProvider
        val tracker = SliderIndexTracker(
            onTick, indexSink, scope, samples, onStart, coroutineScope, enabled, threshold, rebuilding,
            resultSink, onRepeat, count, coordinates, step, offsetProvider, widthProvider, completion,
        )
        tracker.receiver = value
        return tracker
    }

    override fun s(result: Any?): Any? {
        val pointerScope = receiver as AwaitPointerEventScope?
        val suspended = COROUTINE_SUSPENDED
        val state = stage
        val onTick = onTick
        val indexSink = indexSink
        val rebuilding = rebuilding
        val down: PointerInputChange
        val active: Ref.BooleanRef
        val index: Ref.IntRef
        val job: Ref.ObjectRef<Any?>
        val cancelled: Ref.BooleanRef
        val last: Ref.LongRef
        val anchor: Ref.LongRef
        var moved = 0
        var event: Any? = null
        var pending = false
        var failure: Throwable? = null
        // Resume from a pointer-event wait: reload the saved locals and treat the result as the
        // pending event; a failed result becomes the failure that ends the loop with cleanup.
        if (state.toInt() == 2) {
            moved = this.moved
            anchor = anchorRef
            last = lastRef
            cancelled = cancelledRef
            job = jobRef
            index = indexRef
            active = activeRef
            down = this.down
            try {
                ResultChecks.throwIfFailed(result)
                event = result
                pending = true
            } catch (t: Throwable) {
                failure = t
            }
        } else {
            val first: Any?
            if (state.toInt() != 0) {
                if (state.toInt() != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwIfFailed(result)
                first = result
            } else {
                ResultChecks.throwIfFailed(result)
                receiver = pointerScope
                stage = 1
                // Stage 1 is set first, so a later resume lands in the branch that takes the
                // result as the down.
                first = TapGestures.awaitFirstDownDefault(pointerScope, this, 2)
                if (first === suspended) {
                    return suspended
                }
            }
            down = first as PointerInputChange
            down.consume()
            // The consumed down's position becomes both last and anchor.
            val start = down.position.packed
            onTick.invoke()
            active = Ref.BooleanRef()
            index = Ref.IntRef()
            // These refs are passed to the PeriodicSampler below, so both sides read and write the
            // same objects.
            job = Ref.ObjectRef()
            cancelled = Ref.BooleanRef()
            last = Ref.LongRef()
            last.value = start
            anchor = Ref.LongRef()
            anchor.value = start
            try {
                indexSink.invoke(true)
                KeyboardGestures.trackStart(scope, samples, start)
                onStart.invoke()
                // The sampler's Job is kept in job so that cancelSelection and the cleanup can
                // cancel it.
                job.value = CoroutineUtils.launch(
                    coroutineScope, null, null,
                    PeriodicSampler(
                        cancelled, this.enabled, active, anchor, last, index, onRepeat, count,
                        this.rebuilding, this.onTick, null,
                    ),
                    3,
                )
                // Start with no movement and no event in hand, so the loop first waits for a
                // pointer event.
                moved = 0
                pending = false
            } catch (t: Throwable) {
                failure = t
            }
        }
        if (failure == null) {
            // Follow the pressed pointer until it is released or the selection is cancelled
            while (true) {
                var current: PointerInputChange? = null
                try {
                    // With no event in hand, save every local to the fields and set stage 2 before
                    // waiting; an event returned without suspending is handled on the next pass.
                    if (!pending) {
                        receiver = pointerScope
                        this.down = down
                        activeRef = active
                        indexRef = index
                        jobRef = job
                        cancelledRef = cancelled
                        lastRef = last
                        anchorRef = anchor
                        this.moved = moved
                        stage = 2
                        event = TapGestures.awaitPointerEvent(pointerScope!!, PointerEventPass.Main, this)
                        if (event === suspended) {
                            return suspended
                        }
                        pending = true
                        continue
                    }
                    // Look for the change with the down's id; if there is none, current stays null
                    // and the press ends.
                    val changes = (event as PointerEvent).changes.iterator()
                    var match: Any? = null
                    do {
                        if (!changes.hasNext()) {
                            match = null
                            break
                        }
                        match = changes.next()
                    } while ((match as PointerInputChange).id != down.id)
                    current = match as PointerInputChange?
                } catch (t: Throwable) {
                    failure = t
                    break
                }
                val enabled = this.enabled
                if (current != null) {
                    var position = 0L
                    var dx = 0.0f
                    var dy = 0.0f
                    var wasSelecting = false
                    var proceed = false
                    try {
                        position = current.position.packed
                        // A released pointer is consumed and ends the press; enabled being true
                        // cancels the selection and also ends it.
                        if (!current.pressed) {
                            current.consume()
                        } else if (enabled != null && enabled.value as Boolean) {
                            cancelSelection(cancelled, job, active, rebuilding)
                            current.consume()
                        } else {
                            last.value = position
                            // Offset from the down position, read from the packed float halves.
                            dx = Float.fromBits((position shr 32).toInt()) - Float.fromBits((down.position.packed shr 32).toInt())
                            dy = Float.fromBits((position and 0xffffffffL).toInt()) -
                                Float.fromBits((down.position.packed and 0xffffffffL).toInt())
                            wasSelecting = active.value
                            proceed = true
                        }
                    } catch (t: Throwable) {
                        failure = t
                        break
                    }
                    if (proceed) {
                        val threshold = this.threshold
                        // Before the selection is active, moving too far cancels it; threshold is
                        // compared with the squared distance, so with threshold 100 a move of (6,
                        // 8) keeps it and (8, 8) cancels.
                        if (!wasSelecting) {
                            try {
                                if (!cancelled.value && dy * dy + dx * dx > threshold) {
                                    cancelSelection(cancelled, job, active, rebuilding)
                                }
                            } catch (t: Throwable) {
                                failure = t
                                break
                            }
                        }
                        try {
                            // Once active, the index follows only after the pointer leaves anchor
                            // by more than threshold (squared), which sets moved to 1 for the rest
                            // of the press.
                            if (active.value && moved == 0) {
                                val delta = Offsets.minus(position, anchor.value)
                                val deltaX = Float.fromBits((delta shr 32).toInt())
                                val deltaY = Float.fromBits((delta and 0xffffffffL).toInt())
                                if (deltaY * deltaY + deltaX * deltaX > threshold) {
                                    moved = 1
                                }
                            }
                            val selecting = active.value
                            // While active but not yet moved, the change is consumed without
                            // updating the index; when not active, it is left unconsumed.
                            if (selecting && moved == 0) {
                                current.consume()
                            } else if (selecting) {
                                val newIndex = indexAt(coordinates, step, count, offsetProvider, widthProvider, current.position.packed)
                                // The callbacks run only when the cell actually changes, so small
                                // moves inside one cell cause no rebuild.
                                if (newIndex != index.value) {
                                    index.value = newIndex
                                    rebuilding.invoke(newIndex)
                                    onTick.invoke()
                                }
                                current.consume()
                            }
                        } catch (t: Throwable) {
                            failure = t
                            break
                        }
                        // The event has been handled; the next pass waits for a new one.
                        pending = false
                        continue
                    }
                }
                (job.value as Job?)?.cancel(null)
                indexSink.invoke(false)
                rebuilding.invoke(-1)
                // A result is reported only when enabled is not true, the selection is active and
                // it was never cancelled.
                if ((enabled == null || !(enabled.value as Boolean)) && active.value && !cancelled.value) {
                    val finalIndex = index.value
                    resultSink.invoke(finalIndex)
                }
                return Unit
            }
        }
        (job.value as Job?)?.cancel(null)
        indexSink.invoke(false)
        rebuilding.invoke(-1)
        // The failure path runs the same cleanup but reports no result before rethrowing.
        throw failure!!
    }

    companion object {
        /**
         * Marks the press cancelled and cancels the sampler job if there is one; onIndex is
         * dereferenced and called with -1 only when the selection was active.
         */
        @JvmStatic
        fun cancelSelection(cancelled: Ref.BooleanRef, job: Ref.ObjectRef<Any?>, active: Ref.BooleanRef, onIndex: ((Any?) -> Any?)?) {
            cancelled.value = true
            val handle = job.value as Job?
            handle?.cancel(null)
            if (active.value) {
                active.value = false
                onIndex!!.invoke(-1)
            }
        }

        /**
         * Maps a packed position to a cell in [0, count - 1], and returns 0 when count or step is
         * not positive. Without coordinates, x divided by step is floored: with step 50, x 130
         * gives 2, and x -10 gives -1, clamped to 0.
         */
        @JvmStatic
        fun indexAt(
            coords: Array<LayoutCoordinates?>,
            step: Float,
            count: Int,
            offset: Action?,
            width: Action?,
            position: Long,
        ): Int {
            val bounds = coords[0]
            if (bounds == null) {
                val x = Float.fromBits((position shr 32).toInt())
                if (count > 0 && !(step <= 0.0f)) {
                    return (Math.floor(((x - 0.0f) / step).toDouble()).toFloat().toInt()).coerceIn(0, count - 1)
                }
            } else {
                // With coordinates, both the mapped x and the mapped center of the layout are
                // shifted by the scroll offset from offset.
                val scrollOffset = (offset!!.invoke() as Number).toFloat()
                val localX = Float.fromBits((bounds.mapOffset(position) shr 32).toInt()) - scrollOffset
                // The high half of sizeBits is read as an integer width, so a 200-wide layout
                // gives 100.
                val halfWidth = (bounds.sizeBits() shr 32).toInt() / 2.0f
                val centerX = Float.fromBits(
                    (bounds.mapOffset(
                        (halfWidth.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                    ) shr 32).toInt()
                ) - scrollOffset
                val total = (width!!.invoke() as Number).toFloat()
                val span = count * step
                // Center the cells under the view when they don't fill the available width
                val start = if (count > 0 && !(step <= 0.0f) && !(span >= total)) {
                    (centerX - step / 2.0f).coerceIn(0.0f, total - span)
                } else {
                    0.0f
                }
                // The clamp range above is valid because that branch needs span below total. With
                // count 3, step 40, total 300 and centerX 150, start is 130, and localX 175 gives
                // floor(45 / 40) = 1.
                if (count > 0 && !(step <= 0.0f)) {
                    return (Math.floor(((localX - start) / step).toDouble()).toFloat().toInt()).coerceIn(0, count - 1)
                }
            }
            return 0
        }
    }
}
