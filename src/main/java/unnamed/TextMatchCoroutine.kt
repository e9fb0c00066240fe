/*
 * Recognises a swipe across keyboard keys by a single pointer, building the typed letters and a
 * path of points. After the first down it clears its state, finds the touched key and records its
 * point. Each later event maps the position through the current coordinate mapper and appends a
 * new key's label when the pointer changes keys. Once swiping has begun, each event also adds a
 * path point for the nearest letter key and stores the raw position. onStart and onResult(null)
 * run once when swiping begins, and onComplete receives the letters and path after release.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.MutableState

internal class TextMatchCoroutine(
    private val searchingFlag: MutableState<Any?>,
    private val history: StateList,
    private val currentProvider: Func0,
    private val entries: Map<String, ValuePair>,
    private val onStart: Func0,
    private val onResult: Func1,
    private val onComplete: Func1
) {

    suspend fun run(dispatchScope: PointerScope) {
        val firstDown = DownGestures.awaitFirstDown(dispatchScope, false, EventPass.Initial)
        searchingFlag.value = false
        history.clear()
        val previousTime = SystemClock.uptimeMillis()
        // Returns without handling a gesture if no mapper, key or path point is available for the
        // first touch; searchingFlag has already been reset by then.
        val initialKey = currentProvider.call() as CoordinateMapper? ?: return
        val initialPosition = initialKey.mapPosition(firstDown.position)
        val firstLetter = KeyLayout.findKey(entries, PackedOffset.of(initialPosition)) ?: return
        var previousLetter = firstLetter.code
        val previousKey = entries[previousLetter] ?: return
        val primaryInfo = KeyLayout.pathPoint(previousKey, initialPosition) ?: return
        // Seeded with the first key's label, so a swipe from A over S to D yields "asd".
        val dots = StringBuilder(firstLetter.label.lowercase())
        val pool = ArrayList<Any?>(64)
        KeyLayout.addPoint(pool, primaryInfo)
        history.add(PackedOffset.of(firstDown.position))

        primarySeq@ while (true) {
            val event = dispatchScope.awaitEvent(EventPass.Initial) as PointerEventData
            val v = event.changes.firstOrNull { PointerIds.same(it.id, firstDown.id) } ?: break@primarySeq
            val primaryPressed = v.pressed
            val position = v.position
            val offset = (currentProvider.call() as CoordinateMapper?)?.let { PackedOffset.of(it.mapPosition(position)) }
            val curr = offset?.let { KeyLayout.findKey(entries, it) }
            if (curr != null) {
                val currLetter = curr.code
                if (currLetter != null && currLetter != previousLetter) {
                    // Moving to another key too long after the first touch does not start a swipe
                    if (!(searchingFlag.value as Boolean) && SystemClock.uptimeMillis() - previousTime >= 380L) {
                        // Such a move leaves the gesture unclaimed: tracking continues while the
                        // pointer is pressed and stops on release.
                        if (primaryPressed) continue@primarySeq
                        break@primarySeq
                    }
                    if (!(searchingFlag.value as Boolean)) {
                        onStart.call()
                        onResult.call(null)
                        searchingFlag.value = true
                    }
                    dots.append(curr.label.lowercase())
                    previousLetter = currLetter
                }
            }
            if (searchingFlag.value as Boolean) {
                if (offset != null) {
                    val point = offset.packed
                    // Nearest single-letter key to the pointer
                    var best = Float.MAX_VALUE
                    var nearest: ValuePair? = null
                    for (candidate in entries.values) {
                        val info = candidate.first as KeyInfo
                        val bounds = candidate.second as KeyBounds
                        val label = info.label
                        if (info.kind == KeyKind.CHARACTER && label.length == 1 && Character.isLetter(label[0])) {
                            // Packed offsets hold x in the upper 32 bits and y in the lower 32
                            // bits, each stored as float bits.
                            val dx = Float.intBitsToFloat((point shr 32).toInt()) -
                                    Float.intBitsToFloat((bounds.center() shr 32).toInt())
                            val dy = Float.intBitsToFloat((point and 0xFFFFFFFFL).toInt()) -
                                    Float.intBitsToFloat((bounds.center() and 0xFFFFFFFFL).toInt())
                            // Squared distance is enough to choose the minimum, so no square root
                            // is taken.
                            val dist = dx * dx + dy * dy
                            if (dist < best) {
                                nearest = ValuePair(info, bounds)
                                best = dist
                            }
                        }
                    }
                    if (nearest != null) {
                        val pathInfo = KeyLayout.pathPoint(nearest, point)
                        if (pathInfo != null) {
                            KeyLayout.addPoint(pool, pathInfo)
                        }
                    }
                }
                // Caps the stored positions at 80, while later moves still add path points.
                if (history.size < 80) {
                    history.add(PackedOffset.of(position))
                }
                // Changes are consumed only while swiping, so movement before a swipe starts stays
                // unconsumed.
                v.consume()
            }
            if (!primaryPressed) break@primarySeq
        }
        // History is cleared whether or not a swipe happened.
        history.clear()
        if (searchingFlag.value as Boolean) {
            onComplete.call(SwipeResult(dots.toString(), ListUtils.toList(pool), ""))
        }
    }
}
