/*
 * Implements a two-argument suspend lambda in three forms chosen by the constructor, each run on a
 * fresh copy made by q. Variant 0 collects one flow from a shared array into a shared channel and
 * decrements a shared AtomicInteger on every exit, so the collector that brings it to zero calls
 * b(null) on the channel. Variant 1 loads the setup settings, checks microphone and notification
 * permissions and the gateway, and then either publishes a permission-repair state to uiState or
 * starts a session with a random UUID. Variant 2 calls the worker's execute between two calls on
 * its mutex. The fields change meaning per variant, so any resume must read them as its own
 * variant stored them.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Process
import java.lang.invoke.VarHandle
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * Suspend lambda with three variants: collecting one flow into a shared channel,
 * running the setup permission and gateway checks, and running a worker under its mutex.
 */
class SetupCoroutine : mw2, hr0<Any?, Any?, Any?> {

    /**
     * Step counter for variants 0 and 1; variant 2 keeps its step in store and uses this field for
     * a saved value.
     */
    @JvmField var state = 0
    @JvmField val variant: Int
    /**
     * Holds the AtomicInteger for variant 0, the SetupManager for variant 1, and the worker across
     * the mutex call for variant 2.
     */
    @JvmField var payload: Any? = null
    @JvmField val source: Any?
    @JvmField var store = 0
    /**
     * Holds the flow array for variant 0, the loaded settings while the gateway load is suspended
     * in variant 1, and the mutex for variant 2.
     */
    @JvmField var callback: Any? = null

    constructor(fms: Array<fm0<Any?>>, i: Int, integer: AtomicInteger, channel: kl<Any?>, c1: Continuation<Any?>?) : super(2, c1) {
        variant = 0
        callback = fms
        store = i
        payload = integer
        source = channel
    }

    constructor(worker: GuardedWorker, c1: Continuation<Any?>?) : super(2, c1) {
        variant = 2
        source = worker
    }

    constructor(manager: SetupManager, mode: SetupMode, i: Int, c1: Continuation<Any?>?) : super(2, c1) {
        variant = 1
        payload = manager
        source = mode
        store = i
    }

    /**
     * o is ignored by the copy that q builds; each invocation runs a new instance starting from
     * step 0.
     */
    override fun h(o: Any?, o1: Any?): Any? {
        val unit = Unit
        val completion = o1 as Continuation<Any?>
        return when (variant) {
            0 -> (q(completion, o) as SetupCoroutine).s(unit)
            1 -> (q(completion, o) as SetupCoroutine).s(unit)
            else -> (q(completion, o) as SetupCoroutine).s(unit)
        }
    }

    /**
     * Rebuilds an instance from the fields that the matching constructor set, so the copy starts
     * at step 0 with only its constructor inputs.
     */
    override fun q(c1: Continuation<Any?>, o: Any?): Continuation<Any?> {
        val captured = source
        return when (variant) {
            0 -> SetupCoroutine(callback as Array<fm0<Any?>>, store, payload as AtomicInteger, captured as kl<Any?>, c1)
            1 -> SetupCoroutine(payload as SetupManager, captured as SetupMode, store, c1)
            else -> SetupCoroutine(captured as GuardedWorker, c1)
        }
    }

