package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Ref

/**
 * Where a press went down on its key, as a fraction of the key's size from its centre (0 the
 * centre, ±0.5 the edges); samples is left alone when null or the key has no size. This is
 * DictationComposablesKt.normalizeOffset's work, reached under this name while that file is out.
 */
object KeyboardGestures {
    @JvmStatic
    fun trackStart(scope: AwaitPointerEventScope?, samples: FloatArray?, position: Long) {
        val size = scope?.size ?: return
        if (samples != null && size.width > 0 && size.height > 0) {
            samples[0] = (Float.fromBits((position shr 32).toInt()) - size.width / 2.0f) / size.width
            samples[1] = (Float.fromBits(position.toInt()) - size.height / 2.0f) / size.height
        }
    }
}

/** A pointer position packed as the files hold it: x's float bits high, y's low. */
val Offset.packed: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** Offset subtraction on packed positions. */
object Offsets {
    @JvmStatic
    fun minus(a: Long, b: Long): Long = (Offset(Float.fromBits((a shr 32).toInt()), Float.fromBits(a.toInt())) -
        Offset(Float.fromBits((b shr 32).toInt()), Float.fromBits(b.toInt()))).packed
}

/** LayoutCoordinates.localToRoot on a packed position. */
fun LayoutCoordinates.mapOffset(position: Long): Long =
    localToRoot(Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt()))).packed

/** The measured size packed: width high, height low. */
fun LayoutCoordinates.sizeBits(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

/** Kotlin's Ref holders read and written as value, as the files do. */
var Ref.BooleanRef.value: Boolean
    get() = element
    set(v) { element = v }
var Ref.IntRef.value: Int
    get() = element
    set(v) { element = v }
var Ref.LongRef.value: Long
    get() = element
    set(v) { element = v }
var <T> Ref.ObjectRef<T>.value: T
    get() = element
    set(v) { element = v }
