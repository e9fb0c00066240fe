@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Kotlin's SuspendLambda (a ContinuationImpl) under its short name: q is create (completion
 * first), s is invokeSuspend and gets the raw result; subclasses carry the invoke as h.
 */
abstract class mw2(arity: Int, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    open fun q(c: Continuation<Any?>, o: Any?): Continuation<Any?> = super.create(o, c) as Continuation<Any?>

    abstract fun s(o: Any?): Any?

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        q(completion as Continuation<Any?>, value) as Continuation<Unit>

    final override fun invokeSuspend(result: Result<Any?>): Any? = s(result.value)
}
