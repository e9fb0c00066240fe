/*
 * Sends one InputCommand carrying the two strings through the commands channel of the service's
 * core session, then completes with Unit. Mode 0 builds the command with a kind byte of 1 and any
 * other mode with 0; otherwise the two branches are the same. create keeps the service, strings
 * and mode in a new instance that invoke then runs. started records that send was called, so a
 * resume only checks its result.
 */
package unnamed

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService
import java.lang.invoke.VarHandle
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class SendInputAction(
    @JvmField val service: VocaPhoneInputMethodService?,
    @JvmField val first: String?,
    @JvmField val second: String?,
    completion: Continuation<Any?>?,
    @JvmField val mode: Byte,
) : SuspendLambda2(2, completion), Block2 {
    /**
     * False until send is called; a resumed call with it set only rethrows a failed result.
     */
    @JvmField var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val b = mode
        val unit = Unit
        val taskScope = p1 as TaskScope?
        val completion = p2 as Continuation<Any?>?
        when (b.toInt()) {
            0 -> return (create(completion, taskScope) as SendInputAction).invokeSuspend(unit)
            else -> return (create(completion, taskScope) as SendInputAction).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (mode.toInt()) {
            0 -> {
                val s = second
                return SendInputAction(service, first, s, completion, 0)
            }
            else -> {
                val s = second
                return SendInputAction(service, first, s, completion, 1)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val b = mode
        val s = second
        val s1 = first
        val service = service
        var outcome: Any? = null
        val unit = Unit
        when (b.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwIfFailed(result)
                } else {
                    ResultChecks.throwIfFailed(result)
                    val f1 = VocaPhoneInputMethodService.DEFAULT_FLAGS
                    val d = service!!.getCoreSession().commands
                    // Set before send, which may suspend and later resume this continuation.
                    started = true
                    val ht = InputCommand(1.toByte())
                    ht.first = s1
                    ht.second = s
                    // Orders the writes of first and second before the command is passed to send.
                    VarHandle.storeStoreFence()
                    val sent = d.send(ht, this)
                    // Any non-suspended return from send is read as Unit, so only an actual
                    // suspension returns early.
                    if ((if (sent !== suspended) unit else sent) === suspended) {
                        return suspended
                    }
                }
                outcome = unit
                return outcome
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwIfFailed(result)
                } else {
                    ResultChecks.throwIfFailed(result)
                    val f1 = VocaPhoneInputMethodService.DEFAULT_FLAGS
                    val d = service!!.getCoreSession().commands
                    started = true
                    // The only difference from the mode 0 branch is this kind byte.
                    val ht = InputCommand(0.toByte())
                    ht.first = s1
                    ht.second = s
                    VarHandle.storeStoreFence()
                    val sent = d.send(ht, this)
                    if ((if (sent !== suspended) unit else sent) === suspended) {
                        return suspended
                    }
                }
                outcome = unit
                return outcome
            }
        }
    }
}
