/*
 * Gives the counter a fresh id from the resource registry, then runs a ScopeBlock for the owner
 * inside the given closable scope. When trackLifecycle is set, it then publishes a ScopeEvent
 * carrying the owner's hash, the new id and the owner. create parks the scope in phase, and the
 * first invokeSuspend reads it from there.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScopedCounterCoroutine(
    val counter: IntBox,
    val resources: ScopeManager,
    val owner: Any?,
    val trackLifecycle: Boolean,
    c: Continuation<Any?>?,
) : SuspendingBlock(2, c), Function2<ClosableScope, Continuation<Any?>?, Any?> {
    var activeCounter: IntBox? = null
    var label = 0
    var phase: Any? = null

    override fun invoke(lifecycle: ClosableScope, c: Continuation<Any?>?): Any? {
        return (create(c, lifecycle) as ScopedCounterCoroutine).invokeSuspend(Unit)
    }

    override fun create(c: Continuation<Any?>?, lifecycle: Any?): Continuation<Any?> {
        val o = ScopedCounterCoroutine(counter, resources, owner, trackLifecycle, c)
        o.phase = lifecycle
        return o
    }

    override fun invokeSuspend(raw: Any?): Any? {
        var outcome = raw
        when (label) {
            0, 1 -> {
                val target: IntBox
                val scope: ClosableScope
                if (label == 0) {
                    ResultChecks.throwOnFailure(outcome)
                    scope = phase as ClosableScope
                    val registry = resources.registry()
                    this.phase = scope
                    this.activeCounter = counter
                    label = 1
                    outcome = registry.counters.nextId.incrementAndGet()
                    target = counter
                } else {
                    target = activeCounter!!
                    scope = phase as ClosableScope
                    ResultChecks.throwOnFailure(outcome)
                }
                target.value = (outcome as Number).toInt()
                // The fields are cleared before the block runs, so the resumed state (label 2)
                // holds no scope or counter; the id is already written.
                this.phase = null
                this.activeCounter = null
                this.label = 2
                // A closed scope is refused only after the id is taken, so a failed start still
                // advances nextId.
                if (scope.closed.get()) {
                    throw IllegalStateException("This scope has already been closed.")
                }
                val r = ScopeRunner.run(scope.context, ScopeBlock(scope, owner, null), this)
                if (r === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            2 -> ResultChecks.throwOnFailure(outcome)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (trackLifecycle) {
            // A null owner publishes hash 0.
            resources.events.publish(ScopeEvent(owner?.hashCode() ?: 0, counter.value, owner))
        }
        return Unit
    }
}
