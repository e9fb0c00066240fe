/*
 * Runs one of three store-related suspend bodies, chosen by switchId, against a single captured
 * StoreCore. invoke asks create for a fresh instance bound to the given continuation and starts it
 * with invokeSuspend(Unit). From then on, label records the resume point, so a resume re-enters
 * invokeSuspend and skips the steps already done. Body 0 initializes the store. Body 1 waits for
 * the store's initialization task and then collects its version updates. Body 2 returns the
 * current StoreState or a ReadFailure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Each instance is single-use because its label advances as it suspends. For that reason invoke
 * never runs the receiver itself, only a copy made by create.
 */
class ChainSuspendLambda : SuspendLambdaBase, TripleFunction {
    var label: Int = 0
    val switchId: Int
    val captured1: StoreCore

    constructor(captured1: StoreCore, completion: Continuation?, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        this.captured1 = captured1
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        return when (switchId) {
            0 -> {
                val collector = o as ValueCollector?
                (create(o1 as Continuation?, collector) as ChainSuspendLambda).invokeSuspend(unit)
            }
            1 -> {
                val scope = o as TaskScope?
                (create(o1 as Continuation?, scope) as ChainSuspendLambda).invokeSuspend(unit)
            }
            else -> {
                val scope = o as TaskScope?
                (create(o1 as Continuation?, scope) as ChainSuspendLambda).invokeSuspend(unit)
            }
        }
    }

    /**
     * The argument o is not stored. The copy keeps only captured1 and the switchId, and any
     * switchId above 1 comes back as body 2.
     */
    override fun create(completion: Continuation?, o: Any?): Continuation? {
        val p = captured1
        return when (switchId) {
            0 -> ChainSuspendLambda(p, completion, 0)
            1 -> ChainSuspendLambda(p, completion, 1)
            else -> ChainSuspendLambda(p, completion, 2)
        }
    }

    override fun invokeSuspend(obj: Any?): Any? {
        var unit: Any? = Unit
        val p = captured1
        when (switchId) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(obj)
                    } else {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    // label is set to 1 before the call. If initialize suspends, the resume then
                    // lands in the label 1 branch and ends with Unit.
                    ResultChecks.throwOnFailure(obj)
                    this.label = 1
                    if (p.initialize(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(obj)
                            return unit
                        }
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val initTask = p.initTask
                    this.label = 1
                    // If the signal is already complete, the await does not suspend. Control then
                    // falls straight through to the collection below, the same path a resume at
                    // label 1 takes.
                    if ((initTask.finished as CompletionSignal).await(this) === suspended) {
                        return suspended
                    }
                }
                // The buffered versionUpdates flow is collected by a StoreCollectorLambda bound to
                // this store. Label 2 means the coroutine ends with Unit once collect resumes it.
                val updates = FlowOperators.withBuffer(p.connection().versionUpdates, -1)
                val collector = StoreCollectorLambda(1)
                collector.store = p
                this.label = 2
                if (updates.collect(collector, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                val stateHolder = p.stateHolder
                val suspended = COROUTINE_SUSPENDED
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(obj)
                            return obj as StoreState?
                        }
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(obj)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    // A store already in FinalState is returned as it is, without initializing or
                    // reading.
                    if (stateHolder.current() is FinalState) {
                        return stateHolder.current()
                    }
                    // Two kinds of failure are caught here: those thrown synchronously by
                    // ensureInitialized and those delivered on a label 1 resume. Both are held in
                    // failure and become a ReadFailure(-1) that carries the cause, instead of
                    // propagating.
                    try {
                        this.label = 1
                        if (p.ensureInitialized(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    val readFailure = ReadFailure(-1)
                    readFailure.cause = failure
                    return readFailure
                }
                this.label = 2
                // A successful initialization leads to readCurrent(false, this). If that suspends,
                // the label 2 branch later returns the resumed value cast to StoreState.
                val current = p.readCurrent(false, this)
                if (current === suspended) {
                    return suspended
                }
                return current as StoreState?
            }
        }
    }
}
