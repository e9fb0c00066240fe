/*
 * Wraps one payload object and serves many unrelated roles through it. Each interface method or
 * helper casts payload to the type its role expects, so an instance works only for the role whose
 * payload it holds. The kind byte is fixed by the constructor and picks branches inside callbacks
 * that several roles share. The roles are scanning a bit image for runs of set and unset pixels,
 * converting camera dynamic range profiles, storing download outcomes through suspending database
 * calls, turning stream failures into events, mapping key events to edit commands and writing to a
 * Parcel. There is no state beyond kind and payload.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Parcel
import android.util.Size
import android.view.KeyEvent
import android.view.Surface
import java.io.File
import java.io.IOException
import java.lang.invoke.VarHandle
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Implements nine interfaces at once. Calling a member meant for another role fails the payload
 * cast, and so does calling one while payload is still null.
 */
class CameraWrapper : im0, ln0, hp, pg, dp, mz0, wg1, kr2, p91 {

    /**
     * Compared as an Int in d, l, i and t: 16 selects the continuation path in d and l, 13 the
     * FutureChain path in i, and 19 the n91 path in t. Any other value takes each method's else
     * branch.
     */
    @JvmField
    val kind: Byte

    /**
     * Every member casts this before use. It is a var so a factory can fill it after the tag-only
     * constructor, as fromCharacteristics does.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Tag 12 with no payload, so any member that casts payload fails until a value is assigned.
     */
    constructor() {
        kind = 12
        payload = null
    }

    constructor(inner: im0) {
        kind = 6
        payload = inner
    }

    constructor(kind: Byte) {
        this.kind = kind
    }

    companion object {
        @JvmStatic
        fun fromCharacteristics(characteristics: tr): CameraWrapper {
            val profiles: DynamicRangeProfiles? =
                characteristics.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES)
            val compat = if (profiles == null) {
                null
            } else {
                val tmp = CameraWrapper(7.toByte())
                tmp.payload = profiles
                // Keeps the payload store ordered before the stores that publish tmp through the
                // outer wrapper.
                VarHandle.storeStoreFence()
                CameraWrapper(tmp)
            }
            return compat ?: jm0.Q
        }

        @JvmStatic
        fun convertDynamicRanges(profiles: Set<Long>): Set<fm0> {
            if (profiles.isEmpty()) return Collections.emptySet()
            val output = HashSet<fm0>(profiles.size)
            for (profile in profiles) {
                val dynamicRange = gm0.a.get(profile) as fm0?
                if (dynamicRange == null) {
                    mn2.V("DynamicRangesCompatApi33Impl", "Dynamic range profile cannot be converted to a DynamicRange object: $profile")
                }
                if (dynamicRange != null) {
                    output.add(dynamicRange)
                }
            }
            return Collections.unmodifiableSet(output)
        }

        @JvmStatic
        fun createCaptureRequest(model: CameraWrapper, streamId: Int): mm1 {
            val input = model.payload as in1
            // Read the lazily computed value without recording a snapshot read.
            val snapshot = x52.w()
            val readObserver = snapshot?.e()
            val previous = x52.A(snapshot)
            val measured: fn1
            try {
                measured = input.f.value as fn1
            } finally {
                x52.E(snapshot, previous, readObserver)
            }
            val measurer = input.p
            val constraints = measured.j
            val implementationOptions = input.d
            val placement = yn0(24.toByte())
            VarHandle.storeStoreFence()
            return measurer.a(streamId, constraints, implementationOptions, placement)
        }

        @JvmStatic
        fun wrapSessionConfig(config: n91?): c23? {
            if (config == null) {
                return null
            }
            val tags = bi3.b
            return c23(config, Size(config.b(), config.a()), qr(ev1(null, tags, config.j().c())))
        }

