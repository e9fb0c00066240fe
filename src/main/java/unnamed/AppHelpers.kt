/*
 * Combines an abstract launch-and-parse contract with a set of static helpers that the app's UI
 * and download code call directly. The download helpers turn failures into user text
 * (downloadErrorMessage) and retry decisions (isRetryable), build percent, size and time-left text
 * from a ConfigState, and check free space; availableBytes supplies the free-space figure that
 * storageCheck compares against. Offset helpers pack two floats into one Long, with x in the high
 * 32 bits and y in the low 32 bits, and unpack them the same way. The UI builders mainScreen,
 * screenContent, lazyList and appHeader share one caching pattern: a value read from d.O() is
 * reused until it equals the d20.a sentinel or a change check is true, and then a new object is
 * built and passed to d.k0. mainScreen creates the k42 holders for screen, page, selection and
 * dialog state, and screenContent receives that same set of holders and reads them through small
 * accessors such as isSetupVisible and selectedIdsOf.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.net.ConnectivityManager
import android.os.Build
import android.os.StatFs
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import com.cytavex.vocaphone.R
import java.io.File
import java.io.IOException
import java.net.Socket
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Subclasses must supply writeContent, createIntent, parseResult and getName. writeValue ties
 * getName and writeContent together, and createView has a default that subclasses may override.
 */
abstract class AppHelpers {
    /**
     * Called only from writeValue, with the output opened under getName() and before output.m().
     * If it throws, writeValue still hands the output and the throwable to ts2.q before the
     * throwable propagates.
     */
    abstract fun writeContent(output: gf3, value: Any?)

    abstract fun createIntent(context: Context, input: Any?): Intent

    /**
     * Turns an Intent and result code back into a value. It receives no input object, so anything
     * it needs from the original request must travel inside the Intent.
     */
    abstract fun parseResult(intent: Intent, resultCode: Int): Any?

    abstract fun getName(): String

    /**
     * The default returns null for every input, so callers must treat null as a normal result and
     * not as an error.
     */
    open fun createView(context: Context, input: Any?): g62? {
        return null
    }

    /**
     * A null value returns at once, without opening any output, so getName() and writeContent are
     * never reached for it. For a non-null value the output is opened by name, filled by
     * writeContent, and then finished with output.m(). ts2.q runs exactly once in both the success
     * path and the failure path.
     */
    open fun writeValue(ye: ye3, value: Any?) {
        if (value == null) {
            return
        }
        val output = ye.c(getName())
        try {
            writeContent(output, value)
            output.m()
        } catch (e: Throwable) {
            // Rethrowing inside try with a finally block makes ts2.q(output, e) run before the
            // original throwable leaves the method, and the throwable keeps its own type. Without
            // the finally the failure path would skip ts2.q.
            try {
                throw e
            } finally {
                ts2.q(output, e)
            }
        }
        // Reached only when neither writeContent nor output.m() threw, because the catch block
        // always rethrows. This is why null is passed here instead of a throwable.
        ts2.q(output, null)
    }

