@file:JvmName("SwipeTyping")

package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Glide typing on the letter rows, joined as the view joins it: a glide becomes a
 * [SwipeInput] handed to [SwipeHandlerReference], which attaches the last word
 * typed and sends it down the swipe channel; each input taken from the channel is decoded by
 * [decodeSwipe] and its best word committed by [onGlide]. Returns the modifier for letter row
 * [row] (0 to 2), or none while [enabled] is off.
 */
@Composable
fun rememberSwipeRows(enabled: Boolean, engine: SuggestionEngine?, textBefore: String, blocked: String?, gliding: MutableState<Any?>, onGlide: (String) -> Unit): (Int) -> Modifier {
    val swipeState = remember { mutableStateOf<Any?>(TextFieldValue("")) }
    SideEffect { swipeState.value = TextFieldValue(textBefore) }
    val channel = remember { Channel<Any?>(Channel.UNLIMITED) }
    val handler = remember { SwipeHandlerReference(swipeState as MutableState<*>, channel) }
    val commit by rememberUpdatedState(onGlide)
    LaunchedEffect(engine, blocked) {
        if (engine == null) return@LaunchedEffect
        val excluded = WordSets.merge(emptyList(), blocked)
        for (input in channel) {
            val words = withContext(Dispatchers.Default) { decodeSwipe(engine, input as SwipeInput, excluded) }
            words.firstOrNull()?.let { commit(it) }
        }
    }
    if (!enabled) return { Modifier }
    return { row -> if (row in 0..2) Modifier.pointerInput(row) { glideRow(row, handler, gliding) } else Modifier }
}

/** Tracks one finger at a time on letter row [row]; a finger that travels a key width glides. */
private suspend fun androidx.compose.ui.input.pointer.PointerInputScope.glideRow(row: Int, handler: SwipeHandlerReference, glidingState: MutableState<Any?>) {
    // The rows as KeyboardScreen lays them out: 10 keys, 9 keys, and 7 between shift and delete
    // (1.5 keys each); in key widths, q's centre is 0, a's 0.5 and z's 1.5 (KeyboardProximityKt).
    fun unitX(x: Float, r: Int): Float = if (r == 1) x * 9f / size.width else x * 10f / size.width - 0.5f
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        glidingState.value = false
        val rowHeight = size.height.toFloat()
        val points = ArrayList<Float>()
        val keys = StringBuilder()
        fun add(x: Float, y: Float) {
            val fy = row + y / rowHeight - 0.5f
            val r = Math.round(fy).coerceIn(0, 2)
            val fx = unitX(x, r)
            points.add(fx)
            points.add(fy)
            val at = KeyPosition(fx, fy)
            val key = KeyboardProximityKt.keyPositions.entries.minByOrNull { (it.value as KeyPosition).distanceTo(at) }
            if (key != null && (key.value as KeyPosition).distanceTo(at) < 0.8f && keys.lastOrNull() != key.key) keys.append(key.key)
        }
        add(down.position.x, down.position.y)
        var gliding = false
        while (true) {
            val change = awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull { it.id == down.id } ?: break
            add(change.position.x, change.position.y)
            if (!gliding && (change.position - down.position).getDistance() > size.width / 10f) {
                gliding = true
                glidingState.value = true
            }
            // Once gliding, the keys under the finger see the touch consumed and press nothing.
            if (gliding) change.consume()
            if (!change.pressed) break
        }
        if (gliding && keys.length >= 2) handler.invoke(SwipeInput(keys.toString(), points.toFloatArray(), ""))
    }
}

/**
 * The words a glide may mean, best first: the steps of the gesture decoder
 * (MultiStepCoroutine kind 10, which cannot be built) on its points, scored by
 * SuggestionEngine.collectGestureCandidates. The trace's template is its points resampled to 24;
 * its corners, the points a simplification keeps, give the keys passed (the ends within 1.55 key
 * widths, the others within 1.05); followers of the last word (tag) in en-bigrams.txt gain, and
 * blocked suggestions are dropped.
 */