        @JvmStatic
        fun deleteFile(path: String) {
            try {
                File(path).delete()
            } catch (t: Throwable) {
                d12.o(t)
            }
        }
    }

    @Throws(a72::class)
    fun findAlignmentNear(moduleSize: Float, estimatedX: Int, estimatedY: Int, allowanceFactor: Float): b4 {
        val allowance = (allowanceFactor * moduleSize).toInt()
        val left = Math.max(0, estimatedX - allowance)
        val image = payload as kl
        val width = Math.min(image.Q - 1, estimatedX + allowance) - left
        val minimumSize = 3.0f * moduleSize
        if (width < minimumSize) {
            throw a72.a()
        }
        val top = Math.max(0, estimatedY - allowance)
        val height = Math.min(image.R - 1, estimatedY + allowance) - top
        if (height < minimumSize) {
            throw a72.a()
        }
        // The candidate list is handed to the finder, so any entries it adds during its b calls
        // are visible here and serve as the fallback after all rows.
        val finder = c4()
        finder.a = image
        val candidates = ArrayList<b4>(5)
        finder.b = candidates
        finder.c = moduleSize
        finder.d = IntArray(3)
        VarHandle.storeStoreFence()
        val right = width + left
        val middleY = height / 2 + top
        val stateCount = IntArray(3)
        // Rows run from the middle outward: rows 0 to 4 give offsets 0, −1, +1, −2, +2, so every y
        // stays between top and top + height − 1.
        for (row in 0 until height) {
            // Search rows outward from the middle, alternating below and above.
            val y = (if ((row and 1) == 0) (row + 1) / 2 else -((row + 1) / 2)) + middleY
            stateCount[0] = 0
            stateCount[1] = 0
            stateCount[2] = 0
            var x = left
            // Skips leading pixels where b is false, so a run cut by the window's left edge is
            // never counted.
            while (x < right && !image.b(x, y)) {
                x++
            }
            // state indexes stateCount. Index 1 counts b-true pixels and index 2 the b-false
            // pixels after them. Index 0 holds the preceding false run once the counts have slid.
            var state = 0
            while (x < right) {
                if (image.b(x, y)) {
                    if (state == 1) {
                        stateCount[1]++
                    } else if (state == 2) {
                        // A b-true pixel after a state 2 run closes a false, true, false triple. A
                        // point from the finder is returned at once. Otherwise the counts slide:
                        // the last false run becomes the first, and this pixel starts a new true
                        // run.
                        if (finder.a(stateCount)) {
                            val found = finder.b(stateCount, y, x)
                            if (found != null) {
                                return found
                            }
                        }
                        stateCount[0] = stateCount[2]
                        stateCount[1] = 1
                        stateCount[2] = 0
                        state = 1
                    } else {
                        // Reached only in state 0, at the first b-true pixel after the skip, and
                        // moves counting to index 1.
                        state++
                        stateCount[state]++
                    }
                } else {
                    if (state == 1) {
                        state++
                    }
                    stateCount[state]++
                }
                x++
            }
            // Checks a triple still open at the window's right edge, passing right as the end
            // column.
            if (finder.a(stateCount)) {
                val found = finder.b(stateCount, y, right)
                if (found != null) {
                    return found
                }
            }
        }
        // When no row returned a point, the first recorded candidate is used; if there is none,
        // a72 is thrown.
        if (candidates.isEmpty()) {
            throw a72.a()
        }
        return candidates[0]
    }

    /**
     * Posts a stream_closed failure to the session's events unless the session is already closed,
     * so nothing is reported after closing.
     */
    fun onStreamClosed(eventSource: io2, message: String) {
        val session = payload as StreamSession
        if (!session.closed) {
            val events = session.events
            val error = StreamError("stream_closed", "Your gateway closed the stream.", true)
            val event = StreamFailure()
            event.error = error
            VarHandle.storeStoreFence()
            events.w(event)
        }
    }

    /**
     * status is null when there is no response. Only 401 and 403 become an unauthorized error
     * carrying the status. Any other status, null included, is classified from the throwable,
     * which may itself be null.
     */
    fun onStreamFailure(eventSource: io2, t: Throwable?, response: yq2?) {
        val status: Int? = response?.T
        val session = payload as StreamSession
        if (session.closed) {
            return
        }
        val error = if (status != 401 && status != 403) {
            StreamErrors.fromThrowable(t)
        } else {
            StreamErrors.fromStatus("unauthorized", status)
        }
        val events = session.events
        val event = StreamFailure()
        event.error = error
        VarHandle.storeStoreFence()
        events.w(event)
    }

    /**
     * Rewrites the row as failed, keeping an existing row's createdAt and contentType. Example:
     * retentionHours 24 and now N give partialExpiresAt N + 86,400,000 ms. The multiply runs in
     * Long because 3600000L is a Long, so large hour counts don't overflow Int.
     */
    suspend fun markFailed(
        id: String,
        url: String?,
        title: String?,
        errorMessage: String?,
        errorCode: String?,
        canResume: Boolean,
        partialFile: File?,
        retentionHours: Int,
        now: Long
    ) {
        val dao = payload as DownloadDao
        val existing = dao.findById(id)
        // The partial file is only kept when the download can be resumed later.
        val keptFile = if (partialFile != null && canResume && partialFile.exists()) partialFile else null
        // A partial file that is not kept, because the download cannot resume or the file is
        // already gone, is deleted. Deleting a missing file is harmless because deleteFile ignores
        // the result.
        if (keptFile == null && partialFile != null) {
            val path = partialFile.path
            deleteFile(path)
        }
        val createdAt = existing?.createdAt ?: now
        val partialPath = keptFile?.path
        // Only a kept file gets an expiry; otherwise both the path and the expiry are stored as
        // null.
        val partialExpiresAt: Long? = if (keptFile != null) retentionHours * 3600000L + now else null
        val contentType = existing?.contentType
        val record = DownloadRecord(
            id, createdAt, now, url, title, "failed",
            errorMessage = errorMessage,
            errorCode = errorCode,
            canResume = canResume,
            partialFilePath = partialPath,
            partialExpiresAt = partialExpiresAt,
            contentType = contentType
        )
        val db = dao.db
        // The record is written by a u of kind 17 holding the dao and the record. It is passed to
        // pe1.B with the dao's database and the flags false, true, the same pair every write here
        // uses.
        val insert = u(17.toByte())
        insert.R = dao
        insert.S = record
        VarHandle.storeStoreFence()
        // suspendCoroutineUninterceptedOrReturn lets pe1.B either return at once or return the
        // suspension marker and resume the continuation later. Either way the result is discarded.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> pe1.B(continuation, db, false, true, insert) }
    }

    /**
     * Deletes the partial file left by an earlier failure before overwriting the row as completed.
     * createdAt carries over from the existing row, or becomes now.
     */
    suspend fun markCompleted(
        id: String,
        url: String?,
        title: String?,
        outputPath: String?,
        contentType: String?,
        resumed: Boolean,
        requestedPath: String?,
        now: Long
    ) {
        val dao = payload as DownloadDao
        val existing = dao.findById(id)
        if (existing != null) {
            val partialPath = existing.partialFilePath
            if (partialPath != null) {
                deleteFile(partialPath)
            }
        }
        val createdAt = existing?.createdAt ?: now
        // A null contentType falls back to the stored one, which may also be null.
        var resolvedContentType = contentType
        if (resolvedContentType == null) {
            resolvedContentType = existing?.contentType
        }
        // Example: requested a.bin with output a.bin stores null, while requested a.bin with
        // output b.bin stores a.bin.
        val distinctRequestedPath = if (requestedPath != null && requestedPath != outputPath) requestedPath else null
        val record = DownloadRecord(
            id, createdAt, now, url, title, "completed", outputPath,
            contentType = resolvedContentType,
            resumed = resumed,
            requestedPath = distinctRequestedPath
        )
        val db = dao.db
        val insert = u(17.toByte())
        insert.R = dao
        insert.S = record
        VarHandle.storeStoreFence()
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> pe1.B(continuation, db, false, true, insert) }
    }

    /**
     * Returns one state.o.a result per item in line lineIndex, or an empty list when the layout
     * info is null. The info is state.c when state.b is true and state.e.value otherwise, read
     * between x52 calls that the finally block closes even on exceptions.
     */
    fun measureLine(lineIndex: Int): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        val state = payload as jl1
        // Read the layout info without recording a snapshot read.
        val snapshot = x52.w()
        val readObserver = snapshot?.e()
        val previous = x52.A(snapshot)
        try {
            val layoutInfo: zk1? = if (state.b) {
                state.c
            } else {
                state.e.value as zk1?
            }
            if (layoutInfo != null) {
                // One counter, with Q starting at 1, is shared by every placement built for this
                // line. Each placement also references the line and the layout info.
                val counter = jp2()
                counter.Q = 1
                val line = layoutInfo.k.l(lineIndex) as List<*>
                val size = line.size
                for (position in 0 until size) {
                    val item = line[position] as yd2
                    val measurer = state.o
                    // Each item's Q gives the index and its R's a gives the constraints passed to
                    // the measurer.
                    val itemIndex = (item.Q as Number).toInt()
                    val constraints = (item.R as z30).a
                    val placement = n50(4.toByte())
                    placement.R = null
                    placement.S = counter
                    placement.T = line
                    placement.U = layoutInfo
                    VarHandle.storeStoreFence()
                    result.add(measurer.a(itemIndex, constraints, false, placement))
                }
            }
        } finally {
            x52.E(snapshot, previous, readObserver)
        }
        return result
    }

    // Follows a line from the start point and measures the black-white-black run along it, or NaN if none ends on the line.
    fun transitionRunLength(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        // Steep lines swap x and y so the loop always steps one pixel along the longer axis,
        // Bresenham style. realX and realY swap back for sampling.
        val steep = Math.abs(toY - fromY) > Math.abs(toX - fromX)
        val startX: Int
        val endX: Int
        val startY: Int
        val endY: Int
        if (steep) {
            startX = fromY
            endX = toY
            startY = fromX
            endY = toX
        } else {
            startX = fromX
            endX = toX
            startY = fromY
            endY = toY
        }
        val dx = Math.abs(endX - startX)
        val deltaY = endY - startY
        val dy = Math.abs(deltaY)
        // error starts at −dx/2 so y steps near the midpoint of each run of x steps. xLimit is one
        // past endX so the end pixel is sampled.
        var error = -dx / 2
        val xStep = if (startX < endX) 1 else -1
        val yStep = if (startY < endY) 1 else -1
        val xLimit = endX + xStep
        var x = startX
        var y = startY
        var state = 0
        while (x != xLimit) {
            val realX = if (steep) y else x
            val realY = if (steep) x else y
            // State 0 advances at the first b-false pixel and state 1 at the next b-true pixel. In
            // state 2, the next b-false pixel ends the run and its distance from the start is
            // returned.
            if ((state == 1) == (payload as kl).b(realX, realY)) {
                if (state == 2) {
                    val diffX = (x - startX).toDouble()
                    val diffY = (y - startY).toDouble()
                    return Math.sqrt(diffY * diffY + diffX * diffX).toFloat()
                }
                state++
            }
            error += dy
            if (error > 0) {
                // y never passes endY; reaching it with error still positive stops the walk early.
                if (y == endY) {
                    break
                }
                y += yStep
                error -= dx
            }
            x += xStep
        }
        // Fewer than two transitions give NaN. In state 2 the run counts as ending just past the
        // line: from (0,0) to (10,0), xLimit is 11 and the result is 11.
        if (state != 2) {
            return Float.NaN
        }
        val diffX = (xLimit - startX).toDouble()
        val diffY = deltaY.toDouble()
        return Math.sqrt(diffY * diffY + diffX * diffX).toFloat()
    }

    /**
     * Adds the run toward (toX,toY) to the run in the mirrored direction, minus 1. The mirrored
     * end is clipped by scaling. Example: fromX 10 and toX 30 give otherToX −10, so scaleX is 0.5
     * and x becomes 0. With fromY 20 and toY 40, projectedY is 20 − 20 × 0.5 = 10, which is in
     * range, so the second run goes to (0, 10).
     */
    fun transitionRunLengthBothWays(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        val image = payload as kl
        val forward = transitionRunLength(fromX, fromY, toX, toY)
        var otherToX = fromX - (toX - fromX)
        var otherToY = 0
        val scaleX: Float
        if (otherToX < 0) {
            scaleX = fromX.toFloat() / (fromX - otherToX)
            otherToX = 0
        } else {
            val width = image.Q
            if (otherToX >= width) {
                scaleX = (width - 1 - fromX).toFloat() / (otherToX - fromX)
                otherToX = width - 1
            } else {
                scaleX = 1.0f
            }
        }
        val startY = fromY.toFloat()
        val projectedY = (startY - (toY - fromY) * scaleX).toInt()
        val scaleY: Float
        // A negative projection leaves otherToY at 0 and scales x by scaleY. A projection at or
        // past R clamps y to R − 1.
        if (projectedY < 0) {
            scaleY = startY / (fromY - projectedY)
        } else {
            val height = image.R
            if (projectedY >= height) {
                scaleY = (height - 1 - fromY).toFloat() / (projectedY - fromY)
                otherToY = height - 1
            } else {
                otherToY = projectedY
                scaleY = 1.0f
            }
        }
        return transitionRunLength(fromX, fromY, ((otherToX - fromX) * scaleY + fromX).toInt(), otherToY) + forward - 1.0f
    }

    /**
     * a, b, g, n, close, getSurface and h forward straight to payload as z7; e and o also pass the
     * result through wrapSessionConfig.
     */
    override fun a(): Int = (payload as z7).a()

    override fun apply(input: Any?): mq1 = ig.B((payload as hz0).apply(input))

    override fun b(): Int = (payload as z7).b()

    override fun c(callback: dx1) {
        // The r task holds this, the callback and the new executor, and runs on that same
        // executor.
        val executor: ThreadPoolExecutor = ys3.r("EmojiCompatInitializer")
        val task = r(8.toByte())
        task.R = this
        task.S = callback
        task.T = executor
        VarHandle.storeStoreFence()
        executor.execute(task)
    }

    override fun close() = (payload as z7).close()

    override fun d(call: zn2, response: yq2) {
        // Kind 16 hands the response to payload as tt. Otherwise pending.b gets dm.P(response), or
        // sz(e, false) if that throws, and the finally block calls pending.a.a() on both outcomes.
        when (kind.toInt()) {
            16 -> {
                (payload as tt).j(response, e10.S)
            }
            else -> {
                val pending = payload as f11
                val deferred = pending.b
                val latch = pending.a
                try {
                    deferred.e0(dm.P(response))
                } catch (e: Exception) {
                    deferred.e0(sz(e, false))
                } finally {
                    latch.a()
                }
            }
        }
    }

    override fun e(): n91? = wrapSessionConfig((payload as z7).e())

    override fun f(dynamicRange: fm0): Set<fm0> {
        // Looks up the profile and passes k22.b the message and whether one was found. The result
        // lists the ranges allowed by that profile's capture request constraints, with unknown
        // profiles dropped.
        val profiles = payload as DynamicRangeProfiles
        val profile: Long? = gm0.a(dynamicRange, profiles)
        val supported = profile != null
        k22.b("DynamicRange is not supported: $dynamicRange", supported)
        return convertDynamicRanges(profiles.getProfileCaptureRequestConstraints(profile!!))
    }

    override fun g(): Int = (payload as z7).g()

    override fun getSurface(): Surface? = (payload as z7).getSurface()

    override fun h() {
        (payload as z7).h()
    }

    override fun i(completer: gp): Any? {
        // The completer can be set only once: k22.f is told whether the slot is still empty before
        // it is written. Kind 13 stores it in pu.R and other kinds in jq1.V.
        when (kind.toInt()) {
            13 -> {
                val chain = payload as pu
                k22.f("The result can only set once!", chain.R == null)
                chain.R = completer
                return "FutureChain[$chain]"
            }
            else -> {
                val future = payload as jq1
                k22.f("The result can only set once!", future.V == null)
                future.V = completer
                return "ListFuture[${this@CameraWrapper}]"
            }
        }
    }

    override fun j(listener: o91, executor: Executor) {
        val reader = payload as z7
        val wrapped = gq(6.toByte())
        wrapped.R = this
        wrapped.S = listener
        VarHandle.storeStoreFence()
        reader.j(wrapped, executor)
    }

    override fun k(): DynamicRangeProfiles = payload as DynamicRangeProfiles

    override fun l(call: zn2, e: IOException) {
        // Kind 16 passes the classified error through d12.o to tt.h. Other kinds complete
        // pending.b with sz(error, false), then call pending.a.a().
        when (kind.toInt()) {
            16 -> {
                val continuation = payload as tt
                continuation.h(d12.o(StreamErrors.fromThrowable(e)))
            }
            else -> {
                val pending = payload as f11
                val deferred = pending.b
                val error = StreamErrors.fromThrowable(e)
                deferred.e0(sz(error, false))
                pending.a.a()
            }
        }
    }

    override fun m(): Set<fm0> = convertDynamicRanges((payload as DynamicRangeProfiles).supportedProfiles)

    override fun n(): Int = (payload as z7).n()

    override fun o(): n91? = wrapSessionConfig((payload as z7).o())

    /**
     * Edit keys are checked first. A key matching ng1.s with modifiers 0, 8 or k6.o gives
     * DELETE_PREV_CHAR; with 2 or k6.n it gives DELETE_PREV_WORD. A key matching ng1.r or ng1.E
     * with 0, 8, 2 or k6.n gives NEW_LINE. Next the modifier value picks a group: k6.n selects by
     * word or paragraph, 2 moves by word or paragraph, 8 selects to line start or end, and 1 with
     * ng1.t deletes to line end. Example: modifiers 2 with ng1.f gives LEFT_WORD. Unmatched events
     * go to payload as cg1.
     */
    override fun p(event: KeyEvent): pg1? {
        val shortcutModifier = k6.n
        val modifiers = ig.x(event)
        val key = dm.u(event.keyCode)
        val isDeleteKey = ng1.a(key, ng1.s)
        var command: pg1? = null
        val editCommand: pg1? = if (isDeleteKey) {
            if (modifiers == 0 || modifiers == 8 || modifiers == k6.o) {
                pg1.DELETE_PREV_CHAR
            } else if (modifiers == 2 || modifiers == shortcutModifier) {
                pg1.DELETE_PREV_WORD
            } else {
                null
            }
        } else if ((ng1.a(key, ng1.r) || ng1.a(key, ng1.E)) &&
            (modifiers == 0 || modifiers == 8 || modifiers == 2 || modifiers == shortcutModifier)
        ) {
            pg1.NEW_LINE
        } else {
            null
        }
        if (editCommand != null) {
            return editCommand
        }
        val activeModifiers = ig.x(event)
        if (activeModifiers == shortcutModifier) {
            val pressed = dm.u(event.keyCode)
            if (ng1.a(pressed, ng1.f) || ng1.a(pressed, ng1.H)) {
                command = pg1.SELECT_LEFT_WORD
            } else if (ng1.a(pressed, ng1.g) || ng1.a(pressed, ng1.I)) {
                command = pg1.SELECT_RIGHT_WORD
            } else if (ng1.a(pressed, ng1.d) || ng1.a(pressed, ng1.F)) {
                command = pg1.SELECT_PREV_PARAGRAPH
            } else if (ng1.a(pressed, ng1.e) || ng1.a(pressed, ng1.G)) {
                command = pg1.SELECT_NEXT_PARAGRAPH
            }
        } else if (activeModifiers == 2) {
            val pressed = dm.u(event.keyCode)
            if (ng1.a(pressed, ng1.f) || ng1.a(pressed, ng1.H)) {
                command = pg1.LEFT_WORD
            } else if (ng1.a(pressed, ng1.g) || ng1.a(pressed, ng1.I)) {
                command = pg1.RIGHT_WORD
            } else if (ng1.a(pressed, ng1.d) || ng1.a(pressed, ng1.F)) {
                command = pg1.PREV_PARAGRAPH
            } else if (ng1.a(pressed, ng1.e) || ng1.a(pressed, ng1.G)) {
                command = pg1.NEXT_PARAGRAPH
            } else if (ng1.a(pressed, ng1.k)) {
                command = pg1.DELETE_PREV_CHAR
            } else if (ng1.a(pressed, ng1.t)) {
                command = pg1.DELETE_NEXT_WORD
            } else if (ng1.a(pressed, ng1.B)) {
                command = pg1.DESELECT
            }
        } else if (activeModifiers == 8) {
            val pressed = dm.u(event.keyCode)
            if (ng1.a(pressed, ng1.v) || ng1.a(pressed, ng1.J)) {
                command = pg1.SELECT_LINE_START
            } else if (ng1.a(pressed, ng1.w) || ng1.a(pressed, ng1.K)) {
                command = pg1.SELECT_LINE_END
            }
        } else if (activeModifiers == 1 && ng1.a(dm.u(event.keyCode), ng1.t)) {
            command = pg1.DELETE_TO_LINE_END
        }
        if (command == null) {
            return (payload as cg1).p(event)
        }
        return command
    }

    /**
     * Both endpoints are truncated to Int. When both measurements are numbers their sum is divided
     * by 14, e.g. 70 and 84 give 11. If one is NaN the other is divided by 7, and if both are NaN
     * the result is NaN.
     */
    fun moduleSizeBetween(from: ns0, to: ns0): Float {
        val fromX = from.a
        val fromY = from.b.toInt()
        val toX = to.a
        val toY = to.b.toInt()
        val forward = transitionRunLengthBothWays(fromX.toInt(), fromY, toX.toInt(), toY)
        val backward = transitionRunLengthBothWays(toX.toInt(), toY, fromX.toInt(), fromY)
        if (forward.isNaN()) {
            return backward / 7.0f
        }
        if (backward.isNaN()) {
            return forward / 7.0f
        }
        return (forward + backward) / 14.0f
    }

    /**
     * The partial file is removed before the row, which is deleted by a qk of kind 8 holding the
     * id. An unknown id deletes no file.
     */
    suspend fun deleteDownload(id: String) {
        val dao = payload as DownloadDao
        val existing = dao.findById(id)
        if (existing != null) {
            val partialPath = existing.partialFilePath
            if (partialPath != null) {
                deleteFile(partialPath)
            }
        }
        val db = dao.db
        val delete = qk(8.toByte())
        delete.R = id
        VarHandle.storeStoreFence()
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> pe1.B(continuation, db, false, true, delete) }
    }

    override fun t(e: Throwable?) {
        // Kind 19 closes payload as n91, and any other kind closes payload as u81.
        when (kind.toInt()) {
            19 -> (payload as n91).close()
            else -> (payload as u81).close()
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun clearDownloads() {
        val dao = payload as DownloadDao
        val db = dao.db
        val query = jm(23.toByte())
        VarHandle.storeStoreFence()
        val records = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> pe1.B(continuation, db, true, false, query) }
        for (record in records as Iterable<DownloadRecord>) {
            val partialPath = record.partialFilePath
            if (partialPath != null) {
                deleteFile(partialPath)
            }
        }
        val deleteAll = jm(25.toByte())
        VarHandle.storeStoreFence()
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> pe1.B(continuation, dao.db, false, true, deleteAll) }
    }

    override fun w(result: Any?) {
        // Nothing to do on success.
    }

    /**
     * Both writers require payload to be a Parcel.
     */
    fun writeByte(value: Byte) {
        (payload as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (payload as Parcel).writeFloat(value)
    }

    // Writes the unit type as a byte, followed by the value when the type is set.
    fun writeUnitValue(packed: Long) {
        // typeCode is 0 when the type equals 0L and 1 or 2 for the two other checked values; any
        // other type also writes 0. The float follows whenever the type is not 0L, so a reader can
        // see code 0 with or without a value.
        val type = oo3.c(packed)
        var typeCode = 0
        if (!po3.b(type, 0L)) {
            if (po3.b(type, 4294967296L)) {
                typeCode = 1
            } else if (po3.b(type, 8589934592L)) {
                typeCode = 2
            }
        }
        writeByte(typeCode.toByte())
        if (!po3.b(oo3.c(packed), 0L)) {
            writeFloat(oo3.d(packed))
        }
    }
}
