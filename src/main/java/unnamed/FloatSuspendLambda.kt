package unnamed

/**
 * Suspending step with two forms.
 *
 * Form 0 scrolls the node held by an [s10] vertically by the amount it is given and returns the
 * vertical part of what the scroll action reports back. Form 1 moves the state held by a [p63]
 * to the value computed from its current offset and [level], or back to its current value when
 * that target is not accepted.
 */
class FloatSuspendLambda private constructor(
    private val type: Byte,
    private val source: Any,
    private val level: Float,
) {
    constructor (
        holder: s10,
    ) : this(0, holder, 0f)

    constructor(
        owner: p63,
        level: Float,
    ) : this(1, owner, level)

    suspend operator fun invoke(value: Any?): Any? {
        if (type.toInt() == 0) {
            val node = (source as s10).a
            val amount = (value as Number).toFloat()
            @Suppress("UNCHECKED_CAST")
            val scrollBy = checkNotNull(node.d.Q.g(g03.e) as (suspend (x72) -> x72)?)
            node.d.c(q03.w)
            // Zero goes in the high 32 bits and the amount's float bits in the low 32, so the
            // scroll is vertical only. For example, 1f packs to 0x000000003F800000.
            val longInput = (0.0f.toRawBits().toLong() shl 32) or (amount.toRawBits().toLong() and 0xFFFFFFFFL)
            val consumed = scrollBy(x72.a(longInput))
            // The low 32 bits of the result hold the vertical part consumed.
            return Float.fromBits((consumed.a and 0xFFFFFFFFL).toInt())
        } else {
            val state = (source as p63).d
            val current = state.g.value
            val target = state.c(state.f(), level, current)
            // When the target is rejected, the state is still driven, but back to its current
            // value.
            if (state.d.invoke(target))
                state.b(target, r42.Default, h4(state, level, null))
            else state.b(current, r42.Default, h4(state, level, null))
        }
        return Unit
    }
}
