package unnamed

/**
 * Pointer handler. After the first press it passes the press's x position, taken in the
 * coordinates of the first entry of [processors], and its y position as a share of the area's
 * height to the callback held in [levelFlow]. If the callback accepts, the press and every later
 * change are consumed until no pointer is pressed any more.
 */
class LevelMeterSuspendLambda(
    private val processors: Array<aj1?>,
    private val levelFlow: k42<(Float, Float) -> Boolean>,
) {
    suspend operator fun invoke(scope: vg3) {
        val down = scope.a(false, ii2.Initial)
        // Without a first processor the handler returns after the press and leaves it unconsumed.
        val coordinates = processors[0] ?: return
        val fraction =
            if ((scope.V.o0 and 0xFFFFFFFFL).toInt() > 0)
                Float.fromBits((down.c and 0xFFFFFFFFL).toInt()) / (scope.V.o0 and 0xFFFFFFFFL).toInt()
            else 0f
        // The x position sits in the high 32 bits of the converted position.
        val x = Float.fromBits((coordinates.N(down.c) shr 32).toInt())
        if (!levelFlow.value(x, fraction))
            return
        // The press is consumed only after the callback accepts.
        down.a()
        while (true) {
            val event = scope.a(ii2.Initial)
            for (item in event.a) item.a()
            // The loop ends once no change in the event is still pressed.
            if (event.a.none { it.d })
                break
        }
    }
}
