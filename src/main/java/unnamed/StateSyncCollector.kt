/*
 * Keeps a shared ObjectRef in step with values produced by owner.settingsFlow, in two modes picked
 * by switchId. Mode 1 runs in a scope and collects a value into a new ref each round. When that
 * value is a PendingChange, it calls applyPending and then runs a mode-0 collector on the same ref
 * through runCollector. That collector forwards each SettingsValue to its sink and writes
 * collected values back until the ref holds a StateBox or DataSourceState. Mode 1 then calls
 * applyState or reset.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StateSyncCollector : SuspendLambda, PairFunction {

	@JvmField var holder: ObjectRef? = null
	@JvmField var label: Int = 0
	@JvmField var data: Any? = null
	/**
	 * 0 selects the ref-following collector from the first constructor and 1 the scope-driven loop
	 * from the second; invoke and create keep the mode.
	 */
	@JvmField val switchId: Int
	/**
	 * In mode 0 this is the followed ref. In mode 1 it only saves the new ref across the collect
	 * suspension and is cleared before applyPending.
	 */
	@JvmField var ref: ObjectRef? = null
	@JvmField val owner: SyncController

	constructor(ref: ObjectRef?, owner: SyncController, completion: Continuation?) : super(2, completion) {
		switchId = 0
		this.ref = ref
		this.owner = owner
	}

	constructor(owner: SyncController, completion: Continuation?) : super(2, completion) {
		switchId = 1
		this.owner = owner
	}

	override fun invoke(value: Any?, completion: Any?): Any? {
		val unit = UnitObject.INSTANCE
		if (switchId == 0) {
			val sink = value as Action0?
			return (create(completion as Continuation?, sink) as StateSyncCollector).invokeSuspend(unit)
		}
		val scope = value as CoroutineScope?
		return (create(completion as Continuation?, scope) as StateSyncCollector).invokeSuspend(unit)
	}

	override fun create(completion: Continuation?, value: Any?): Continuation {
		val owner = this.owner
		if (switchId == 0) {
			val collector = StateSyncCollector(ref, owner, completion)
			collector.data = value
			return collector
		}
		val collector = StateSyncCollector(owner, completion)
		collector.data = value
		return collector
	}

	override fun invokeSuspend(result: Any?): Any? {
		var outcome = result
		var done: Any? = UnitObject.INSTANCE
		val owner = this.owner
		if (switchId == 0) {
			val source = ref
			val suspended = COROUTINE_SUSPENDED
			val step = label
			var target: ObjectRef? = null
			val sink: Action0?
			var resumed: Boolean
			if (step != 0) {
				if (step != 1) {
					Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				target = holder
				sink = data as Action0?
				ResultUtil.throwOnFailure(outcome)
				resumed = true
			} else {
				ResultUtil.throwOnFailure(outcome)
				sink = data as Action0?
				resumed = false
			}
			while (true) {
				val event: SyncEvent?
				if (resumed) {
					event = outcome as SyncEvent?
				} else {
					val current = source!!.value
					// The check runs before each collect, so a terminal value written on the
					// previous pass ends this collector with Unit.
					if (current is StateBox || current is DataSourceState) {
						break
					}
					val settings = if (current is SettingsValue) current else null
					if (settings != null) {
						sink!!.invoke(settings)
					}
					val channel = owner.settingsFlow
					if (channel != null) {
						data = sink
						holder = source
						label = 1
						outcome = channel.collect(this)
						if (outcome === suspended) {
							done = suspended
							break
						}
						target = source
						resumed = true
						continue
					}
					target = source
					event = null
				}
				target!!.value = event
				resumed = false
			}
			return done
		}

		val suspended = COROUTINE_SUSPENDED
		var scope: CoroutineScope? = null
		var current: CoroutineScope? = null
		var pendingRef: ObjectRef? = null
		var activeScope: CoroutineScope? = null
		var received: ObjectRef? = null
		var latest: ObjectRef? = null
		var step: Int
		// label records the last suspension: 1 after collect, 2 after applyPending, 3 after
		// runCollector, 4 after applyState, 5 after reset, and 6 after the cancellation reset. A
		// CancellationException from 3 leads to step 2, and one from 4 or 5 leads to step 6.
		when (label) {
			0 -> {
				ResultUtil.throwOnFailure(outcome)
				current = data as CoroutineScope?
				step = 3
			}
			1 -> {
				received = ref
				latest = holder
				current = data as CoroutineScope?
				ResultUtil.throwOnFailure(outcome)
				step = 4
			}
			2 -> {
				pendingRef = holder
				activeScope = data as CoroutineScope?
				ResultUtil.throwOnFailure(outcome)
				step = 5
			}
			3 -> {
				pendingRef = holder
				activeScope = data as CoroutineScope?
				step = try {
					ResultUtil.throwOnFailure(outcome)
					1
				} catch (e: CancellationException) {
					2
				}
			}
			4, 5 -> {
				scope = data as CoroutineScope?
				step = try {
					ResultUtil.throwOnFailure(outcome)
					0
				} catch (e: CancellationException) {
					6
				}
			}
			6 -> {
				scope = data as CoroutineScope?
				ResultUtil.throwOnFailure(outcome)
				step = 0
			}
			else -> {
				Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		while (true) {
			val event: SyncEvent?
			when (step) {
				0 -> {
					current = scope
					step = 3
					continue
				}
				1 -> {
					// Step 1 dispatches on what the nested collector left in the ref: a StateBox
					// goes to applyState, a DataSourceState to reset, and anything else starts the
					// next round.
					current = activeScope
					try {
						val state = pendingRef!!.value
						if (state is StateBox) {
							data = current
							holder = null
							label = 4
							if (owner.applyState(state, this) === suspended) {
								return suspended
							}
							step = 3
							continue
						}
						if (state is DataSourceState) {
							data = current
							holder = null
							label = 5
							if (owner.reset(this) === suspended) {
								return suspended
							}
							step = 3
							continue
						}
						step = 3
						continue
					} catch (e: CancellationException) {
						scope = current
						step = 6
						continue
					}
				}
				2 -> {
					scope = activeScope
					step = 6
					continue
				}
				3 -> {
					// Step 3 starts a round while Preconditions.check accepts the scope, and
					// otherwise returns Unit.
					if (Preconditions.check(current!!)) {
						received = ObjectRef()
						val channel = owner.settingsFlow
						if (channel != null) {
							data = current
							holder = received
							ref = received
							label = 1
							outcome = channel.collect(this)
							if (outcome === suspended) {
								return suspended
							}
							latest = received
							step = 4
							continue
						}
						latest = received
						event = null
					} else {
						return done
					}
				}
				4 -> event = outcome as SyncEvent?
				5 -> {
					try {
						// Runs a collector for the same reference until the pending state is resolved.
						val collector = StateSyncCollector(pendingRef, owner, null)
						data = activeScope
						holder = pendingRef
						label = 3
						if (owner.runCollector(collector, this) === suspended) {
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
					// Step 6 is reached only after a CancellationException. It resets the owner,
					// then restarts through step 0 with the saved scope.
					data = scope
					holder = null
					label = 6
					if (owner.reset(this) === suspended) {
						return suspended
					}
					step = 0
					continue
				}
			}
			received!!.value = event
			val state = latest!!.value
			// Only a PendingChange leads into applyPending and the nested collector; any other
			// value goes back to step 3.
			if (state !is PendingChange) {
				step = 3
				continue
			}
			data = current
			holder = latest
			ref = null
			label = 2
			if (owner.applyPending(state, this) === suspended) {
				return suspended
			}
			pendingRef = latest
			activeScope = current
			step = 5
		}
	}
}