    override fun s(o: Any?): Any? {
        var result: Any? = Unit
        return when (variant) {
            0 -> {
                // Collects one flow into the shared channel; the last finished collector closes it.
                val counter = payload as AtomicInteger
                // For example, if the counter starts at 3 for three collectors, only the third one
                // to finish, whether normally or with an exception, sees 0 and calls
                // channel.b(null).
                val channel = source as kl<Any?>
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        mx1.t(o)
                    } catch (e: Throwable) {
                        // A failure delivered on resume still counts as finishing, so the counter
                        // is decremented before the exception propagates.
                        if (counter.decrementAndGet() == 0) {
                            channel.b(null)
                        }
                        throw e
                    }
                } else {
                    mx1.t(o)
                    try {
                        val flows = callback as Array<fm0<Any?>>
                        val index = store
                        val flow = flows[index]
                        val collector = aw()
                        collector.Q = channel
                        collector.R = index
                        // Store-store fence: the writes to the collector's Q and R fields are not
                        // reordered after the stores that follow, including those made when the
                        // collector is passed to the flow.
                        VarHandle.storeStoreFence()
                        state = 1
                        if (flow.a(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        if (counter.decrementAndGet() == 0) {
                            channel.b(null)
                        }
                        throw e
                    }
                }
                // Reached when the flow returns without suspending or after a successful resume.
                if (counter.decrementAndGet() == 0) {
                    channel.b(null)
                }
                result
            }
            1 -> {
                // Steps: 0 loads the settings, 1 resumes with them, 2 resumes with the loaded
                // gateway, and 3 resumes after startSession.
                val mode = source as SetupMode
                val manager = payload as SetupManager
                val uiState = manager.uiState
                val logger = manager.logger
                val context: Context = manager.context
                val repository = manager.repository
                val suspended = COROUTINE_SUSPENDED
                val label = state
                val settings: SetupSettings
                val gateway: String?
                if (label == 2) {
                    // The settings were kept in callback before the gateway load suspended,
                    // because the local variables do not survive the suspension.
                    settings = callback as SetupSettings
                    mx1.t(o)
                    gateway = o as String?
                } else {
                    val loaded: Any?
                    if (label == 0) {
                        mx1.t(o)
                        state = 1
                        loaded = ak1.x(repository.settings, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        mx1.t(o)
                        loaded = o
                    } else if (label == 3) {
                        mx1.t(o)
                        return result
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    settings = loaded as SetupSettings
                    val gatewayOptional = settings.gatewayOptional
                    val missing = il2<MissingRequirement>()
                    // checkPermission returns 0 (PERMISSION_GRANTED) only when the permission is
                    // held, so any other value records the requirement as missing.
                    if (context.checkPermission("android.permission.RECORD_AUDIO", Process.myPid(),
                            Process.myUid()) != 0) {
                        missing.add(MissingRequirement.MICROPHONE)
                    }
                    // The notification permission is only checked on API 33 (TIRAMISU) and later;
                    // on older releases it never appears in the list.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        context.checkPermission("android.permission.POST_NOTIFICATIONS", Process.myPid(),
                            Process.myUid()) != 0) {
                        missing.add(MissingRequirement.NOTIFICATIONS)
                    }
                    // This check reads only the stored settings; the gateway value loaded later is
                    // checked separately.
                    if (!settings.isGatewayConfigured() && !gatewayOptional) {
                        missing.add(MissingRequirement.GATEWAY_NOT_CONFIGURED)
                    }
                    val built = nz1.d(missing)
                    // If any requirement was recorded, the flow ends here with a PERMISSION_REPAIR
                    // state carrying them, and the gateway is not loaded.
                    if (!built.Q.isEmpty()) {
                        logger.log("setup", mode.name)
                        val repair = SetupState(null, SetupStep.PERMISSION_REPAIR, null, null, 0L, built, 28669)
                        uiState.j(null, repair)
                        return result
                    }
                    if (gatewayOptional) {
                        gateway = null
                    } else {
                        // The settings are kept and state is set to 2 before the load, so that a
                        // suspended resume restores them and skips the permission checks.
                        callback = settings
                        state = 2
                        val fetched = repository.loadGateway(this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        gateway = fetched as String?
                    }
                }
                // Second gateway check: for example, when gatewayOptional is false and the
                // settings count as configured but the load returns "", the repair state carries
                // only GATEWAY_NOT_CONFIGURED.
                if (!settings.gatewayOptional && (gateway == null || gateway.length == 0)) {
                    logger.log("setup", mode.name)
                    val repair = SetupState(null, SetupStep.PERMISSION_REPAIR, null, null, 0L,
                        nz1.n(MissingRequirement.GATEWAY_NOT_CONFIGURED), 28669)
                    uiState.j(null, repair)
                    return result
                }
                val uuid = UUID.randomUUID()
                val index = store
                // callback is cleared before the last suspension point, so the settings are not
                // kept on this instance while startSession runs.
                callback = null
                state = 3
                // store carries the int given at construction through to startSession, together
                // with a new random UUID for each run.
                if (manager.startSession(mode, settings, gateway, uuid, index, this) !== suspended) {
                    return result
                }
                result = suspended
                result
            }
            else -> {
                // Runs the worker while holding its mutex, releasing it on every exit.
                val suspended = COROUTINE_SUSPENDED
                // This variant keeps its step in store: 0 makes the mutex call, 1 resumes after
                // it, and 2 resumes after execute; state only carries lockState across the
                // suspension.
                val label = store
                val mutex: sr1
                if (label == 2) {
                    mutex = callback as sr1
                    try {
                        mx1.t(o)
                    } catch (e: Throwable) {
                        // A failure on resume after execute still reaches mutex.f(null) before it
                        // propagates.
                        mutex.f(null)
                        throw e
                    }
                } else {
                    val lockState: Int
                    val worker: GuardedWorker
                    if (label == 0) {
                        mx1.t(o)
                        worker = source as GuardedWorker
                        mutex = worker.mutex
                        // The mutex and worker are saved in fields before the mutex call, because
                        // a suspension there drops the locals and step 1 restores them.
                        callback = mutex
                        payload = worker
                        state = 0
                        store = 1
                        if (mutex.d(this) === suspended) {
                            return suspended
                        }
                        lockState = 0
                    } else if (label == 1) {
                        lockState = state
                        worker = payload as GuardedWorker
                        mutex = callback as sr1
                        mx1.t(o)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Everything is set for step 2 before execute runs, so a suspended execute
                    // resumes into the branch that calls mutex.f(null).
                    val outcome = try {
                        callback = mutex
                        payload = null
                        state = lockState
                        store = 2
                        worker.execute(this)
                    } catch (e: Throwable) {
                        // An exception thrown directly by execute also reaches mutex.f(null)
                        // before it propagates.
                        mutex.f(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Reached when execute finishes without suspending or after a successful resume in
                // step 2.
                mutex.f(null)
                result
            }
        }
    }
}