    companion object {
        /**
         * Each shape and text-style constant is created once when the companion loads and is then
         * shared by every caller. The first argument differs per entry, the second is false for
         * all ten, and the third is c2, nb or j10 with a small index.
         */
        @JvmField val ShapeSmall: w00 = w00(-1146335810, false, c2(6))
        @JvmField val ShapeMedium: w00 = w00(-900598204, false, c2(7))
        @JvmField val ShapeLarge: w00 = w00(-474043706, false, c2(8))
        @JvmField val ShapeRound: w00 = w00(-2052719989, false, nb(13))
        @JvmField val ShapeXLarge: w00 = w00(-1704019534, false, c2(9))
        @JvmField val ShapeSquare: w00 = w00(2009043820, false, c2(10))
        @JvmField val ShapeFull: w00 = w00(43057066, false, c2(11))
        @JvmField val ShapeChip: w00 = w00(-1772768827, false, nb(14))
        @JvmField val TextStyleBody: w00 = w00(1836402555, false, j10(1))
        @JvmField val TextStyleTitle: w00 = w00(35528037, false, j10(2))
        /**
         * Left and top start at positive infinity and right and bottom at negative infinity, so no
         * point satisfies both left <= x and x <= right. Passing this value to containsOffset
         * returns false for every offset, infinities and NaN included.
         */
        @JvmField val InvertedBounds = bp2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
        @JvmField val ScratchBuffer = f9(1022)

        @JvmStatic
        fun buffer(pt: pt0, i: Int): pt0? {
            var capacity = i
            var mode = rn.SUSPEND
            if (capacity < 0 && capacity != -2 && capacity != -1) {
                ErrorLog.i("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $capacity")

                return null
            }
            // A capacity of -1 is rewritten to capacity 0 with mode DROP_OLDEST. -2 is not
            // rewritten here and is passed on with SUSPEND.
            if (capacity == -1) {
                mode = rn.DROP_OLDEST
                capacity = 0
            }
            val context = fo0.Q

            // An lz0 input builds the result itself through pt.b. Any other pt0 is wrapped in a
            // new xu. Both paths receive the same context fo0.Q, capacity and mode.
            return if (pt is lz0) pt.b(context, capacity, mode) else xu(pt, context, capacity, mode)
        }

        @JvmStatic
        fun formatSize(l: Long): String {
            if (l >= 1000000000L) {
                return String.format(Locale.US, "%.1f GB", l / 1.0E9)
            }

            return (l / 1000000L).toString() + " MB"
        }

        @JvmStatic
        fun cancelScope(scope: CoroutineScope, e: CancellationException) {
            val job = scope.l().t(s11.G0) as lf1?
            if (job != null) {
                job.f(e)
                return
            }

            ErrorLog.j(scope, "Scope cannot be cancelled because it does not have a job: ")
        }

        @JvmStatic
        fun createSpacing(composer: d01): lv {
            val colors = composer.j(py.a) as ny
            var value = colors.d0
            if (value == null) {
                val container = py.c(colors, qv.c)
                val clear = iy.f
                val contentRole = qv.a
                val content = py.c(colors, contentRole)
                val mutedRole = qv.b
                // Every disabled entry passes the same factor, 0.38f, to iy.c. The trailing one
                // uses role qv.e, and the other three use qv.b.
                val disabledContainer = iy.c(0.38f, py.c(colors, mutedRole))
                val disabledContent = iy.c(0.38f, py.c(colors, mutedRole))
                val leading = py.c(colors, contentRole)
                val trailing = py.c(colors, qv.f)
                val disabledLeading = iy.c(0.38f, py.c(colors, mutedRole))
                val disabledTrailing = iy.c(0.38f, py.c(colors, qv.e))
                val disabledSupporting = iy.c(0.38f, py.c(colors, mutedRole))
                value = lv()
                value.a = container
                value.b = clear
                value.c = content
                value.d = clear
                value.e = disabledContainer
                value.f = clear
                value.g = disabledContent
                value.h = leading
                value.i = trailing
                value.j = disabledLeading
                value.k = disabledTrailing
                value.l = disabledSupporting
                colors.d0 = value
            }

            return value
        }

        @JvmStatic
        fun requireAll(vararg lys: ly0): oz? {
            if (lys.isNotEmpty()) {
                val result = oz(0)
                result.R = lys
                return result
            }
            ErrorLog.s("Failed requirement.")

            return null
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun compareNullable(a: Comparable<*>?, b: Comparable<*>?): Int {
            if (a == null) {
                if (b == null) return 0
                return -1
            }
            if (b == null) return 1

            return (a as Comparable<Any>).compareTo(b)
        }

        @JvmStatic
        fun indexToOffset(f: Float, f1: Float, f2: Float, i: Int, i1: Int): Int {
            if (i == i1) return -1
            val before = i - 2
            val last = i - 1
            return dx1.W(f2 * (if (last <= 1) last else 1) + (f1 * (if (before < 0) 0 else before) + f))
        }

        @JvmStatic
        fun containsOffset(bp: bp2, l: Long): Boolean {
            val left = bp.a
            val right = bp.c
            // The high 32 bits hold the raw float bits of x and the low 32 bits hold y. This is
            // the same packing that snapOffset and boundsOf produce.
            val x = Float.fromBits((l shr 32).toInt())
            if (left <= x && x <= right) {
                val top = bp.b
                val bottom = bp.d
                val y = Float.fromBits((l and 0xFFFFFFFFL).toInt())
                if (top <= y && y <= bottom) return true
            }
            return false
        }

        @JvmStatic
        fun runBlockingScope(zy: zy0, g1: Continuation<Any?>): Any? {
            val scope = rv2(g1, g1.e())
            return b23.D(scope, true, scope, zy)
        }

        @JvmStatic
        fun downloadErrorMessage(s: String, e: Throwable): String {
            if (e is ModelSizeException) {
                val message = e.message ?: return "There is not enough free space for $s."

                return message
            }
            if (!(e is ChecksumException) && !(e is DownloadSizeException)) {
                if (e is HttpException) {
                    val i = e.code
                    if (i == 404) {
                        return "$s is no longer at its download address. Try another model."
                    }

                    if (i == 429 || i >= 500) {
                        return "The download server is busy. Tap Retry in a few minutes to continue the download."
                    }

                    return "The download server refused the request (error $i). Try again later."
                }
                // UnknownHostException is a subclass of IOException, so it must be tested first.
                // If the order were swapped, offline failures would show the dropped-connection
                // text.
                if (e is UnknownHostException) {
                    return "No internet connection. Connect, then tap Retry to continue the download."
                }
                if (e is IOException) {
                    return "The connection dropped. Tap Retry to continue the download."
                }

                return "$s could not be downloaded. Tap Retry to try again."
            }

            return "$s did not match its checksum, so the download was discarded. Tap Retry to download it again."
        }

        @JvmStatic
        fun progressText(mt: ConfigState): String {
            val i = mt.totalBytes
            val h = mt.downloadedBytes
            val j = mt.startedAt
            val l: Long = if (j > 0L) SystemClock.elapsedRealtime() - j else 0L
            val s = "${mt.percent}%"
            val s1 = sizeProgressText(h, i)
            val k = mt.resumedFrom
            var s2: String? = null
            var l2: Long
            // An estimate needs a known total, some downloaded bytes, at least 2.5 s of elapsed
            // time and an unfinished download. The 2.5 s minimum keeps the first samples from
            // producing wild rates.
            if (i > 0L && h > 0L && l >= 2500L && h < i) {
                // Only bytes fetched in this session count toward the rate. resumedFrom is
                // subtracted, and a negative resumedFrom is treated as 0. Example: downloaded
                // 40,000,000 bytes with resumedFrom 10,000,000 counts 30,000,000 bytes.
                l2 = h - (if (k < 0L) 0L else k)
                if (l2 > 0L) {
                    val d = l2.toDouble() / l
                    if (!(d <= 0.0)) {
                        // The rate is in bytes per millisecond, so dividing the remaining bytes by
                        // it gives milliseconds, and dividing by 1000 gives seconds. Example:
                        // 30,000,000 bytes over 10,000 ms is 3,000 bytes per ms, and 60,000,000
                        // remaining bytes give 20,000 ms. If dx1.X yields 20,000, the result is 20
                        // s.
                        l2 = dx1.X((i - h) / d) / 1000L
                        if (l2 < 10L) {
                            s2 = "a few seconds left"
                        } else if (l2 < 45L) {
                            // Rounds to the nearest ten seconds with integer math: 20 becomes (25
                            // / 10) * 10 = 20, and 27 becomes (32 / 10) * 10 = 30. Values of 45 s
                            // up to 89 s read "about a minute".
                            s2 = "about " + (l2 + 5L) / 10L * 10L + " seconds left"
                        } else if (l2 < 90L) {
                            s2 = "about a minute left"
                        } else if (l2 < 3600L) {
                            // Rounds to whole minutes: 150 s becomes (150 + 30) / 60 = 3 minutes.
                            // At 3600 s or more no branch matches, s2 stays null, and no time-left
                            // part is shown.
                            s2 = "about " + (l2 + 30L) / 60L + " minutes left"
                        }
                    }
                }
            }

            return zx.v0(gg.y0(arrayOf(s, s1, s2)), " \u00b7 ", null, null, null, 62)
        }

        @JvmStatic
        fun sizeProgressText(l: Long, l1: Long): String? {
            if (l1 <= 0L) return null

            return formatSize(k22.k(l, 0L, l1)) + " of " + formatSize(l1)
        }

        @JvmStatic
        fun storageCheck(a: Long, a1: Long, z: Boolean): StorageResult? {
            // Required space: the download itself plus a quarter of it, at least 128 MB
            val l = Math.max(128000000L, a / 4L) + a
            // An available figure of zero or less skips the shortage test completely.
            // availableBytes returns 0 when StatFs fails, so in that case no StorageShortage is
            // reported.
            if (a1 > 0L && a1 < l) {
                val hj = StorageShortage()
                hj.available = a1
                hj.required = l

                return hj
            }
            // Checked only after enough space was found. With z set, downloads of 100,000,000
            // bytes or more return StorageLow carrying their size. Smaller downloads, or z false,
            // return null, meaning no problem.
            if (z && a >= 100000000L) {
                val gj = StorageLow()
                gj.size = a

                return gj
            }

            return null
        }

        @JvmStatic
        fun drawItems(layout: s22, canvas: yt, brush: jn, alpha: Float, shadow: s53, decoration: al3, drawStyle: ml0) {
            val h = layout.h
            val size = h.size
            for (i in 0 until size) {
                val fe = h[i] as fe2
                fe.a.f(canvas, brush, alpha, shadow, decoration, drawStyle)
                val paragraph = fe.a
                val start: Float = 0.0f
                canvas.g(start, paragraph.e)
            }
        }

        @JvmStatic
        fun textConstraints(constraints: Long, wrap: Boolean, overflow: Int, width: Float): Long {
            val maxWidth: Int
            // && binds tighter than ||. The width is left unbounded when the text neither wraps
            // nor uses overflow 2, 4 or 5, or when z30.e(constraints) is false. For example, wrap
            // = false with overflow 2 and z30.e true takes z30.i(constraints) as the limit.
            if (!wrap && overflow != 2 && overflow != 4 && overflow != 5 || !z30.e(constraints)) {
                maxWidth = Int.MAX_VALUE
            } else {
                maxWidth = z30.i(constraints)
            }
            return constrainSize(
                0,
                if (z30.k(constraints) != maxWidth) k22.j(k22.a(width), z30.k(constraints), maxWidth) else maxWidth,
                0,
                z30.h(constraints)
            )
        }

        @JvmStatic
        fun constrainWidthCompute(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var limit = 262142
            val height = Math.min(minHeight, 262142)
            val cappedMax = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
            val size = if (cappedMax == Int.MAX_VALUE) height else cappedMax
            // The larger the chosen height, the smaller the width limit: below 8191 it is 262142,
            // below 32767 it is 65534, below 65535 it is 32766, and otherwise 8190. For example, a
            // height of 40,000 caps both widths at 32766.
            if (size >= 8191) {
                if (size < 32767) {
                    limit = 65534
                } else if (size < 65535) {
                    limit = 32766
                } else {
                    if (size >= 262143) {
                        a40.l(size)
                        ErrorLog.f()

                        return 0L
                    }
                    limit = 8190
                }
            }
            // Int.MAX_VALUE passes through unchanged so an unbounded width stays unbounded; any
            // other maxWidth is capped at the limit. minWidth is capped at the limit on the line
            // below.
            val cappedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(limit, maxWidth) else Int.MAX_VALUE

            return a40.a(Math.min(limit, minWidth), cappedMaxWidth, height, cappedMax)
        }

        @JvmStatic
        fun constrainSize(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var limit = 262142
            val width = Math.min(minWidth, 262142)
            val cappedMax = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val size = if (cappedMax == Int.MAX_VALUE) width else cappedMax
            // The same table as in constrainWidthCompute, applied to the width. maxWidth 40,000
            // falls in the range 32767 to 65534, so minHeight and maxHeight are capped at 32766.
            if (size >= 8191) {
                if (size < 32767) {
                    limit = 65534
                } else if (size < 65535) {
                    limit = 32766
                } else {
                    if (size >= 262143) {
                        a40.l(size)
                        ErrorLog.f()

                        return 0L
                    }
                    limit = 8190
                }
            }
            val cappedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(limit, maxHeight) else Int.MAX_VALUE

            return a40.a(width, cappedMax, Math.min(limit, minHeight), cappedMaxHeight)
        }

        @JvmStatic
        fun clipToShape(k: k12, shape: tv0): k12 {
            val uv = uv0()
            uv.a = shape

            return k.d(uv)
        }

        @JvmStatic
        fun keyToKeyCode(event: KeyEvent): Long {
            return dm.u(event.keyCode)
        }

        @JvmStatic
        fun snapOffset(manager: sz2, size: Long, anchor: oy2): Long {
            val selectable = manager.f(anchor)
            if (selectable != null) {
                val layout = selectable.c
                val container = manager.b0
                if (container != null) {
                    val coordinates = selectable.c()
                    if (coordinates != null) {
                        val offset = anchor.b
                        val result = layout.a() as tn3?
                        if (offset <= (if (result == null) 0 else selectable.b(result))) {
                            val value = manager.g0.value as x72
                            // The x of manager.g0's current value is converted from container
                            // space into the selectable's coordinates, and only the high 32 bits
                            // (x) are kept. The y is rebuilt later from line geometry.
                            val x = Float.fromBits((coordinates.r(container, value.a) shr 32).toInt())
                            val lineResult = layout.a() as tn3?
                            val lineRange: Long
                            if (lineResult == null) {
                                lineRange = co3.b
                            } else {
                                val paragraph = lineResult.b
                                val lastOffset = selectable.b(lineResult)
                                // A last offset below 1 leaves nothing to look up, so co3.b is
                                // used. Otherwise the offset is passed through k22.j with 0 and
                                // lastOffset - 1 before asking which line it is on.
                                if (lastOffset < 1) {
                                    lineRange = co3.b
                                } else {
                                    val line = paragraph.d(k22.j(offset, 0, lastOffset - 1))
                                    lineRange = b22.c(lineResult.h(line), paragraph.c(line, true))
                                }
                            }
                            val snappedX: Float
                            // When co3.d(lineRange) is true, x comes straight from the line
                            // holding the offset. Otherwise x is passed through k22.i with the
                            // smaller and larger of the line's start and end values, so the order
                            // of left and right does not matter.
                            if (co3.d(lineRange)) {
                                val current = layout.a() as tn3?
                                if (current != null) {
                                    val paragraph = current.b
                                    val line = paragraph.d(offset)
                                    snappedX = if (line < paragraph.f) current.f(line) else -1.0f
                                } else {
                                    snappedX = -1.0f
                                }
                            } else {
                                val start = (lineRange shr 32).toInt()
                                val startResult = layout.a() as tn3?
                                val left: Float
                                if (startResult != null) {
                                    val paragraph = startResult.b
                                    val line = paragraph.d(start)
                                    left = if (line < paragraph.f) startResult.f(line) else -1.0f
                                } else {
                                    left = -1.0f
                                }
                                // The low 32 bits are one past the last character, so 1 is
                                // subtracted to look up the line of the last character itself.
                                val end = (lineRange and 0xffffffffL).toInt() - 1
                                val endResult = layout.a() as tn3?
                                val right: Float
                                if (endResult != null) {
                                    val paragraph = endResult.b
                                    val line = paragraph.d(end)
                                    right = if (line < paragraph.f) endResult.g(line) else -1.0f
                                } else {
                                    right = -1.0f
                                }
                                snappedX = k22.i(x, Math.min(left, right), Math.max(left, right))
                            }
                            // The snap is accepted when sd1.b says size equals 0, or when the
                            // distance is at most half the width. The high half of size is read as
                            // an Int, not as float bits, and the halving uses integer division.
                            // Example: a width of 41 gives 20, so x = 100 and a snapped value of
                            // 130 are 30 apart and fall back.
                            if (snappedX != -1.0f && (sd1.b(size, 0L) || !(Math.abs(x - snappedX) > (size shr 32).toInt() / 2))) {
                                val centerResult = layout.a() as tn3?
                                val centerY: Float
                                if (centerResult != null) {
                                    val paragraph = centerResult.b
                                    val line = paragraph.d(offset)
                                    if (line < paragraph.f) {
                                        val top = paragraph.f(line)
                                        // The vertical midpoint of the line: for a top of 40 and a
                                        // b value of 60, (60 - 40) / 2 + 40 = 50.
                                        centerY = (paragraph.b(line) - top) / 2.0f + top
                                    } else {
                                        centerY = -1.0f
                                    }
                                } else {
                                    centerY = -1.0f
                                }
                                if (centerY != -1.0f) {
                                    // x and y are packed as float bits in the high and low 32
                                    // bits, then converted from the selectable's coordinates back
                                    // into container space.
                                    return container.r(
                                        coordinates,
                                        (snappedX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Packed offset with both coordinates unspecified
            return 9205357640488583168L
        }

        @JvmStatic
        fun keyActionType(event: KeyEvent): Int {
            val action = event.action
            if (action != 0) {
                if (action != 1) return 0

                return 1
            }

            return 2
        }

        @JvmStatic
        fun appHeader(s: String, d: d01, i: Int) {
            d.b0(-1977252881)
            val dirty = i or (if (d.f(s)) 4 else 2)
            if (d.R(dirty and 1, (dirty and 3) != 2)) {
                val alignment = s11.b0
                val rowPolicy = ht2.a(wf.f(8.0f), alignment, d, 54)
                val hashCode = d.T.hashCode()
                val localMap = d.l()
                val base = h12.a
                val modifier = ay.O(d, base)
                d.d0()
                // d.S picks between d.k(sj1.I0) and d.n0(). The q02.K calls with s11.o0, n0 and
                // p0, then q02.J, then q02.K with m0 follow in a fixed order, before the logo and
                // the text are added.
                if (d.S) {
                    d.k(sj1.I0)
                } else {
                    d.n0()
                }
                q02.K(s11.o0, d, rowPolicy)
                q02.K(s11.n0, d, localMap)
                q02.K(s11.p0, d, hashCode)
                q02.J(d)
                q02.K(s11.m0, d, modifier)
                f81.b(k22.y(R.drawable.ic_vocaphone_logo, 0, d), null, w73.m(base, 24.0f), iy.g, d, 3512, 0)
                // Only the bits for s (dirty and 0xe) are passed on to qn3.b. Every other argument
                // is a fixed default, so the header text changes only with s.
                qn3.b(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, d, dirty and 0xe, 0, 262142)
                d.p(true)
            } else {
                d.U()
            }
            // When d.t() returns a scope, its d field receives an i00(6) holding s. Nothing is
            // stored when it returns null.
            val scope = d.t()
            if (scope != null) {
                val restart = i00(6)
                restart.R = s
                scope.d = restart
            }
        }

        @JvmStatic
        fun isScopeActive(p: CoroutineScope): Boolean {
            val job = p.l().t(s11.G0) as lf1?
            if (job != null) {
                return job.c()
            }
            return true
        }

        @JvmStatic
        fun createScope(context: CoroutineContext): b50 {
            return b50(if (context.t(s11.G0) == null) context.r(mn2.j()) else context)
        }

        @JvmStatic
        @Throws(pb1::class)
        fun isBackwardCompatible(cameraManager: os, s: String): Boolean {
            if ("robolectric" == Build.FINGERPRINT) {
                return true
            }
            val capabilities: IntArray?
            try {
                // An ir thrown while reading the characteristics is rethrown as pb1(zs(error)), so
                // callers only see pb1, which is the declared exception.
                capabilities = cameraManager.b(s).a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
            } catch (error: ir) {
                throw pb1(zs(error))
            }
            if (capabilities != null) {
                for (capability in capabilities) {
                    if (capability == 0) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun lazyList(
            modifier: k12, state: in1, padding: sc2, vertical: Boolean, fling: ct0, scrollEnabled: Boolean, effect: l7,
            alignment: u3?, arrangement: vf?, crossAlignment: il?, crossArrangement: tf?, content: ly0, d: d01,
            flags: Int, extraFlags: Int, defaultsMask: Int
        ) {
            d.b0(924924659)
            var dirty: Int
            // A slot that is already non-zero in flags is trusted and not checked again. Only
            // empty slots are filled here.
            if ((flags and 6) == 0) {
                dirty = (if (d.f(modifier)) 4 else 2) or flags
            } else {
                dirty = flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (d.f(state)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (d.f(padding)) 256 else 128)
            }
            if ((flags and 0xc00) == 0) {
                dirty = dirty or (if (d.g(false)) 2048 else 1024)
            }
            if ((flags and 0x6000) == 0) {
                dirty = dirty or (if (d.g(vertical)) 16384 else 8192)
            }
            if ((0x30000 and flags) == 0) {
                dirty = dirty or (if (d.f(fling)) 131072 else 65536)
            }
            if ((flags and 0x180000) == 0) {
                dirty = dirty or (if (d.g(scrollEnabled)) 1048576 else 524288)
            }
            if ((flags and 0xc00000) == 0) {
                dirty = dirty or (if (d.f(effect)) 8388608 else 4194304)
            }
            if ((flags and 0x6000000) == 0) {
                // This slot always gets 2 without any check, and maskedDirty clears it again
                // before any later use.
                dirty = dirty or 0x2000000
            }
            // defaultsMask bits 0x200, 0x400, 0x800 and 0x1000 mark alignment, arrangement,
            // crossAlignment and crossArrangement as defaulted. A defaulted slot is set to 6 (both
            // bits), and its value becomes null in the non-skip branch below, unless bit 1 of
            // flags is set and d.A() is false.
            val alignmentDefault = defaultsMask and 0x200
            var currentAlignment: u3?
            if (alignmentDefault != 0) {
                dirty = dirty or 0x30000000
                currentAlignment = alignment
            } else {
                currentAlignment = alignment
                if ((flags and 0x30000000) == 0) {
                    dirty = dirty or (if (d.f(alignment)) 536870912 else 268435456)
                }
            }
            val arrangementDefault = defaultsMask and 0x400
            var extraDirty: Int
            if (arrangementDefault != 0) {
                extraDirty = extraFlags or 6
            } else if ((extraFlags and 6) == 0) {
                extraDirty = extraFlags or (if (d.f(arrangement)) 4 else 2)
            } else {
                extraDirty = extraFlags
            }
            val crossAlignmentDefault = defaultsMask and 0x800
            if (crossAlignmentDefault != 0) {
                extraDirty = extraDirty or 0x30
            } else if ((extraFlags and 0x30) == 0) {
                extraDirty = extraDirty or (if (d.f(crossAlignment)) 32 else 16)
            }
            val crossArrangementDefault = defaultsMask and 0x1000
            if (crossArrangementDefault != 0) {
                extraDirty = extraDirty or 0x180
            } else if ((extraFlags and 0x180) == 0) {
                extraDirty = extraDirty or (if (d.f(crossArrangement)) 256 else 128)
            }
            val contentDirty = if ((extraFlags and 0xc00) == 0) extraDirty or (if (d.h(content)) 2048 else 1024) else extraDirty
            val resolvedCrossAlignment: il?
            val resolvedArrangement: vf?
            val resolvedCrossArrangement: tf?
            if (d.R(dirty and 1, (dirty and 0x12492493) != 306783378 || (contentDirty and 0x493) != 1170)) {
                d.W()
                val maskedDirty: Int
                // The first branch, taken when bit 1 of flags is set and d.A() is false, keeps
                // every incoming value even where defaultsMask marks it defaulted. The other
                // branch replaces defaulted values with null.
                if ((flags and 1) != 0 && !d.A()) {
                    d.U()
                    resolvedArrangement = arrangement
                    resolvedCrossArrangement = crossArrangement
                    // 0xf1ffffff clears bits 25–27, the fixed slot, in both branches, so it never
                    // affects the checks below.
                    maskedDirty = dirty and 0xf1ffffff.toInt()
                    resolvedCrossAlignment = crossAlignment
                } else {
                    maskedDirty = dirty and 0xf1ffffff.toInt()
                    if (alignmentDefault != 0) {
                        currentAlignment = null
                    }
                    if (arrangementDefault != 0) {
                        resolvedArrangement = null
                    } else {
                        resolvedArrangement = arrangement
                    }
                    resolvedCrossAlignment = if (crossAlignmentDefault != 0) null else crossAlignment
                    if (crossArrangementDefault != 0) {
                        resolvedCrossArrangement = null
                    } else {
                        resolvedCrossArrangement = crossArrangement
                    }
                }
                d.q()
                val shifted3 = maskedDirty shr 3
                val stateBits = shifted3 and 0xe
                // Moves the state slot into bits 1–3 and the content slot into bits 4–6. Only the
                // state bits feed stateChanged; content is handled through d12.E.
                val providerFlags = stateBits or ((contentDirty shr 6) and 0x70)
                val latestContent = d12.E(content, d)
                // Slot value 4 means changed, via (4 and 6) == 4. Value 2 means unchanged, since 2
                // xor 6 = 4 is not above 4. Value 6 gives 0 and is also unchanged. Only 0 (6 after
                // xor) falls back to asking d.f(state). The same test recurs for every slot below,
                // with shifted constants.
                val stateChanged = (((providerFlags and 0xe) xor 6) > 4 && d.f(state)) || (providerFlags and 6) == 4
                var provider = d.O()
                val empty = d20.a
                if (stateChanged || provider === empty) {
                    val intervals = ml1()
                    // Both me2 objects start with Int.MAX_VALUE and are captured by
                    // providerLambda, so they are recreated only together with the provider.
                    intervals.a = me2(Int.MAX_VALUE)
                    intervals.b = me2(Int.MAX_VALUE)
                    val policy = g62.a0
                    val contentLambda = oa(22)
                    contentLambda.R = latestContent
                    val derivedContent = ld0(contentLambda, policy)
                    val providerLambda = xi(9)
                    providerLambda.R = derivedContent
                    providerLambda.S = state
                    providerLambda.T = intervals
                    val derivedProvider = ld0(providerLambda, policy)
                    // sk1 receives yb3's value getter name and JVM signature, and itemProvider
                    // reads its value through derivedProvider. Both derived objects are built with
                    // policy g62.a0.
                    provider = sk1(derivedProvider, yb3::class.java, "value", "getValue()Ljava/lang/Object;", 0, 2)
                    d.k0(provider)
                }
                val itemProvider = provider as ig1
                val shifted9 = maskedDirty shr 9
                val semanticsFlags = stateBits or (shifted9 and 0x70)
                val semanticsStateChanged = (((semanticsFlags and 0xe) xor 6) > 4 && d.f(state)) || (semanticsFlags and 6) == 4
                // semanticsFlags holds state in bits 1–3 and vertical (bits 13–14 shifted down by
                // 9) in bits 4–5. A change in either rebuilds the sm1. The or operator, unlike ||,
                // evaluates both sides, so d.f(state) and d.g(vertical) are called on every pass.
                val semanticsChanged = ((((semanticsFlags and 0x70) xor 0x30) > 32 && d.g(vertical)) || (semanticsFlags and 0x30) == 32) or semanticsStateChanged
                var semantics = d.O()
                if (semanticsChanged || semantics === empty) {
                    val semanticState = sm1()
                    semantics = semanticState
                    semanticState.b = state
                    semanticState.c = vertical
                    val scrollLambda = qm1(0)
                    scrollLambda.R = state
                    semanticState.a = h93.b(scrollLambda)
                    d.k0(semantics)
                }
                val semanticState = semantics as pm1
                var scope = d.O()
                // The coroutine scope is created once from dx1.y(d) and never rebuilt on a key
                // change. This is why the measure policy can capture it without being invalidated.
                if (scope === empty) {
                    scope = dx1.y(d)
                    d.k0(scope)
                }
                val coroutineScope = scope as CoroutineScope
                val graphics = d.j(s20.g) as c31
                // stylus is yc3.a when the s20.x value is false and null when it is true, and it
                // is one of the keys for the measure policy.
                val stylus: nm2? = if (!(d.j(s20.x) as Boolean)) yc3.a else null
                val shifted18 = contentDirty shl 18
                // Rebuilds a slot layout for the measure checks. Bits 4–15 (state, padding, the
                // constant false, vertical) stay in place; alignment moves from 28–29 to 19–20;
                // crossAlignment goes to 22–23, crossArrangement to 25–26 and arrangement to 28–29
                // via shifts of contentDirty by 18 and 27.
                val measureFlags = (maskedDirty and 0xfff0) or (shifted9 and 0x380000) or (shifted18 and 0x1c00000) or
                    (shifted18 and 0xe000000) or ((contentDirty shl 27) and 0x70000000)
                val stateFlag = maskedDirty and 0x70
                // Every group is joined with or, so each d.f, d.g and d.d call runs on every pass,
                // in the same order. Any single changed slot, graphics or stylus rebuilds the en1
                // policy.
                val measureChanged = ((((measureFlags and 0x70) xor 0x30) > 32 && d.f(state)) || (measureFlags and 0x30) == 32) or
                    ((((measureFlags and 0x380) xor 0x180) > 256 && d.f(padding)) || (measureFlags and 0x180) == 256) or
                    ((((measureFlags and 0x1c00) xor 0xc00) > 2048 && d.g(false)) || (measureFlags and 0xc00) == 2048) or
                    ((((0xe000 and measureFlags) xor 0x6000) > 16384 && d.g(vertical)) || (measureFlags and 0x6000) == 16384) or
                    d.d(0) or
                    ((((measureFlags and 0x380000) xor 0x180000) > 1048576 && d.f(currentAlignment)) || (measureFlags and 0x180000) == 1048576) or
                    ((((measureFlags and 0x1c00000) xor 0xc00000) > 8388608 && d.f(resolvedCrossAlignment)) || (measureFlags and 0xc00000) == 8388608) or
                    ((((measureFlags and 0xe000000) xor 0x6000000) > 67108864 && d.f(resolvedCrossArrangement)) || (measureFlags and 0x6000000) == 67108864) or
                    ((((measureFlags and 0x70000000) xor 0x30000000) > 536870912 && d.f(resolvedArrangement)) || (measureFlags and 0x30000000) == 536870912) or
                    d.f(graphics) or d.f(stylus)
                var measure = d.O()
                if (measureChanged || measure === empty) {
                    val policy = en1()
                    measure = policy
                    policy.a = state
                    policy.b = vertical
                    policy.c = padding
                    policy.d = itemProvider
                    policy.e = resolvedArrangement
                    policy.f = resolvedCrossArrangement
                    policy.g = coroutineScope
                    policy.h = stylus
                    policy.i = currentAlignment
                    policy.j = resolvedCrossAlignment
                    d.k0(measure)
                }
                val measurePolicy = measure as am1
                val orientation: ib2
                if (vertical) {
                    orientation = ib2.Vertical
                } else {
                    orientation = ib2.Horizontal
                }
                val scrollModifier: k12
                if (scrollEnabled) {
                    d.a0(-2077147368)
                    // The holder is rebuilt when state changes or when d.d(0) is true, and the
                    // branch is bracketed by d.a0 with its own key and d.p(false). When scrolling
                    // is disabled, the other branch has a different key and passes h12.a on.
                    val modifierChanged = ((((shifted3 and 0xe) xor 6) > 4 && d.f(state)) || (shifted3 and 6) == 4) or d.d(0)
                    var scrollState = d.O()
                    if (modifierChanged || scrollState === empty) {
                        val holder = ym1()
                        scrollState = holder
                        holder.a = state
                        d.k0(scrollState)
                    }
                    scrollModifier = lazyScrollModifier(scrollState as ym1, state.o, orientation)
                    d.p(false)
                } else {
                    d.a0(-2076718545)
                    d.p(false)
                    scrollModifier = h12.a
                }
                var stateLambda = d.O()
                // Unlike the other checks, this one has no d.f fallback. The state slot must read
                // exactly 4, which shows as 32 under mask 0x70. A slot of 0 does not rebuild the
                // qm1(1) here; only the sentinel does.
                if (stateFlag == 32 || stateLambda === empty) {
                    val scrollLambda = qm1(1)
                    stateLambda = scrollLambda
                    scrollLambda.R = state
                    d.k0(stateLambda)
                }
                val stylusState = pe1.C(vertical, stateLambda as jy0, d, shifted9 and 0x7e)
                // The modifier chain order is state.l, state.m, dm.Z with the item provider and
                // semantics, the scroll modifier, then k6.L with state.n, and finally ys3.g0 with
                // fling, state.g and the stylus state. Reordering these changes which element
                // wraps which.
                mn2.k(
                    itemProvider,
                    ys3.g0(
                        k6.L(dm.Z(modifier.d(state.l).d(state.m), itemProvider, semanticState, orientation, scrollEnabled).d(scrollModifier), state.n),
                        state, orientation, effect, scrollEnabled, fling, state.g, stylusState
                    ),
                    state.p, measurePolicy, d, 0
                )
            } else {
                // The skip branch keeps the incoming values unchanged, so defaulted parameters
                // keep whatever the caller passed, often null.
                d.U()
                resolvedArrangement = arrangement
                resolvedCrossAlignment = crossAlignment
                resolvedCrossArrangement = crossArrangement
            }
            // cn1 receives the resolved values (possibly null after defaulting) together with the
            // original flags and extraFlags. defaultsMask is stored as a Short, which holds bits
            // 0–15 and so keeps the 0x200–0x1000 bits used here.
            val restartScope = d.t()
            if (restartScope != null) {
                val restart = cn1()
                restart.Q = modifier
                restart.R = state
                restart.S = padding
                restart.T = vertical
                restart.U = fling
                restart.V = scrollEnabled
                restart.W = effect
                restart.X = currentAlignment
                restart.Y = resolvedArrangement
                restart.Z = resolvedCrossAlignment
                restart.a0 = resolvedCrossArrangement
                restart.b0 = content
                restart.c0 = flags
                restart.d0 = extraFlags
                restart.e0 = defaultsMask.toShort()
                restartScope.d = restart
            }
        }

        @JvmStatic
        fun isNetworkMetered(context: Context): Boolean {
            var result: Any?
            try {
                val manager = context.getSystemService(ConnectivityManager::class.java)
                result = manager != null && manager.isActiveNetworkMetered
            } catch (e: Throwable) {
                result = d12.o(e)
            }
            return (if (result is er2) false else result) as Boolean
        }

        @JvmStatic
        fun mainScreen(viewModel: MainViewModel, intent: Intent, d: d01, i: Int) {
            d.b0(385423503)
            val dirty = i or (if (d.h(viewModel)) 4 else 2) or (if (d.h(intent)) 32 else 16)
            if (d.R(dirty and 1, (dirty and 0x13) != 18)) {
                d.W()
                if ((i and 1) != 0 && !d.A()) {
                    d.U()
                }
                d.q()
                // All the view model streams pass through mn2.p here, before any branch. They are
                // read whichever screen is shown, except entries, which only the settings branch
                // collects.
                val uiState = mn2.p(viewModel.uiState, d)
                val settings = mn2.p(viewModel.settings, d)
                val settingsStatus = mn2.p(viewModel.settingsStatus, d)
                val dictation = mn2.p(viewModel.dictation, d)
                val history = mn2.p(viewModel.history, d)
                val setupState = mn2.p(viewModel.setupState, d)
                val setupReady = mn2.p(viewModel.setupReady, d)
                val modelInfo = mn2.p(viewModel.modelInfo, d)
                val downloadProgress = mn2.p(viewModel.downloadProgress, d)
                val models = mn2.p(viewModel.models, d)
                val updateInfo = mn2.p(viewModel.updateInfo, d)
                val featureEnabled = mn2.p(viewModel.featureEnabled, d)
                val sectionState = mn2.p(viewModel.sectionState, d)
                val lifecycleOwner = d.j(xq1.a) as zo1
                val applicationContext = (d.j(l6.b) as Context).applicationContext
                var permissionCached = d.O()
                val empty = d20.a
                if (permissionCached === empty) {
                    // The starting value comes from x52.z(applicationContext) when the holder is
                    // first created. Later passes reuse the holder, and the same holder is given
                    // to the n50 observer.
                    permissionCached = d12.A(x52.z(applicationContext))
                    d.k0(permissionCached)
                }
                val permissionGranted = permissionCached as k42<*>
                val viewModelBits = (dirty and 0xe) xor 6
                val viewModelChanged: Boolean
                // The same slot rule as in lazyList, using d.h: a viewModel slot of 4 counts as
                // changed, 2 as unchanged, and 0 falls back to d.h(viewModel).
                if ((viewModelBits <= 4 || !d.h(viewModel)) && (dirty and 6) != 4) {
                    viewModelChanged = false
                } else {
                    viewModelChanged = true
                }
                val observerChanged = viewModelChanged or d.h(applicationContext) or d.h(lifecycleOwner)
                var observer = d.O()
                if (observerChanged || observer === empty) {
                    val effect = n50(6)
                    observer = effect
                    effect.R = lifecycleOwner
                    effect.S = viewModel
                    effect.T = applicationContext
                    effect.U = permissionGranted
                    d.k0(observer)
                }
                // The n50(6) observer is rebuilt when the view model, application context or
                // lifecycle owner changes, and it is then passed to dx1.j with the lifecycle
                // owner.
                dx1.j(lifecycleOwner, observer as ly0, d)
                val controller = d.j(s20.u) as o44
                val controllerChanged = d.f(controller)
                val messageChanged = ((viewModelBits > 4 && d.h(viewModel)) || (dirty and 6) == 4) or controllerChanged
                var messageEffect = d.O()
                if (messageChanged || messageEffect === empty) {
                    messageEffect = v(controller, viewModel, null, 24)
                    d.k0(messageEffect)
                }
                // The cached effect is rebuilt on a viewModel or controller change, but only
                // controller is given to dx1.m as its key.
                dx1.m(messageEffect as zy0, d, controller)
                val screenKeys = arrayOf<Any>()
                var screenInit = d.O()
                if (screenInit === empty) {
                    screenInit = bf1(13)
                    d.k0(screenInit)
                }
                // Both navigation holders come from y02.x with an empty key array, so each keeps a
                // single instance. The bf1(13) and bf1(14) builders are cached once and never
                // rebuilt.
                val screen = y02.x(screenKeys, screenInit as jy0, d, 48) as k42<*>
                val pageKeys = arrayOf<Any>()
                var pageInit = d.O()
                if (pageInit === empty) {
                    pageInit = bf1(14)
                    d.k0(pageInit)
                }
                val settingsPage = y02.x(pageKeys, pageInit as jy0, d, 48) as k42<*>
                var setupCached = d.O()
                if (setupCached === empty) {
                    setupCached = d12.A(false)
                    d.k0(setupCached)
                }
                val setupVisible = setupCached as k42<*>
                var infoCached = d.O()
                if (infoCached === empty) {
                    infoCached = d12.A(false)
                    d.k0(infoCached)
                }
                val infoVisible = infoCached as k42<*>
                var selectionCached = d.O()
                if (selectionCached === empty) {
                    selectionCached = d12.A(mo0.Q)
                    d.k0(selectionCached)
                }
                val selectedIds = selectionCached as k42<*>
                var selectionModeCached = d.O()
                if (selectionModeCached === empty) {
                    selectionModeCached = d12.A(false)
                    d.k0(selectionModeCached)
                }
                val selectionMode = selectionModeCached as k42<*>
                var deleteDialogCached = d.O()
                if (deleteDialogCached === empty) {
                    deleteDialogCached = d12.A(false)
                    d.k0(deleteDialogCached)
                }
                val deleteDialogVisible = deleteDialogCached as k42<*>
                val selecting: Boolean
                // Selection mode counts only on the HISTORY screen. If the selection flag is still
                // true after leaving that screen, selecting is false there.
                if (screen.value as Screen == Screen.HISTORY && selectionMode.value as Boolean) {
                    selecting = true
                } else {
                    selecting = false
                }
                val navChanged = d.h(intent) or d.f(screen) or d.f(settingsPage)
                var intentEffect = d.O()
                if (navChanged || intentEffect === empty) {
                    intentEffect = s70(intent, screen, settingsPage, null, 3)
                    d.k0(intentEffect)
                }
                dx1.m(intentEffect as zy0, d, intent)
                val needsModel: Boolean
                // needsModel is true only while the state is not ready and setup is not shown.
                // Setup being visible takes priority over the download screen.
                if (!(uiState.value as UiState).ready && !isSetupVisible(setupVisible)) {
                    needsModel = true
                } else {
                    needsModel = false
                }
                val darkBackground: Boolean
                // The fixed background is used only when a model is needed, the dark theme is on
                // and the state is not active. Otherwise the background comes from the ny value's
                // n.
                if (needsModel && (settings.value as AppSettings).darkTheme && !(uiState.value as UiState).active) {
                    darkBackground = true
                } else {
                    darkBackground = false
                }
                val background: Long
                if (darkBackground) {
                    d.a0(1024942784)
                    d.p(false)
                    background = dx1.f(4279310869L)
                } else {
                    d.a0(1024944345)
                    background = (d.j(py.a) as ny).n
                    d.p(false)
                }
                val insets = k22.p(d).l
                val topBar = sv1()
                topBar.Q = darkBackground
                topBar.R = needsModel
                topBar.S = selecting
                topBar.T = selectedIds
                topBar.U = setupVisible
                topBar.V = screen
                topBar.W = settingsPage
                topBar.X = selectionMode
                topBar.Y = deleteDialogVisible
                topBar.Z = history
                val topBarContent = cu.N(-1402401973, topBar, d)
                val body = vv1()
                body.Q = viewModel
                body.R = needsModel
                body.S = screen
                body.T = settingsPage
                body.U = uiState
                body.V = applicationContext
                body.W = setupVisible
                body.X = setupState
                body.Y = setupReady
                body.Z = settings
                body.a0 = downloadProgress
                body.b0 = models
                body.c0 = dictation
                body.d0 = infoVisible
                body.e0 = history
                body.f0 = selectedIds
                body.g0 = selectionMode
                body.h0 = modelInfo
                body.i0 = settingsStatus
                body.j0 = featureEnabled
                body.k0 = permissionGranted
                body.l0 = sectionState
                body.m0 = updateInfo
                val bodyContent = cu.N(1022245664, body, d)
                m12.a(null, topBarContent, null, null, null, 0, background, 0L, insets, bodyContent, d, 805306416, 189)
                // The dialog needs both the visible flag and a non-empty selection. An empty
                // selection with the flag still set shows nothing, and only the d.a0/d.p(false)
                // pair runs.
                if (deleteDialogVisible.value as Boolean && !(selectedIds.value as Set<*>).isEmpty()) {
                    d.a0(1727546677)
                    val size = (selectedIds.value as Set<*>).size
                    val allSelected: Boolean
                    // allSelected compares counts only: 3 selected out of 3 history entries is
                    // true. It does not check which ids are selected.
                    if (size == (history.value as List<*>).size) {
                        allSelected = true
                    } else {
                        allSelected = false
                    }
                    // The dismiss lambda is cached with no keys, which works because the
                    // deleteDialogVisible holder it captures keeps one instance for the life of
                    // the screen. The confirm lambda is built fresh on every pass.
                    var dismiss = d.O()
                    if (dismiss === empty) {
                        val dismissLambda = ps1(21)
                        dismiss = dismissLambda
                        dismissLambda.R = deleteDialogVisible
                        d.k0(dismiss)
                    }
                    val onDismiss = dismiss as jy0
                    val confirm = f51(1)
                    confirm.R = allSelected
                    confirm.S = viewModel
                    confirm.T = selectedIds
                    confirm.U = selectionMode
                    confirm.V = deleteDialogVisible
                    val confirmButton = cu.N(-1498568804, confirm, d)
                    val cancel = z6(10)
                    cancel.R = deleteDialogVisible
                    val cancelButton = cu.N(2089801886, cancel, d)
                    val titleLambda = mv1()
                    titleLambda.Q = allSelected
                    titleLambda.R = size
                    val title = cu.N(1383205280, titleLambda, d)
                    val textLambda = nv1(0)
                    textLambda.R = allSelected
                    cu.a(onDismiss, confirmButton, null, cancelButton, title, cu.N(-1117576671, textLambda, d), null, 0L, 0L, 0L, 0L, null, d, 1772598, 16276)
                    d.p(false)
                } else {
                    d.a0(1728959347)
                    d.p(false)
                }
                val backEnabled: Boolean
                // Example: on SETTINGS with a page other than HOME, backEnabled is false. On the
                // HISTORY screen without selection mode it is true, provided no model is needed
                // and setup is hidden.
                if (!needsModel && !isSetupVisible(setupVisible) && (!selecting && screen.value as Screen != Screen.DICTATE
                        && (screen.value as Screen != Screen.SETTINGS || settingsPage.value as SettingsPage == SettingsPage.HOME))) {
                    backEnabled = true
                } else {
                    backEnabled = false
                }
                val screenChanged = d.f(screen)
                var back = d.O()
                if (screenChanged || back === empty) {
                    val backLambda = ps1(14)
                    back = backLambda
                    backLambda.R = screen
                    d.k0(back)
                }
                // Three k6.a calls follow in a fixed order. The first uses backEnabled, the second
                // uses selecting, and the third is made only while setup is visible, with false as
                // its first argument and 1 as its last.
                k6.a(backEnabled, back as jy0, d, 0, 0)
                var exitSelection = d.O()
                if (exitSelection === empty) {
                    val exitLambda = lv1(1)
                    exitSelection = exitLambda
                    exitLambda.R = selectionMode
                    exitLambda.S = selectedIds
                    exitLambda.T = deleteDialogVisible
                    d.k0(exitSelection)
                }
                k6.a(selecting, exitSelection as jy0, d, 48, 0)
                if (isSetupVisible(setupVisible)) {
                    d.a0(1729589949)
                    var closeSetup = d.O()
                    if (closeSetup === empty) {
                        val closeLambda = ps1(17)
                        closeSetup = closeLambda
                        closeLambda.R = setupVisible
                        d.k0(closeSetup)
                    }
                    k6.a(false, closeSetup as jy0, d, 48, 1)
                    d.p(false)
                } else {
                    d.a0(1729641843)
                    d.p(false)
                }
            } else {
                d.U()
            }
            val scope = d.t()
            if (scope != null) {
                // An m6(20) holding viewModel and intent is stored in the scope's d field when
                // d.t() returns a scope.
                val restart = m6(20)
                restart.R = viewModel
                restart.S = intent
                scope.d = restart
            }
        }

        @JvmStatic
        fun isRetryable(e: Throwable, reason: StopReason?): Boolean {
            if (reason != null) {
                return reason == StopReason.TIME_LIMIT
            }
            if (!(e is ChecksumException) && !(e is DownloadSizeException)) {
                if (e is HttpException) {
                    val code = e.code
                    return code == 429 || code >= 500
                }
                if (e is IOException) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun updateInfoOf(state: yb3<*>): UpdateInfo {
            return state.value as UpdateInfo
        }

        @JvmStatic
        fun lazyScrollModifier(scrollState: sl1, gestureState: tm, orientation: ib2): k12 {
            val node = ol1()
            node.a = scrollState
            node.b = gestureState
            node.c = orientation
            return node
        }

        @JvmStatic
        fun isFeatureEnabled(state: yb3<*>): Boolean {
            return state.value as Boolean
        }

        @JvmStatic
        fun painterModifier(k: k12, painter: vd2, alignment: v3?, scale: f30, alpha: Float, colorFilter: ml?, mask: Int): k12 {
            val resolvedAlignment = if ((mask and 4) != 0) s11.V else alignment
            val resolvedAlpha = if ((mask and 0x10) != 0) 1.0f else alpha
            val node = wd2()
            node.a = painter
            node.b = true
            node.c = resolvedAlignment
            node.d = scale
            node.e = resolvedAlpha
            node.f = colorFilter
            return k.d(node)
        }

        @JvmStatic
        fun sectionStateOf(state: yb3<*>): SectionState {
            return state.value as SectionState
        }

        @JvmStatic
        fun isPermissionGranted(state: k42<*>): Boolean {
            return state.value as Boolean
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun appendItem(current: Any?, item: Any?): Any? {
            if (current == null) {
                return item
            }
            if (current is ArrayList<*>) {
                (current as ArrayList<Any?>).add(item)
                return current
            }
            val list = ArrayList<Any?>(4)
            list.add(current)
            list.add(item)
            return list
        }

        @JvmStatic
        fun settingsStatusOf(state: yb3<*>): SettingsStatus {
            return state.value as SettingsStatus
        }

        @JvmStatic
        fun requireView(nc: nc0): View {
            if (!(nc as j12).Q.d0) {
                tb1.b("Cannot get View because the Modifier node is not currently attached.")
            }
            return vj1.a(b74.Y(nc)) as View
        }

        @JvmStatic
        fun settingsPageOf(state: k42<*>): SettingsPage {
            return state.value as SettingsPage
        }

        @JvmStatic
        fun truncateText(sequence: CharSequence): CharSequence {
            if (sequence.length <= 5000) {
                return sequence
            }
            // Avoid cutting a surrogate pair in half
            if (Character.isHighSurrogate(sequence[4999]) && Character.isLowSurrogate(sequence[5000])) {
                return md3.x0(sequence, 4999)
            }
            return md3.x0(sequence, 5000)
        }

        @JvmStatic
        fun isSetupVisible(state: k42<*>): Boolean {
            // Used by mainScreen to compute needsModel and backEnabled, and by screenContent to
            // pick its setup branch ahead of every other branch.
            return state.value as Boolean
        }

        @JvmStatic
        fun checkLineLimits(minLines: Int, maxLines: Int) {
            if (minLines <= 0 || maxLines <= 0) {
                wb1.a("both minLines $minLines and maxLines $maxLines must be greater than zero")
            }
            if (minLines <= maxLines) {
                return
            }
            wb1.a("minLines $minLines must be less than or equal to maxLines $maxLines")
        }

        @JvmStatic
        fun setFlag(state: k42<Boolean>, value: Boolean) {
            state.value = value
        }

        @JvmStatic
        fun boundsOf(coordinates: aj1): bp2 {
            val bounds = ay.j(coordinates, true)
            val topLeft = coordinates.h(bounds.e())
            val right = bounds.c
            val bottom = bounds.d
            // The bottom-right corner is packed as float bits, x high and y low, in the same
            // layout that containsOffset unpacks.
            val bottomRight = coordinates.h((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
            return bp2(
                Float.fromBits((topLeft shr 32).toInt()), Float.fromBits((topLeft and 0xffffffffL).toInt()),
                Float.fromBits((bottomRight shr 32).toInt()), Float.fromBits((bottomRight and 0xffffffffL).toInt())
            )
        }

        @JvmStatic
        fun isInfoVisible(state: k42<*>): Boolean {
            return state.value as Boolean
        }

        @JvmStatic
        fun selectedIdsOf(state: k42<*>): Set<*> {
            // The holder starts as mo0.Q in mainScreen. The cast is to Set<*>, so element types
            // are not checked here.
            return state.value as Set<*>
        }

        @JvmStatic
        fun screenContent(
            viewModel: MainViewModel, needsModel: Boolean, screen: k42<*>, settingsPage: k42<*>, uiState: k42<*>, context: Context,
            setupVisible: k42<*>, setupState: k42<*>, setupReady: k42<*>, settings: k42<*>, downloadProgress: k42<*>, models: k42<*>,
            dictation: k42<*>, infoVisible: k42<*>, history: k42<*>, selectedIds: k42<*>, selectionMode: k42<*>, modelInfo: k42<*>,
            settingsStatus: k42<*>, featureEnabled: k42<*>, permissionGranted: k42<*>, sectionState: k42<*>, updateInfo: k42<*>,
            padding: sc2, d: d01, flags: Int
        ) {
            var dirty = flags
            if ((dirty and 6) == 0) {
                dirty = dirty or (if (d.f(padding)) 4 else 2)
            }
            if (d.R(dirty and 1, (dirty and 0x13) != 18)) {
                val content = b74.N(h12.a, padding)
                val setupShown = isSetupVisible(setupVisible)
                val empty = d20.a
                // The branches are checked in order: setup visible, needsModel, DICTATE, HISTORY,
                // then everything else, which is the settings screen. Each opens with its own d.a0
                // key and closes with d.s(). The lambdas built from viewModel are rebuilt whenever
                // d.h(viewModel) is true; lambdas built only from k42 holders are cached once.
                if (setupShown) {
                    d.a0(-1169423761)
                    val value = uiState.value as UiState
                    val setup = setupStateOf(setupState)
                    val ready = isSetupReady(setupReady)
                    val notReady = !(uiState.value as UiState).ready
                    var changed = d.h(viewModel)
                    var onSetupResult = d.O()
                    if (changed || onSetupResult === empty) {
                        onSetupResult = zv1(viewModel)
                        d.k0(onSetupResult)
                    }
                    changed = d.h(viewModel)
                    var onCommand16 = d.O()
                    if (changed || onCommand16 === empty) {
                        onCommand16 = s5(viewModel, 16)
                        d.k0(onCommand16)
                    }
                    changed = d.h(viewModel)
                    var onSetupFinish = d.O()
                    if (changed || onSetupFinish === empty) {
                        onSetupFinish = gm1(viewModel, setupVisible, 5)
                        d.k0(onSetupFinish)
                    }
                    var onSetupToggle = d.O()
                    if (onSetupToggle === empty) {
                        // Cached with no keys because it captures only the setupVisible holder,
                        // which keeps one instance. Each branch builds its own ps1 with a
                        // different index.
                        onSetupToggle = ps1(setupVisible, 15)
                        d.k0(onSetupToggle)
                    }
                    SetupScreenKt.setupScreen(
                        value, setup, ready, notReady, onSetupResult as az0, onCommand16 as jy0, onSetupFinish as jy0,
                        onSetupToggle as jy0, content, d, 12582912
                    )
                    d.s()
                } else if (needsModel) {
                    d.a0(-1891809004)
                    val value = settings.value as AppSettings
                    val value1 = uiState.value as UiState
                    val value2 = downloadProgress.value as ConfigState
                    val value3 = models.value as List<*>
                    var changed = d.h(viewModel)
                    var onModel1 = d.O()
                    if (changed || onModel1 === empty) {
                        onModel1 = aw1(viewModel, 1)
                        d.k0(onModel1)
                    }
                    changed = d.h(viewModel)
                    var onModel2 = d.O()
                    if (changed || onModel2 === empty) {
                        onModel2 = aw1(viewModel, 2)
                        d.k0(onModel2)
                    }
                    changed = d.h(viewModel)
                    var onRequest17 = d.O()
                    if (changed || onRequest17 === empty) {
                        onRequest17 = w(viewModel, 17)
                        d.k0(onRequest17)
                    }
                    changed = d.h(viewModel)
                    var onRequest19 = d.O()
                    if (changed || onRequest19 === empty) {
                        onRequest19 = w(viewModel, 19)
                        d.k0(onRequest19)
                    }
                    changed = d.h(viewModel)
                    var onRequest21 = d.O()
                    if (changed || onRequest21 === empty) {
                        onRequest21 = w(viewModel, 21)
                        d.k0(onRequest21)
                    }
                    changed = d.h(viewModel)
                    var onCommand10 = d.O()
                    if (changed || onCommand10 === empty) {
                        onCommand10 = s5(viewModel, 10)
                        d.k0(onCommand10)
                    }
                    changed = d.h(viewModel)
                    var onCommand11 = d.O()
                    if (changed || onCommand11 === empty) {
                        onCommand11 = s5(viewModel, 11)
                        d.k0(onCommand11)
                    }
                    changed = d.h(viewModel)
                    var onCommand12 = d.O()
                    if (changed || onCommand12 === empty) {
                        onCommand12 = s5(viewModel, 12)
                        d.k0(onCommand12)
                    }
                    changed = d.h(viewModel)
                    var onCommand13 = d.O()
                    if (changed || onCommand13 === empty) {
                        onCommand13 = s5(viewModel, 13)
                        d.k0(onCommand13)
                    }
                    changed = d.h(viewModel)
                    var onModel0 = d.O()
                    if (changed || onModel0 === empty) {
                        onModel0 = aw1(viewModel, 0)
                        d.k0(onModel0)
                    }
                    changed = d.h(viewModel)
                    var onModelAction = d.O()
                    if (changed || onModelAction === empty) {
                        onModelAction = bw1(viewModel)
                        d.k0(onModelAction)
                    }
                    changed = d.h(viewModel)
                    var onCommand14 = d.O()
                    if (changed || onCommand14 === empty) {
                        onCommand14 = s5(viewModel, 14)
                        d.k0(onCommand14)
                    }
                    changed = d.h(viewModel)
                    var onCommand15 = d.O()
                    if (changed || onCommand15 === empty) {
                        onCommand15 = s5(viewModel, 15)
                        d.k0(onCommand15)
                    }
                    var onSetupToggle = d.O()
                    if (onSetupToggle === empty) {
                        onSetupToggle = ps1(setupVisible, 16)
                        d.k0(onSetupToggle)
                    }
                    changed = d.h(viewModel)
                    var onChange21 = d.O()
                    if (changed || onChange21 === empty) {
                        onChange21 = pv1(viewModel, 21)
                        d.k0(onChange21)
                    }
                    changed = d.h(viewModel)
                    var onAction6 = d.O()
                    if (changed || onAction6 === empty) {
                        onAction6 = qv1(viewModel, 6)
                        d.k0(onAction6)
                    }
                    changed = d.h(viewModel)
                    var onAction7 = d.O()
                    if (changed || onAction7 === empty) {
                        onAction7 = qv1(viewModel, 7)
                        d.k0(onAction7)
                    }
                    DownloadScreenKt.downloadScreen(
                        value, value1, value2, value3, onSetupToggle as jy0, onModel1 as ly0, onModel2 as ly0,
                        onRequest17 as ly0, onRequest19 as ly0, onRequest21 as ly0, onCommand10 as jy0, onChange21 as ly0,
                        onCommand11 as jy0, onCommand12 as jy0, onCommand13 as jy0, onAction6 as jy0, onModel0 as ly0,
                        onModelAction as jy0, onCommand14 as jy0, onCommand15 as jy0, content, onAction7 as jy0, d, 25088
                    )
                    d.s()
                } else if (screen.value as Screen == Screen.DICTATE) {
                    d.a0(-1889964411)
                    val value = dictation.value as DictationState
                    val value1 = uiState.value as UiState
                    val value2 = settings.value as AppSettings
                    val value3 = downloadProgress.value as ConfigState
                    var changed = d.h(viewModel)
                    var onCommand17 = d.O()
                    if (changed || onCommand17 === empty) {
                        onCommand17 = s5(viewModel, 17)
                        d.k0(onCommand17)
                    }
                    changed = d.h(viewModel)
                    var onCommand18 = d.O()
                    if (changed || onCommand18 === empty) {
                        onCommand18 = s5(viewModel, 18)
                        d.k0(onCommand18)
                    }
                    changed = d.h(viewModel)
                    var onCommand19 = d.O()
                    if (changed || onCommand19 === empty) {
                        onCommand19 = s5(viewModel, 19)
                        d.k0(onCommand19)
                    }
                    changed = d.h(viewModel)
                    var onCommand20 = d.O()
                    if (changed || onCommand20 === empty) {
                        onCommand20 = s5(viewModel, 20)
                        d.k0(onCommand20)
                    }
                    changed = d.h(viewModel)
                    var onRequest12 = d.O()
                    if (changed || onRequest12 === empty) {
                        onRequest12 = w(viewModel, 12)
                        d.k0(onRequest12)
                    }
                    changed = d.h(viewModel)
                    var onCommand21 = d.O()
                    if (changed || onCommand21 === empty) {
                        onCommand21 = s5(viewModel, 21)
                        d.k0(onCommand21)
                    }
                    changed = d.h(viewModel)
                    var onCommand22 = d.O()
                    if (changed || onCommand22 === empty) {
                        onCommand22 = s5(viewModel, 22)
                        d.k0(onCommand22)
                    }
                    changed = d.h(viewModel)
                    var onCommand23 = d.O()
                    if (changed || onCommand23 === empty) {
                        onCommand23 = s5(viewModel, 23)
                        d.k0(onCommand23)
                    }
                    changed = d.h(viewModel)
                    var onCommand24 = d.O()
                    if (changed || onCommand24 === empty) {
                        onCommand24 = s5(viewModel, 24)
                        d.k0(onCommand24)
                    }
                    changed = d.h(viewModel)
                    var onCommand25 = d.O()
                    if (changed || onCommand25 === empty) {
                        onCommand25 = s5(viewModel, 25)
                        d.k0(onCommand25)
                    }
                    var onSetupToggle = d.O()
                    if (onSetupToggle === empty) {
                        onSetupToggle = ps1(setupVisible, 18)
                        d.k0(onSetupToggle)
                    }
                    // These navigation lambdas are keyed by the screen and page holders, not by
                    // viewModel. onOpenPage also depends on uiState but not on setupVisible, even
                    // though it captures setupVisible.
                    changed = d.f(screen) or d.f(settingsPage)
                    var onShowInfo = d.O()
                    if (changed || onShowInfo === empty) {
                        onShowInfo = lv1(screen, settingsPage, infoVisible)
                        d.k0(onShowInfo)
                    }
                    changed = d.f(screen) or d.f(settingsPage)
                    var onOpenScreen = d.O()
                    if (changed || onOpenScreen === empty) {
                        onOpenScreen = gm1(screen, settingsPage, 4)
                        d.k0(onOpenScreen)
                    }
                    changed = d.f(uiState) or d.f(screen) or d.f(settingsPage)
                    var onOpenPage = d.O()
                    if (changed || onOpenPage === empty) {
                        onOpenPage = b7(uiState, screen, settingsPage, setupVisible)
                        d.k0(onOpenPage)
                    }
                    changed = d.h(viewModel)
                    var onChange0 = d.O()
                    if (changed || onChange0 === empty) {
                        onChange0 = pv1(viewModel, 0)
                        d.k0(onChange0)
                    }
                    changed = d.h(viewModel)
                    var onAction0 = d.O()
                    if (changed || onAction0 === empty) {
                        onAction0 = qv1(viewModel, 0)
                        d.k0(onAction0)
                    }
                    cu.e(
                        value, value1, value2, value3, onCommand17 as jy0, onCommand18 as jy0, onCommand19 as jy0,
                        onCommand20 as jy0, onRequest12 as ly0, onCommand21 as jy0, onSetupToggle as jy0, onCommand22 as jy0,
                        onShowInfo as jy0, onOpenScreen as jy0, onOpenPage as jy0, onChange0 as ly0, onCommand23 as jy0,
                        onCommand24 as jy0, onCommand25 as jy0, content, onAction0 as jy0, d, 4104
                    )
                    d.s()
                } else if (screen.value as Screen == Screen.HISTORY) {
                    d.a0(-1888110084)
                    val value = history.value as List<*>
                    val set = selectedIdsOf(selectedIds)
                    val booleanValue = selectionMode.value as Boolean
                    var changed = d.h(viewModel)
                    var onRequest13 = d.O()
                    if (changed || onRequest13 === empty) {
                        onRequest13 = w(viewModel, 13)
                        d.k0(onRequest13)
                    }
                    // activeId is set only when the dictation has an id and its phase reports
                    // isRunning(). A finished or idle dictation passes null even if an id remains.
                    val id = (dictation.value as DictationState).id
                    var activeId: String? = null
                    if (id != null) {
                        val text = id.toString()
                        if ((dictation.value as DictationState).phase.isRunning()) {
                            activeId = text
                        }
                    }
                    changed = d.h(viewModel)
                    var onChange1 = d.O()
                    if (changed || onChange1 === empty) {
                        onChange1 = pv1(viewModel, 1)
                        d.k0(onChange1)
                    }
                    var onSelectionChange = d.O()
                    if (onSelectionChange === empty) {
                        onSelectionChange = pa(selectedIds, 22)
                        d.k0(onSelectionChange)
                    }
                    var onSelectionModeChange = d.O()
                    if (onSelectionModeChange === empty) {
                        onSelectionModeChange = h11(selectionMode, selectedIds, 4)
                        d.k0(onSelectionModeChange)
                    }
                    k6.i(
                        value, set, booleanValue, onRequest13 as ly0, onChange1 as ly0, onSelectionChange as ly0,
                        onSelectionModeChange as ly0, content, activeId, d, 1769472
                    )
                    d.s()
                } else {
                    d.a0(-1887164305)
                    val value = uiState.value as UiState
                    val value1 = settings.value as AppSettings
                    val info = modelInfoOf(modelInfo)
                    val status = settingsStatusOf(settingsStatus)
                    val enabled = isFeatureEnabled(featureEnabled)
                    val granted = isPermissionGranted(permissionGranted)
                    var changed = d.h(viewModel)
                    var onChange2 = d.O()
                    if (changed || onChange2 === empty) {
                        onChange2 = pv1(viewModel, 2)
                        d.k0(onChange2)
                    }
                    changed = d.h(viewModel)
                    var onAction1 = d.O()
                    if (changed || onAction1 === empty) {
                        onAction1 = qv1(viewModel, 1)
                        d.k0(onAction1)
                    }
                    changed = d.h(viewModel)
                    var onChange3 = d.O()
                    if (changed || onChange3 === empty) {
                        onChange3 = pv1(viewModel, 3)
                        d.k0(onChange3)
                    }
                    changed = d.h(viewModel)
                    var onChange4 = d.O()
                    if (changed || onChange4 === empty) {
                        onChange4 = pv1(viewModel, 4)
                        d.k0(onChange4)
                    }
                    changed = d.h(viewModel)
                    var onChange5 = d.O()
                    if (changed || onChange5 === empty) {
                        onChange5 = pv1(viewModel, 5)
                        d.k0(onChange5)
                    }
                    changed = d.h(viewModel)
                    var onChange6 = d.O()
                    if (changed || onChange6 === empty) {
                        onChange6 = pv1(viewModel, 6)
                        d.k0(onChange6)
                    }
                    changed = d.h(viewModel)
                    var onChange7 = d.O()
                    if (changed || onChange7 === empty) {
                        onChange7 = pv1(viewModel, 7)
                        d.k0(onChange7)
                    }
                    changed = d.h(viewModel)
                    var onChange8 = d.O()
                    if (changed || onChange8 === empty) {
                        onChange8 = pv1(viewModel, 8)
                        d.k0(onChange8)
                    }
                    changed = d.h(viewModel)
                    var onChange9 = d.O()
                    if (changed || onChange9 === empty) {
                        onChange9 = pv1(viewModel, 9)
                        d.k0(onChange9)
                    }
                    // Keyed by context instead of viewModel. They go into GeneralActions together
                    // with the current permission flag, read as a plain Boolean.
                    changed = d.h(context)
                    var onContextAction5 = d.O()
                    if (changed || onContextAction5 === empty) {
                        onContextAction5 = g(context, 5)
                        d.k0(onContextAction5)
                    }
                    changed = d.h(context)
                    var onContextAction6 = d.O()
                    if (changed || onContextAction6 === empty) {
                        onContextAction6 = g(context, 6)
                        d.k0(onContextAction6)
                    }
                    val generalActions = GeneralActions(
                        onChange2 as ly0, onAction1 as jy0, onChange3 as ly0, onChange4 as ly0, onChange5 as ly0,
                        onChange6 as ly0, onChange7 as ly0, onChange8 as ly0, onChange9 as ly0, onContextAction5 as jy0,
                        granted, onContextAction6 as jy0
                    )
                    changed = d.h(viewModel)
                    var onChange10 = d.O()
                    if (changed || onChange10 === empty) {
                        onChange10 = pv1(viewModel, 10)
                        d.k0(onChange10)
                    }
                    changed = d.h(viewModel)
                    var onChange11 = d.O()
                    if (changed || onChange11 === empty) {
                        onChange11 = pv1(viewModel, 11)
                        d.k0(onChange11)
                    }
                    changed = d.h(viewModel)
                    var onChange12 = d.O()
                    if (changed || onChange12 === empty) {
                        onChange12 = pv1(viewModel, 12)
                        d.k0(onChange12)
                    }
                    changed = d.h(viewModel)
                    var onAction2 = d.O()
                    if (changed || onAction2 === empty) {
                        onAction2 = qv1(viewModel, 2)
                        d.k0(onAction2)
                    }
                    changed = d.h(viewModel)
                    var onChange13 = d.O()
                    if (changed || onChange13 === empty) {
                        onChange13 = pv1(viewModel, 13)
                        d.k0(onChange13)
                    }
                    changed = d.h(viewModel)
                    var onChange14 = d.O()
                    if (changed || onChange14 === empty) {
                        onChange14 = pv1(viewModel, 14)
                        d.k0(onChange14)
                    }
                    changed = d.h(viewModel)
                    var onChange15 = d.O()
                    if (changed || onChange15 === empty) {
                        onChange15 = pv1(viewModel, 15)
                        d.k0(onChange15)
                    }
                    changed = d.h(viewModel)
                    var onAction3 = d.O()
                    if (changed || onAction3 === empty) {
                        onAction3 = qv1(viewModel, 3)
                        d.k0(onAction3)
                    }
                    val modelActions = ModelActions(
                        onChange10 as ly0, onChange11 as ly0, onChange12 as ly0, onAction2 as jy0, onChange13 as ly0,
                        onChange14 as ly0, onChange15 as ly0, onAction3 as jy0
                    )
                    val section = sectionStateOf(sectionState)
                    changed = d.h(viewModel)
                    var onChange16 = d.O()
                    if (changed || onChange16 === empty) {
                        onChange16 = pv1(viewModel, 16)
                        d.k0(onChange16)
                    }
                    changed = d.h(viewModel)
                    var onChange17 = d.O()
                    if (changed || onChange17 === empty) {
                        onChange17 = pv1(viewModel, 17)
                        d.k0(onChange17)
                    }
                    changed = d.h(viewModel)
                    var onChange18 = d.O()
                    if (changed || onChange18 === empty) {
                        onChange18 = pv1(viewModel, 18)
                        d.k0(onChange18)
                    }
                    changed = d.h(viewModel)
                    var onAction4 = d.O()
                    if (changed || onAction4 === empty) {
                        onAction4 = qv1(viewModel, 4)
                        d.k0(onAction4)
                    }
                    val sectionActions = SectionActions(onChange16 as ly0, onChange17 as ly0, onChange18 as ly0, onAction4 as jy0)
                    val preferences = viewModel.preferences
                    val value2 = downloadProgress.value as ConfigState
                    val value3 = models.value as List<*>
                    changed = d.h(viewModel)
                    var onModel3 = d.O()
                    if (changed || onModel3 === empty) {
                        onModel3 = aw1(viewModel, 3)
                        d.k0(onModel3)
                    }
                    changed = d.h(viewModel)
                    var onRequest14 = d.O()
                    if (changed || onRequest14 === empty) {
                        onRequest14 = w(viewModel, 14)
                        d.k0(onRequest14)
                    }
                    changed = d.h(viewModel)
                    var onRequest15 = d.O()
                    if (changed || onRequest15 === empty) {
                        onRequest15 = w(viewModel, 15)
                        d.k0(onRequest15)
                    }
                    changed = d.h(viewModel)
                    var onRequest16 = d.O()
                    if (changed || onRequest16 === empty) {
                        onRequest16 = w(viewModel, 16)
                        d.k0(onRequest16)
                    }
                    changed = d.h(viewModel)
                    var onCommand26 = d.O()
                    if (changed || onCommand26 === empty) {
                        onCommand26 = s5(viewModel, 26)
                        d.k0(onCommand26)
                    }
                    changed = d.h(viewModel)
                    var onRequest18 = d.O()
                    if (changed || onRequest18 === empty) {
                        onRequest18 = w(viewModel, 18)
                        d.k0(onRequest18)
                    }
                    changed = d.h(viewModel)
                    var onCommand27 = d.O()
                    if (changed || onCommand27 === empty) {
                        onCommand27 = s5(viewModel, 27)
                        d.k0(onCommand27)
                    }
                    changed = d.h(viewModel)
                    var onCommand28 = d.O()
                    if (changed || onCommand28 === empty) {
                        onCommand28 = s5(viewModel, 28)
                        d.k0(onCommand28)
                    }
                    changed = d.h(viewModel)
                    var onRequestUpdate = d.O()
                    if (changed || onRequestUpdate === empty) {
                        onRequestUpdate = w84(viewModel)
                        d.k0(onRequestUpdate)
                    }
                    changed = d.h(viewModel)
                    var onUpdate0 = d.O()
                    if (changed || onUpdate0 === empty) {
                        onUpdate0 = cw1(viewModel, 0)
                        d.k0(onUpdate0)
                    }
                    changed = d.h(viewModel)
                    var onUpdate1 = d.O()
                    if (changed || onUpdate1 === empty) {
                        onUpdate1 = cw1(viewModel, 1)
                        d.k0(onUpdate1)
                    }
                    val update = updateInfoOf(updateInfo)
                    val size = (history.value as List<*>).size
                    // The entries stream is collected only inside this branch, so it is read only
                    // while the settings screen is shown.
                    val value4 = mn2.p(viewModel.entries, d).value as List<*>
                    changed = d.h(viewModel)
                    var onUpdate2 = d.O()
                    if (changed || onUpdate2 === empty) {
                        onUpdate2 = cw1(viewModel, 2)
                        d.k0(onUpdate2)
                    }
                    changed = d.h(viewModel)
                    var onModel4 = d.O()
                    if (changed || onModel4 === empty) {
                        onModel4 = aw1(viewModel, 4)
                        d.k0(onModel4)
                    }
                    changed = d.h(viewModel)
                    var onModel5 = d.O()
                    if (changed || onModel5 === empty) {
                        onModel5 = aw1(viewModel, 5)
                        d.k0(onModel5)
                    }
                    changed = d.h(viewModel)
                    var onRequest20 = d.O()
                    if (changed || onRequest20 === empty) {
                        onRequest20 = w(viewModel, 20)
                        d.k0(onRequest20)
                    }
                    val page = settingsPageOf(settingsPage)
                    val infoShown = isInfoVisible(infoVisible)
                    changed = d.h(viewModel)
                    var onChange19 = d.O()
                    if (changed || onChange19 === empty) {
                        onChange19 = pv1(viewModel, 19)
                        d.k0(onChange19)
                    }
                    changed = d.h(viewModel)
                    var onChange20 = d.O()
                    if (changed || onChange20 === empty) {
                        onChange20 = pv1(viewModel, 20)
                        d.k0(onChange20)
                    }
                    changed = d.h(viewModel)
                    var onChange22 = d.O()
                    if (changed || onChange22 === empty) {
                        onChange22 = pv1(viewModel, 22)
                        d.k0(onChange22)
                    }
                    changed = d.h(viewModel)
                    var onChange23 = d.O()
                    if (changed || onChange23 === empty) {
                        onChange23 = pv1(viewModel, 23)
                        d.k0(onChange23)
                    }
                    changed = d.h(viewModel)
                    var onChange24 = d.O()
                    if (changed || onChange24 === empty) {
                        onChange24 = pv1(viewModel, 24)
                        d.k0(onChange24)
                    }
                    changed = d.h(viewModel)
                    var onChange25 = d.O()
                    if (changed || onChange25 === empty) {
                        onChange25 = pv1(viewModel, 25)
                        d.k0(onChange25)
                    }
                    changed = d.h(viewModel)
                    var onAction5 = d.O()
                    if (changed || onAction5 === empty) {
                        onAction5 = qv1(viewModel, 5)
                        d.k0(onAction5)
                    }
                    changed = d.h(viewModel)
                    var onChange26 = d.O()
                    if (changed || onChange26 === empty) {
                        onChange26 = pv1(viewModel, 26)
                        d.k0(onChange26)
                    }
                    changed = d.h(viewModel)
                    var onChange27 = d.O()
                    if (changed || onChange27 === empty) {
                        onChange27 = pv1(viewModel, 27)
                        d.k0(onChange27)
                    }
                    changed = d.h(viewModel)
                    var onChange28 = d.O()
                    if (changed || onChange28 === empty) {
                        onChange28 = pv1(viewModel, 28)
                        d.k0(onChange28)
                    }
                    changed = d.h(viewModel)
                    var onChange29 = d.O()
                    if (changed || onChange29 === empty) {
                        onChange29 = pv1(viewModel, 29)
                        d.k0(onChange29)
                    }
                    changed = d.h(viewModel)
                    var onOption0 = d.O()
                    if (changed || onOption0 === empty) {
                        onOption0 = rv1(viewModel, 0)
                        d.k0(onOption0)
                    }
                    changed = d.h(viewModel)
                    var onOption1 = d.O()
                    if (changed || onOption1 === empty) {
                        onOption1 = rv1(viewModel, 1)
                        d.k0(onOption1)
                    }
                    changed = d.h(viewModel)
                    var onOption2 = d.O()
                    if (changed || onOption2 === empty) {
                        onOption2 = rv1(viewModel, 2)
                        d.k0(onOption2)
                    }
                    changed = d.h(viewModel)
                    var onOption3 = d.O()
                    if (changed || onOption3 === empty) {
                        onOption3 = rv1(viewModel, 3)
                        d.k0(onOption3)
                    }
                    changed = d.h(viewModel)
                    var onOption4 = d.O()
                    if (changed || onOption4 === empty) {
                        onOption4 = rv1(viewModel, 4)
                        d.k0(onOption4)
                    }
                    changed = d.h(viewModel)
                    var onOption5 = d.O()
                    if (changed || onOption5 === empty) {
                        onOption5 = rv1(viewModel, 5)
                        d.k0(onOption5)
                    }
                    changed = d.h(viewModel)
                    var onOption6 = d.O()
                    if (changed || onOption6 === empty) {
                        onOption6 = rv1(viewModel, 6)
                        d.k0(onOption6)
                    }
                    changed = d.h(viewModel)
                    var onOption7 = d.O()
                    if (changed || onOption7 === empty) {
                        onOption7 = rv1(viewModel, 7)
                        d.k0(onOption7)
                    }
                    changed = d.h(viewModel)
                    var onOption8 = d.O()
                    if (changed || onOption8 === empty) {
                        onOption8 = rv1(viewModel, 8)
                        d.k0(onOption8)
                    }
                    changed = d.h(viewModel)
                    var onOption9 = d.O()
                    if (changed || onOption9 === empty) {
                        onOption9 = rv1(viewModel, 9)
                        d.k0(onOption9)
                    }
                    changed = d.h(viewModel)
                    var onOption10 = d.O()
                    if (changed || onOption10 === empty) {
                        onOption10 = rv1(viewModel, 10)
                        d.k0(onOption10)
                    }
                    changed = d.h(viewModel)
                    var onOption11 = d.O()
                    if (changed || onOption11 === empty) {
                        onOption11 = rv1(viewModel, 11)
                        d.k0(onOption11)
                    }
                    changed = d.h(viewModel)
                    var onOption12 = d.O()
                    if (changed || onOption12 === empty) {
                        onOption12 = rv1(viewModel, 12)
                        d.k0(onOption12)
                    }
                    changed = d.h(viewModel)
                    var onOption13 = d.O()
                    if (changed || onOption13 === empty) {
                        onOption13 = rv1(viewModel, 13)
                        d.k0(onOption13)
                    }
                    changed = d.h(viewModel)
                    var onOption14 = d.O()
                    if (changed || onOption14 === empty) {
                        onOption14 = rv1(viewModel, 14)
                        d.k0(onOption14)
                    }
                    changed = d.h(viewModel)
                    var onOption15 = d.O()
                    if (changed || onOption15 === empty) {
                        onOption15 = rv1(viewModel, 15)
                        d.k0(onOption15)
                    }
                    changed = d.h(viewModel)
                    var onOption16 = d.O()
                    if (changed || onOption16 === empty) {
                        onOption16 = rv1(viewModel, 16)
                        d.k0(onOption16)
                    }
                    changed = d.h(viewModel)
                    var onOption17 = d.O()
                    if (changed || onOption17 === empty) {
                        onOption17 = rv1(viewModel, 17)
                        d.k0(onOption17)
                    }
                    changed = d.h(viewModel)
                    var onOption18 = d.O()
                    if (changed || onOption18 === empty) {
                        onOption18 = rv1(viewModel, 18)
                        d.k0(onOption18)
                    }
                    changed = d.h(viewModel)
                    var onOption19 = d.O()
                    if (changed || onOption19 === empty) {
                        onOption19 = rv1(viewModel, 19)
                        d.k0(onOption19)
                    }
                    changed = d.h(viewModel)
                    var onOption20 = d.O()
                    if (changed || onOption20 === empty) {
                        onOption20 = rv1(viewModel, 20)
                        d.k0(onOption20)
                    }
                    changed = d.h(viewModel)
                    var onEdit0 = d.O()
                    if (changed || onEdit0 === empty) {
                        onEdit0 = tv1(viewModel, 0)
                        d.k0(onEdit0)
                    }
                    changed = d.h(viewModel)
                    var onMove0 = d.O()
                    if (changed || onMove0 === empty) {
                        onMove0 = uv1(viewModel, 0)
                        d.k0(onMove0)
                    }
                    changed = d.h(viewModel)
                    var onOption21 = d.O()
                    if (changed || onOption21 === empty) {
                        onOption21 = rv1(viewModel, 21)
                        d.k0(onOption21)
                    }
                    changed = d.h(viewModel)
                    var onEdit1 = d.O()
                    if (changed || onEdit1 === empty) {
                        onEdit1 = tv1(viewModel, 1)
                        d.k0(onEdit1)
                    }
                    changed = d.h(viewModel)
                    var onMove1 = d.O()
                    if (changed || onMove1 === empty) {
                        onMove1 = uv1(viewModel, 1)
                        d.k0(onMove1)
                    }
                    changed = d.h(viewModel)
                    var onOption22 = d.O()
                    if (changed || onOption22 === empty) {
                        onOption22 = rv1(viewModel, 22)
                        d.k0(onOption22)
                    }
                    changed = d.h(viewModel)
                    var onOption23 = d.O()
                    if (changed || onOption23 === empty) {
                        onOption23 = rv1(viewModel, 23)
                        d.k0(onOption23)
                    }
                    changed = d.h(viewModel)
                    var onOption24 = d.O()
                    if (changed || onOption24 === empty) {
                        onOption24 = rv1(viewModel, 24)
                        d.k0(onOption24)
                    }
                    changed = d.h(viewModel)
                    var onOption25 = d.O()
                    if (changed || onOption25 === empty) {
                        onOption25 = rv1(viewModel, 25)
                        d.k0(onOption25)
                    }
                    changed = d.h(viewModel)
                    var onOption26 = d.O()
                    if (changed || onOption26 === empty) {
                        onOption26 = rv1(viewModel, 26)
                        d.k0(onOption26)
                    }
                    var onSetupToggle = d.O()
                    if (onSetupToggle === empty) {
                        onSetupToggle = ps1(setupVisible, 19)
                        d.k0(onSetupToggle)
                    }
                    changed = d.h(viewModel)
                    var onOption27 = d.O()
                    if (changed || onOption27 === empty) {
                        onOption27 = rv1(viewModel, 27)
                        d.k0(onOption27)
                    }
                    changed = d.h(viewModel)
                    var onAction8 = d.O()
                    if (changed || onAction8 === empty) {
                        onAction8 = qv1(viewModel, 8)
                        d.k0(onAction8)
                    }
                    changed = d.h(viewModel)
                    var onAction9 = d.O()
                    if (changed || onAction9 === empty) {
                        onAction9 = qv1(viewModel, 9)
                        d.k0(onAction9)
                    }
                    changed = d.f(settingsPage)
                    var onPageChange = d.O()
                    if (changed || onPageChange === empty) {
                        onPageChange = pa(settingsPage, 23)
                        d.k0(onPageChange)
                    }
                    var onInfoDismiss = d.O()
                    if (onInfoDismiss === empty) {
                        onInfoDismiss = ps1(infoVisible, 20)
                        d.k0(onInfoDismiss)
                    }
                    SettingsScreenKt.settingsScreen(
                        value, value1, info, onChange19 as ly0, onChange20 as ly0, onChange22 as ly0, onChange23 as ly0,
                        onChange24 as ly0, status, onChange25 as ly0, onAction5 as jy0, onChange26 as ly0, onChange27 as ly0,
                        onChange28 as ly0, onChange29 as ly0, onOption0 as ly0, onOption1 as ly0, onOption2 as ly0,
                        onOption3 as ly0, enabled, onOption4 as ly0, onOption5 as ly0, onOption6 as ly0, onOption7 as ly0,
                        onOption8 as ly0, onOption9 as ly0, onOption10 as ly0, onOption11 as ly0, onOption12 as ly0,
                        onOption13 as ly0, onOption14 as ly0, onOption15 as ly0, onOption16 as ly0, generalActions,
                        onOption17 as ly0, onOption18 as ly0, modelActions, preferences, onOption19 as ly0, onOption20 as ly0,
                        onEdit0 as zy0, onMove0 as az0, onOption21 as ly0, onEdit1 as zy0, onMove1 as az0, onOption22 as ly0,
                        section, sectionActions, onOption23 as ly0, onOption24 as ly0, onOption25 as ly0, onOption26 as ly0,
                        value2, value3, onModel3 as ly0, onRequest14 as ly0, onRequest15 as ly0, onRequest16 as ly0,
                        onCommand26 as jy0, onRequest18 as ly0, onSetupToggle as jy0, onCommand27 as jy0, onCommand28 as jy0,
                        onOption27 as ly0, onRequestUpdate as jy0, onUpdate0 as jy0, onUpdate1 as jy0, update,
                        onAction8 as jy0, size, onAction9 as jy0, value4, onUpdate2 as jy0, onModel4 as ly0, onModel5 as ly0,
                        onRequest20 as ly0, page, onPageChange as ly0, infoShown, onInfoDismiss as jy0, content, d, 512
                    )
                    d.s()
                }
            } else {
                d.U()
            }
        }

        @JvmStatic
        fun setupStateOf(state: yb3<*>): SetupState {
            return state.value as SetupState
        }

        @JvmStatic
        fun isSetupReady(state: yb3<*>): Boolean {
            return state.value as Boolean
        }

        @JvmStatic
        fun modelInfoOf(state: yb3<*>): ModelInfo {
            return state.value as ModelInfo
        }

        @JvmStatic
        fun noPointerPressed(vg: vg3): Boolean {
            val changes = vg.V.j0.a
            val size = changes.size
            var pressed = false
            for (index in 0 until size) {
                if ((changes[index] as oi2).d) {
                    pressed = true
                    break
                }
            }
            return !pressed
        }

        @JvmStatic
        fun wrapConnection(q: q93): jf {
            val connection = jf(3, false)
            connection.R = q
            val sink = q.d()
            connection.S = vn2(sink)
            connection.T = d12.n(q.c())
            return connection
        }

        @JvmStatic
        @Throws(IOException::class)
        fun socketConnection(socket: Socket): jf {
            val wrapper = v71(6)
            wrapper.R = socket
            wrapper.S = AtomicInteger()
            val source = qb0()
            source.S = wrapper
            source.Q = socket.getInputStream()
            val sourceTimeout = s93()
            sourceTimeout.n = socket
            source.R = sourceTimeout
            wrapper.T = source
            val sink = pb0()
            sink.S = wrapper
            sink.Q = socket.getOutputStream()
            val sinkTimeout = s93()
            sinkTimeout.n = socket
            sink.R = sinkTimeout
            wrapper.U = sink
            return wrapConnection(wrapper)
        }

        @JvmStatic
        fun availableBytes(file: File): Long {
            var result: Any?
            try {
                result = StatFs(file.absolutePath).availableBytes
            } catch (e: Throwable) {
                result = d12.o(e)
            }
            return ((if (result is er2) 0L else result) as Number).toLong()
        }

        @JvmStatic
        suspend fun awaitPointersReleased(vg: vg3, pass: ii2) {
            if (noPointerPressed(vg)) {
                return
            }
            var event = vg.a(pass)
            while (true) {
                val changes = (event as hi2).a
                val size = changes.size
                var index = 0
                while (true) {
                    if (index >= size) {
                        return
                    }
                    if ((changes[index] as oi2).d) {
                        event = vg.a(pass)
                        break
                    }
                    index++
                }
            }
        }

        @JvmStatic
        suspend fun runInPointerScope(si: si2, zy: zy0) {
            val context = coroutineContext
            val block = lx0(context, zy, null, 0)
            (si as wg3).R0(block)
        }

        @JvmStatic
        fun backgroundColor(k: k12, color: Long, shape: v53): k12 {
            val node = jj()
            node.a = color
            node.b = 1.0f
            node.c = shape
            return k.d(node)
        }

        @JvmStatic
        fun background(k: k12, color: Long): k12 {
            return backgroundColor(k, color, dx1.e)
        }
    }
}
