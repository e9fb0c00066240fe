package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/** LayoutCoordinates' members as the files call them: the parent, the packed size and positions. */
fun LayoutCoordinates.parentCoordinates(): LayoutCoordinates? = parentCoordinates

/** The size packed as IntSize packs it: width in the high 32 bits, height in the low 32 bits. */
fun LayoutCoordinates.size(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

/** localToRoot on an Offset packed as a Long (x's float bits high, y's low). */
fun LayoutCoordinates.localToRoot(packed: Long): Long {
    val root = localToRoot(Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())))
    return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** compose-ui's NodeCoordinator (internal) as the files test for it: any coordinates; see [wrappedBy]. */
typealias NodeCoordinator = LayoutCoordinates

/** The coordinator that wraps this one; null unless these coordinates are a served NodeCoordinator. */
val LayoutCoordinates.wrappedBy: LayoutCoordinates? get() = ComposeInternals.wrappedBy(this)

/** Rect.Zero under the name the files use. */
val Rect.Companion.zero: Rect get() = Rect.Zero
