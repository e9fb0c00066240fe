/*
 * Tracks one press-and-drag gesture over a row of items as a hand-written suspend state machine.
 * It waits for the first down, reports pressed and start, and launches a LongPressWatcher that
 * shares the dragging and dismissed flags. It then reads Main-pass events for the same pointer id.
 * While dragging is set, each new index from computeIndex goes to indexSink with feedback. Both
 * the normal exit and the failing exit cancel the watcher and report pressed false and index -1.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SliderDragTracker(
	@JvmField val performFeedback: Callback0,
	@JvmField val pressedSink: Action0,
	@JvmField val onStart: Callback0,
	@JvmField val scope: CoroutineScope,
	@JvmField val blockedState: StateHolder?,
	@JvmField val slopSquared: Float,
	@JvmField val indexSink: Action0,
	@JvmField val onSelect: Action0,
	@JvmField val layouts: Array<LayoutCoords?>,
	@JvmField val itemWidth: Float,
	@JvmField val itemCount: Int,
	@JvmField val scrollOffset: Callback0,
	@JvmField val viewportWidth: Callback0,
	completion: Continuation?
) : CoroutineBase(completion), PairFunction {

	/**
	 * These fields keep the locals across a suspension. label picks the resume point: 0 starts
	 * fresh, 1 resumes after awaitFirstDown, 2 resumes after awaitEvent, and any other value is
	 * rejected.
	 */
	@JvmField var pointer: Pointer? = null
	@JvmField var flag: Flag? = null
	@JvmField var jobRef: ObjectRef? = null
	@JvmField var dismissedFlag: Flag? = null
	@JvmField var lastIndex: Int = 0
	@JvmField var label: Int = 0
	@JvmField var input: Any? = null

	override fun invoke(value: Any?, completion: Any?): Any? {
		val pointerScope = value as PointerScope?
		return (create(completion as Continuation?, pointerScope) as SliderDragTracker).invokeSuspend(UnitObject.INSTANCE)
	}

	override fun create(completion: Continuation?, value: Any?): Continuation {
		val scrollOffset = this.scrollOffset
		val viewportWidth = this.viewportWidth
		val tracker = SliderDragTracker(
			performFeedback, pressedSink, onStart, scope, blockedState, slopSquared, indexSink, onSelect,
			layouts, itemWidth, itemCount, scrollOffset, viewportWidth, completion
		)
		tracker.input = value
		return tracker
	}

	override fun invokeSuspend(result: Any?): Any? {
		val pointerScope = input as PointerScope?
		val suspended = COROUTINE_SUSPENDED
		val state = label
		val feedback = performFeedback
		val pressed = pressedSink
		val indexSink = this.indexSink
		val down: Pointer
		val dragging: Flag
		val job: ObjectRef
		val dismissed: Flag
		var currentIndex = 0
		var event: Any? = null
		var resumed: Boolean
		var failure: Throwable? = null
		// Resuming after awaitEvent restores the saved locals. A failed result is kept in failure
		// rather than thrown, so the cleanup at the end still runs.
		if (state == 2) {
			currentIndex = lastIndex
			dismissed = dismissedFlag!!
			job = jobRef!!
			dragging = flag!!
			down = pointer!!
			try {
				ResultUtil.throwOnFailure(result)
				event = result
			} catch (e: Throwable) {
				failure = e
			}
			resumed = true
		} else {
			val first: Any?
			if (state == 1) {
				ResultUtil.throwOnFailure(result)
				first = result
			} else if (state == 0) {
				ResultUtil.throwOnFailure(result)
				input = pointerScope
				label = 1
				first = PointerGestures.awaitFirstDown(pointerScope!!, this, 2)
				if (first === suspended) {
					return suspended
				}
			} else {
				Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
				return null
			}
			down = first as Pointer
			down.consume()
			feedback.invoke()
			dragging = Flag()
			job = ObjectRef()
			dismissed = Flag()
			try {
				pressed.invoke(true)
				onStart.invoke()
				// The job sits in an ObjectRef so cancelAndReset and both exits can cancel the
				// same watcher. A throw here skips the event loop and goes straight to the failure
				// exit.
				job.value = Launcher.launch(scope, null, null, LongPressWatcher(dismissed, blockedState, dragging, indexSink, feedback, null), 3)
			} catch (e: Throwable) {
				failure = e
			}
			resumed = false
		}

		while (failure == null) {
			if (!resumed) {
				try {
					input = pointerScope
					pointer = down
					flag = dragging
					jobRef = job
					dismissedFlag = dismissed
					lastIndex = currentIndex
					label = 2
					event = pointerScope!!.awaitEvent(PointerPass.Main, this)
				} catch (e: Throwable) {
					failure = e
					break
				}
				if (event === suspended) {
					return suspended
				}
				resumed = true
				continue
			}
			val blocked = blockedState
			try {
				// Look up the change that belongs to the pointer that started the gesture.
				var match: Any? = null
				val iterator = (event as PointerEvent).changes.iterator()
				while (iterator.hasNext()) {
					val candidate = iterator.next()
					if (Equality.areEqual((candidate as Pointer).id, down.id)) {
						match = candidate
						break
					}
				}
				val change = match as Pointer? ?: break
				val position = change.position
				if (!change.pressed) {
					change.consume()
					break
				}
				// A true blocked state ends the gesture at once. cancelAndReset clears dragging,
				// so the normal exit will not call onSelect.
				if (blocked != null && blocked.value as Boolean) {
					cancelAndReset(dismissed, job, dragging, indexSink)
					change.consume()
					break
				}
				// Positions pack x as float bits in the high 32 bits and y in the low 32. For
				// example, a down at (10, 10) and a change at (13, 14) give dx 3 and dy 4, a
				// squared distance of 25. That dismisses the gesture if slopSquared is below 25
				// and dragging is still false.
				val x = (position shr 32).toInt()
				val dx = Float.fromBits(x) - Float.fromBits((down.position shr 32).toInt())
				val dy = Float.fromBits((position and 0xffffffffL).toInt()) -
						Float.fromBits((down.position and 0xffffffffL).toInt())
				// Moving past the slop before the drag has started dismisses the gesture.
				if (!dragging.value && (!dismissed.value && dy * dy + dx * dx > slopSquared)) {
					cancelAndReset(dismissed, job, dragging, indexSink)
				}
				// This code never sets dragging to true itself; it only reads it and clears it in
				// cancelAndReset. The index is reported only when it changes.
				if (dragging.value) {
					val index = computeIndex(layouts, itemWidth, itemCount, scrollOffset, viewportWidth, change.position)
					if (index != currentIndex) {
						indexSink.invoke(index)
						feedback.invoke()
						currentIndex = index
					}
					change.consume()
				}
			} catch (e: Throwable) {
				failure = e
				break
			}
			resumed = false
		}

		if (failure == null) {
			val runningJob = job.value as Job?
			runningJob?.cancel(null)
			pressed.invoke(false)
			indexSink.invoke(-1)
			val blocked = blockedState
			// onSelect gets the last reported index only if dragging is still set, the gesture was
			// never dismissed, and it is not blocked at exit.
			if ((blocked == null || !(blocked.value as Boolean)) && dragging.value && !dismissed.value) {
				onSelect.invoke(currentIndex)
			}
			return UnitObject.INSTANCE
		}
		val runningJob = job.value as Job?
		runningJob?.cancel(null)
		pressed.invoke(false)
		indexSink.invoke(-1)
		throw failure
	}

	companion object {

		/**
		 * Sends -1 only if dragging was set and then clears it, so repeated calls report -1 at
		 * most once.
		 */
		@JvmStatic
		fun cancelAndReset(dismissedFlag: Flag, jobRef: ObjectRef, flag: Flag, sink: Action0) {
			dismissedFlag.value = true
			val job = jobRef.value as Job?
			job?.cancel(null)
			if (flag.value) {
				flag.value = false
				sink.invoke(-1)
			}
		}

		/**
		 * Floors the distance over step and clamps the result to 0..count-1. A count of 0, or a
		 * step of zero or less, yields 0. Without coordinates, x 130 with step 50 gives floor(2.6)
		 * = 2, x -10 clamps to 0, and x 500 with count 4 clamps to 3.
		 */
		@JvmStatic
		fun computeIndex(samples: Array<LayoutCoords?>, step: Float, count: Int, minProvider: Callback0, maxProvider: Callback0, position: Long): Int {
			val coords = samples[0]
			if (coords == null) {
				// Without layout coordinates the x position maps directly onto the item grid.
				val pos = Float.fromBits((position shr 32).toInt())
				if (count > 0 && !(step <= 0.0f)) {
					return RangeUtil.clampInt(Math.floor(((pos - 0.0f) / step).toDouble()).toFloat().toInt(), 0, count - 1)
				}
			} else {
				val minValue = (minProvider.invoke() as Number).toFloat()
				val offsetX = Float.fromBits((coords.toLocal(position) shr 32).toInt()) - minValue
				val centre = (coords.getSize() shr 32).toInt() / 2.0f
				val centreX = Float.fromBits(
					(coords.toLocal((centre.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)) shr 32).toInt()
				) - minValue
				val maxValue = (maxProvider.invoke() as Number).toFloat()
				val contentWidth = count * step
				// When the items are narrower than maxValue, the inset follows the centre. For
				// example, count 3, step 40, maxValue 300 and centreX 150 give an inset of 130,
				// which lies within 0..180, so offsetX 175 maps to floor(45 / 40) = 1.
				val inset = if (count > 0 && !(step <= 0.0f) && !(contentWidth >= maxValue))
					RangeUtil.clampFloat(centreX - step / 2.0f, 0.0f, maxValue - contentWidth)
				else
					0.0f
				if (count > 0 && !(step <= 0.0f)) {
					return RangeUtil.clampInt(Math.floor(((offsetX - inset) / step).toDouble()).toFloat().toInt(), 0, count - 1)
				}
			}
			return 0
		}
	}
}
