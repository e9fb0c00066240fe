/*
 * Detects a long press inside a touch scope. It waits for a down, then waits for the release
 * within the configuration's long-press timeout. A release in time ends the gesture. A timeout
 * launches PressBlock with the pressed flow and the handler in the outer scope, then waits for the
 * release and consumes it. The pressed flow goes back to false on every exit, failures included.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SessionSendCoroutine(
    val scope: CoroutineScope,
    val handler: LongPressHandler,
    c: Continuation<Any?>?,
) : CoroutineBase(c), Function2<TouchScope, Continuation<Any?>?, Any?> {
    /**
     * These fields keep the locals across suspensions: phase holds the pressed flow, pass holds
     * the event pass, and startMillis holds the long-press timeout, not a time of day. rawRequest
     * holds the touch scope until the long-press step, when it holds the pressed flow.
     */
    var phase: MutableStateFlow<Boolean>? = null
    var pass: TouchPass? = null
    var startMillis: Long = 0
    var label: Int = 0
    var rawRequest: Any? = null

    override fun invoke(request: TouchScope, c: Continuation<Any?>?): Any? {
        return (create(c, request) as SessionSendCoroutine).invokeSuspend(Unit)
    }

    override fun create(c: Continuation<Any?>?, request: Any?): Continuation<Any?> {
        val coroutine = SessionSendCoroutine(scope, handler, c)
        coroutine.rawRequest = request
        return coroutine
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(raw: Any?): Any? {
        var outcome = raw
        lateinit var request: TouchScope
        lateinit var pressed: MutableStateFlow<Boolean>
        lateinit var eventPass: TouchPass
        var timeout = 0L
        var timedOut = false
        var released = false
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(outcome)
                request = rawRequest as TouchScope
                pressed = MutableStateFlow(false)
                // For example, with a 500 ms timeout, a release at 300 ms returns early, while
                // holding past 500 ms makes withTimeout throw TouchTimeoutException and starts the
                // long press.
                timeout = request.configuration().longPressTimeoutMillis()
                eventPass = TouchPass.Initial
                rawRequest = request
                phase = pressed
                this.pass = eventPass
                startMillis = timeout
                label = 1
                val down = TouchGestures.awaitDown(request, this, 1)
                if (down === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                outcome = down
            }
            // Resumed after awaitDown, outcome is the down change that is checked below.
            1 -> {
                timeout = startMillis
                eventPass = this.pass!!
                pressed = phase!!
                request = rawRequest as TouchScope
                ResultChecks.throwOnFailure(outcome)
            }
            // Resumed after the timed wait, only TouchTimeoutException goes on to the long press.
            // Any other failure clears pressed and rethrows, and a normal result means the pointer
            // was released in time.
            2 -> {
                eventPass = this.pass!!
                pressed = phase!!
                request = rawRequest as TouchScope
                try {
                    ResultChecks.throwOnFailure(outcome)
                } catch (e: TouchTimeoutException) {
                    timedOut = true
                } catch (e: Throwable) {
                    pressed.value = false
                    throw e
                }
                if (!timedOut) {
                    pressed.value = false
                    return Unit
                }
            }
            3 -> {
                // At this step rawRequest holds the pressed flow, stored there before
                // awaitRelease.
                pressed = rawRequest as MutableStateFlow<Boolean>
                try {
                    ResultChecks.throwOnFailure(outcome)
                } catch (e: Throwable) {
                    pressed.value = false
                    throw e
                }
                released = true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (!timedOut && !released) {
            val type = (outcome as TouchChange).type
            // Only touch and stylus pointers are handled.
            if (type != 1 && type != 3) {
                return Unit
            }
            try {
                // The wait block gets the same pass that the down wait used.
                val waitBlock = TouchWaitBlock(eventPass, null, 1)
                rawRequest = request
                phase = pressed
                this.pass = eventPass
                label = 2
                if (request.withTimeout(timeout, waitBlock, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (e: TouchTimeoutException) {
                timedOut = true
            } catch (e: Throwable) {
                pressed.value = false
                throw e
            }
            if (!timedOut) {
                pressed.value = false
                return Unit
            }
        }

        if (!released) {
            // The timeout elapsed before release: treat it as a long press.
            try {
                // UNDISPATCHED runs PressBlock at once, up to its first suspension, before
                // awaitRelease begins.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = PressBlock(pressed, handler, null, 6))
                rawRequest = pressed
                phase = null
                this.pass = null
                label = 3
                outcome = TouchGestures.awaitRelease(request, eventPass, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (e: Throwable) {
                pressed.value = false
                throw e
            }
        }

        // Only the long-press path reaches here, so only a release that ended a long press is
        // consumed; a null change is skipped.
        try {
            (outcome as TouchChange?)?.consume()
        } catch (e: Throwable) {
            pressed.value = false
            throw e
        }
        pressed.value = false
        return Unit
    }
}