fun decodeSwipe(engine: SuggestionEngine, input: SwipeInput, blocked: Set<String>): List<String> {
    val b = input.points
    if (KeyboardProximityKt.normalizeWord(input.keys).length < 2 || b.size < 4) return emptyList()
    val points = (0 until b.size / 2).map { KeyPosition(b[it * 2], b[it * 2 + 1]) }
    val trace = GestureTrace()
    trace.points = b
    trace.template = resample(points)
    trace.startScorer = points.first()
    trace.endScorer = points.last()
    val keep = BooleanArray(points.size)
    keep[0] = true
    keep[points.size - 1] = true
    simplify(points, keep, 0, points.size - 1)
    val corners = points.filterIndexed { i, _ -> keep[i] }
    trace.passedKeyMasks = IntArray(corners.size) { i -> keysNear(corners[i], if (i == 0 || i == corners.size - 1) 1.55f else 1.05f) }
    trace.strictPath = corners.size >= 3
    trace.startKeysMask = trace.passedKeyMasks.first()
    trace.endKeysMask = trace.passedKeyMasks.last()
    @Suppress("UNCHECKED_CAST")
    val followers = ((engine.bigrams[input.tag.lowercase(Locale.ROOT)] as List<Any?>?) ?: emptyList()).toSet()
    val out = ArrayList<Any?>()
    val none: () -> Boolean = { false }
    // A strict pass that finds nothing is run again without the keys passed.
    if (SuggestionEngine.collectGestureCandidates(trace, engine, none, out, followers, trace.strictPath)) return emptyList()
    if (out.isEmpty() && trace.strictPath) SuggestionEngine.collectGestureCandidates(trace, engine, none, out, followers, false)
    return out.map { it as Pair3<*, *> }.sortedByDescending { it.second as Float }.map { it.first as String }
        .distinct().filter { it.lowercase(Locale.ROOT) !in blocked }
}

/** 24 points evenly spaced along the path, x,y interleaved. */
private fun resample(points: List<KeyPosition>): FloatArray {
    val along = FloatArray(points.size)
    for (i in 1 until points.size) along[i] = along[i - 1] + points[i - 1].distanceTo(points[i])
    val total = along.last()
    val out = FloatArray(48)
    var seg = 1
    for (p in 0 until 24) {
        val target = total * p / 23f
        while (seg < points.size - 1 && along[seg] < target) seg++
        val a = points[seg - 1]
        val c = points[seg]
        val span = along[seg] - along[seg - 1]
        val t = if (span < 0.0001f) 0f else ((target - along[seg - 1]) / span).coerceIn(0f, 1f)
        out[p * 2] = a.x + (c.x - a.x) * t
        out[p * 2 + 1] = a.y + (c.y - a.y) * t
    }
    return out
}

/** Marks the points that bend the path more than 0.55 key widths (the word templates' rule), between [from] and [to]. */
private fun simplify(points: List<KeyPosition>, keep: BooleanArray, from: Int, to: Int) {
    var far = -1
    var farthest = 0.55f
    for (i in from + 1 until to) {
        val d = PathMath.segmentDistance(points[i], points[from], points[to])
        if (d > farthest) {
            farthest = d
            far = i
        }
    }
    if (far < 0) return
    keep[far] = true
    simplify(points, keep, from, far)
    simplify(points, keep, far, to)
}

/** The letters whose key centres lie within [radius] key widths of [point], as a letter mask. */
private fun keysNear(point: KeyPosition, radius: Float): Int {
    var mask = 0
    for ((key, position) in KeyboardProximityKt.keyPositions) {
        if ((position as KeyPosition).distanceTo(point) <= radius) mask = mask or KeyboardProximityKt.letterBit(key as Char)
    }
    return mask
}

/**
 * With nothing typed after a word, up to three of its followers in en-bigrams.txt, as the
 * SuggestionJob offers next words (the last word lowercased, without apostrophes);
 * blocked suggestions are left out.
 */
fun nextWords(engine: SuggestionEngine?, textBefore: String, blocked: String?): List<String> {
    if (engine == null || textBefore.isEmpty() || KeyboardProximityKt.isWordChar(textBefore.last())) return emptyList()
    val last = KeyboardProximityKt.extractLastWord(textBefore) ?: return emptyList()
    val excluded = WordSets.merge(emptyList(), blocked)
    @Suppress("UNCHECKED_CAST")
    val followers = engine.bigrams[last] as List<String>? ?: return emptyList()
    return followers.filter { it.lowercase(Locale.ROOT) !in excluded }.take(3)
}
