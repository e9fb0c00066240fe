@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.text.TextPaint
import android.util.DisplayMetrics
import android.util.Size
import android.util.SizeF
import android.view.ContextThemeWrapper
import android.view.View
import android.view.Window
import com.cytavex.vocaphone.R
import org.json.JSONObject
import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.material3.ColorScheme
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.compose.material3.TooltipState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupProperties
import unnamed.ComposeRuntime as Runtime
import androidx.compose.material3.Typography

/** Builds the parsed reply of a transcription job poll; empty or null strings become `null`. */
fun parseTranscriptionJob(obj: JSONObject): TranscriptionJob {
    return TranscriptionJob().apply {
        this.sessionId = obj.optString("session_id")
        this.jobId = obj.optString("job_id")
        this.state = obj.optString("state")
        // For a JSON null, optString yields the text "null" rather than an empty string, so the
        // isNull check is what keeps that text out of transcript; a missing key gives "" and is
        // also stored as null.
        this.transcript = obj.optString("transcript").takeIf { it.length > 0 && !obj.isNull("transcript") }
        // Same rule as transcript: the empty string from a missing key and the "null" text from a
        // JSON null both end up as null.
        this.errorCode = obj.optString("error_code").takeIf { it.length > 0 && !obj.isNull("error_code") }
    }
}

/**
 * Volatile lets the unlocked check in getMainHandler see a handler that is fully published by
 * another thread; dropping it breaks the double-checked locking.
 */
@Volatile
@JvmField
var mainHandler: Handler? = null

@JvmField
var sharedHolder: SharedHolder? = null

@JvmField
val gainSampleBuffer = FloatArray(91)

@JvmField
val composableLambdaStatusIcon = ComposableLambda(-569615011, false, StaticComposableBlock(9))

@JvmField
val stackTraceInit = arrayOf<StackTraceElement>()

@JvmField
val emptyLongArray = LongArray(0)

@JvmField
val clipToShadowBounds = BoundsSpec(12)

private val mainHandlerLock = Any()

/** Returns a lazily created asynchronous [Handler] on the main looper. */
fun getMainHandler(): Handler {
    if (mainHandler != null) {
        return mainHandler!!
    }
    // Only the first caller to find the field empty creates the handler; later callers inside the
    // lock see it set and reuse it.
    synchronized(mainHandlerLock) {
        if (mainHandler == null) {
            // An asynchronous handler's messages are not held back by synchronization barriers on
            // the main looper.
            mainHandler = Handler.createAsync(Looper.getMainLooper())
        }
    }
    return mainHandler!!
}

/**
 * Returns the ids of the available cameras that pass [spec]; without a spec every id is returned.
 * A camera id that [findFrontCameraId] reports as redundant is skipped before filtering.
 */
@Throws(InitializationException::class)
fun selectCameraIds(session: CameraSession, spec: CameraSpec?, availableCameraIds: ArrayList<String>): ArrayList<String> {
    try {
        val cameraIds = ArrayList<String>()

        if (spec == null) {
            for (id in availableCameraIds) {
                cameraIds.add(id)
            }
        } else {
            // A failure to resolve the lens facing only means no id is skipped; it does not stop
            // camera selection.
            val preferredFrontCameraId: String? = try {
                val desiredLensFacing = spec.getLensFacing()
                findFrontCameraId(session.cameraManager, desiredLensFacing, availableCameraIds)
            } catch (e: IllegalStateException) {
                null
            }

            val cameraCriteria = ArrayList<CameraCandidate>()
            for (cameraId in availableCameraIds) {
                // Leaving out the id reported as a duplicate keeps the same physical facing from
                // being offered twice.
                if (cameraId == preferredFrontCameraId) {
                    continue
                }
                cameraCriteria.add(session.getCandidate(cameraId))
            }

            // The spec decides both the order and which candidates remain; the result ids follow
            // the order it returns.
            val ordered = spec.order(cameraCriteria)
            for (criteria in ordered) {
                cameraIds.add((criteria as CameraCandidate).getCameraId())
            }
        }

        return cameraIds
    } catch (e: CameraAccessExceptionCompat) {
        throw InitializationException(CameraUnavailableException(e))
    } catch (e: CameraUnavailableException) {
        throw InitializationException(e)
    }
}

fun Modifier.withPointerHandler(handler: Callback1): Modifier {
    val element = PointerHandlerElement()
    element.handler = handler
    return this.then(element)
}

/** Graphics layer whose unset values (bits of [mask]) fall back to their defaults. */
fun Modifier.scale(
    scaleX: Float,
    scaleY: Float,
    alpha: Float,
    shadowElevation: Float,
    shape: Shape?,
    mask: Int
): Modifier {
    val shadowColor = ShadowDefaults.color
    // Each set bit in mask replaces its argument with a default: 1 gives scaleX 1, 2 gives scaleY
    // 1, 4 gives alpha 1, 0x20 gives elevation 0, and 0x800 gives a rectangle shape. Rotation is
    // always 0 and clipping is always off.
    return this.setLayerAlpha(
        if ((mask and 1) != 0) 1.0f else scaleX,
        if ((mask and 2) != 0) 1.0f else scaleY,
        if ((mask and 4) != 0) 1.0f else alpha,
        if ((mask and 0x20) != 0) 0.0f else shadowElevation,
        0.0f,
        TransformOrigins.center,
        if ((mask and 0x800) != 0) Shapes.rectangle else shape,
        false,
        shadowColor,
        shadowColor
    )
}

fun Modifier.setLayerAlpha(
    scaleX: Float,
    scaleY: Float,
    alpha: Float,
    shadowElevation: Float,
    rotationZ: Float,
    transformOrigin: Long,
    shape: Shape?,
    clip: Boolean,
    ambientShadowColor: Long,
    spotShadowColor: Long
): Modifier = this.then(
    GraphicsLayerElement().apply {
        this.scaleX = scaleX
        this.scaleY = scaleY
        this.alpha = alpha
        this.shadowElevation = shadowElevation
        this.rotationZ = rotationZ
        this.cameraDistance = 8.0f
        this.transformOrigin = transformOrigin
        this.shape = shape
        this.clip = clip
        this.ambientShadowColor = ambientShadowColor
        this.spotShadowColor = spotShadowColor
        this.blendMode = 3
    }
)

/** Graphics layer with alpha, rotation, shape and clip taken from [mask] or their defaults. */
fun Modifier.layerWithMask(alpha: Float, rotationZ: Float, shape: Shape?, mask: Int): Modifier {
    val shadowColor = ShadowDefaults.color
    // Here bit 0x1000 turns clipping off. With it clear, the layer clips to the shape.
    return this.setLayerAlpha(
        1.0f,
        1.0f,
        if ((mask and 4) != 0) 1.0f else alpha,
        0.0f,
        if ((mask and 0x100) != 0) 0.0f else rotationZ,
        TransformOrigins.center,
        if ((mask and 0x800) != 0) Shapes.rectangle else shape,
        (mask and 0x1000) == 0,
        shadowColor,
        shadowColor
    )
}

fun Modifier.clipToBounds(): Modifier = this.then(
    BoundsElement().apply {
        this.spec = clipToShadowBounds
    }
)

/** Invalidates the layer of this node's coordinator while the node is attached. */
fun LayoutAwareNode.invalidateLayout() {
    // A detached node has no coordinator to invalidate, so the call is skipped.
    if ((this as ModifierNode).node.isAttached) {
        DelegatableNodes.requireCoordinator(this, 1).invalidateLayer()
    }
}

fun runInComposition(composer: Composer, content: Callback2) {
    content.invoke(composer, 1)
}

/** Whether this scope's job is active; `true` when the scope has no job. */
val CoroutineScope.isActive: Boolean
    get() {
        // A scope without a job has nothing that can be cancelled, so it always reports active.
        val job = this.context().get(Keys.jobKey) as Job?
        if (job != null) {
            return job.isActive
        }
        return true
    }

/** Returns `true` if the relative luminance of [color] is at most 0.5; transparent is never dark. */
fun isDark(color: Long): Boolean {
    // Transparent is tested first so that it never counts as dark, whatever its color space.
    if (!ULongs.equalsValue(color, ColorOps.transparent)) {
        val colorSpace = ColorOps.colorSpaceOf(color)
        // 12884901888L is the RGB color model
        if (!ColorModels.modelEquals(colorSpace.model, 12884901888L)) {
            Preconditions.throwIllegalArgument(
                "The specified color must be encoded in an RGB color space. The supplied color space is "
                        + ColorModels.modelName(colorSpace.model)
            )
        }
        val eotf = (colorSpace as RgbColorSpace).eotf
        val red = eotf.invoke(ColorOps.red(color))
        val green = eotf.invoke(ColorOps.green(color))
        // Relative luminance uses the linear components (after the EOTF) weighted 0.2126, 0.7152
        // and 0.0722. Example: sRGB grey 0.5 becomes about 0.214 linear, so it is dark.
        var luminance = (eotf.invoke(ColorOps.blue(color)) * 0.0722 + (green * 0.7152 + red * 0.2126)).toFloat()
        if (luminance < 0.0f) {
            luminance = 0.0f
        }
        if ((if (luminance > 1.0f) 1.0f else luminance) <= 0.5) {
            return true
        }
    }
    return false
}

fun Modifier.withBrushAndShape(brush: BrushSource, shape: ShapeSource, invalidation: LayerInvalidation): Modifier =
    this.then(
        BrushShapeElement().apply {
            this.brush = brush
            this.shape = shape
            this.invalidation = invalidation
        }
    )

/** Returns the first child node of kind [findKind], stopping at a layout node (kind 2). */
fun DelegatableNode.findNodeOfType(findKind: Int): ModifierNode? {
    var child: ModifierNode? = (this as ModifierNode).node.child
    // The aggregate kind set covers all descendants, so a missing bit skips the walk entirely.
    if (child != null && (child.aggregateChildKindSet and findKind) != 0) {
        while (child != null) {
            val kindSet = child.kindSet
            // The search never goes past the first node of kind 2, even if a deeper node has
            // findKind.
            if ((kindSet and 2) != 0) {
                return null
            }
            if ((kindSet and findKind) != 0) {
                return child
            }
            child = child.child
        }
        return null
    }
    return null
}

fun unwrapStateHolder(state: Any?): Any? =
    if (state is CompletedExceptionally) Results.createFailure(state.cause) else state

/**
 * Returns [lang] if the model supports it, else `""`. `""` is also returned when the model's engine
 * auto-detects and [rawLang] is empty or `"auto"`.
 */
fun sanitizeLanguage(model: SpeechModel, lang: String, rawLang: String?): String {
    var selected: String? = lang
    // An empty lang or one the model does not list is treated as no selection, and the function
    // returns "".
    if (lang.length <= 0 || !model.supportedLanguages().contains(lang)) {
        selected = null
    }
    if (selected == null) {
        selected = ""
    }
    // An AUTO engine given an empty or "auto" raw language returns "" even when lang is supported.
    // Example: lang "de", rawLang "auto", engine AUTO gives ""; with rawLang null it gives "de".
    if (selected.length == 0 ||
        rawLang != null && model.engine == SpeechEngine.AUTO && (rawLang.length == 0 || rawLang == "auto")
    ) {
        return ""
    }
    return selected
}

/** Scores a model for this device; higher is better, [Int.MIN_VALUE] when the model is not eligible. */
fun computeSpeechScore(device: DeviceProfile, model: SpeechModel): Int {
    if (!isEligibleForSpeech(device, model)) return Int.MIN_VALUE

    // Engine base score, then Whisper fit, filter penalty, size penalty and stability bonus are
    // added in that order. Example: a non-experimental WHISPER_REMOTE model "small-q5" on a tier-2
    // device with performance class 33: 20 + (50 + 10) + 10 = 90.
    var score = when (model.engine) {
        null -> 0
        SpeechEngine.AUTO -> 80
        SpeechEngine.TUNED, SpeechEngine.TUNED_PARAKEET, SpeechEngine.PARAKEET -> 50
        SpeechEngine.ORACLE, SpeechEngine.ORACLE_LITE -> 40
        SpeechEngine.WHISPER_REMOTE -> 20
    }

    // Whisper: prefer the size that matches the device tier, and a quantization that suits it
    if (model.family == ModelFamily.WHISPER) {
        val id = model.id
        val size: Int = modelSizeRank(id)
        val tier = device.tier()
        val performanceClass = Build.VERSION.MEDIA_PERFORMANCE_CLASS
        // MEDIA_PERFORMANCE_CLASS is 0 on devices that declare no class, so such devices get the
        // lower choice in tiers 2 and 3.
        val ideal: Int = when (tier.ordinal) {
            0 -> 1
            1 -> 2
            2 -> if (performanceClass < 31) 2 else 3
            3 -> if (performanceClass >= 34) 5 else 3
            else -> {
                Errors.noWhenBranch()
                return 0
            }
        }
        // Each step of distance from the ideal size costs 12 points. Example: base (rank 2) on
        // tier 0 (ideal 1) gives 50 - 12 = 38, and large (rank 6) on the same device gives 50 - 60
        // = -10.
        val fit = 50 - Math.abs(size - ideal) * 12
        val highPerformance = performanceClass >= 34
        // Branch order matters: a q5 id never reaches the q8 checks. An id with neither q5 nor q8
        // gets +8 on high-performance devices and -6 otherwise, and a q8 id gets -2 or +2.
        val quantization = when {
            id.contains("q5", false) && highPerformance -> -4
            id.contains("q5", false) -> 10
            id.contains("q8", false) && highPerformance -> -2
            !id.contains("q8", false) -> if (highPerformance) 8 else -6
            else -> 2
        }
        score += fit + quantization
    }

    // A filter mismatch only lowers the score; the model stays eligible and can still win when
    // nothing else scores higher.
    if (!ModelFilters.matches(model, device.filter)) score -= 100

    // The limit is 500,000,000 bytes, not 512 MiB.
    if (model.sizeBytes > 500000000L) score -= 50

    // Experimental models lose only this 10-point bonus; they are not excluded.
    return if (!model.isExperimental) score + 10 else score
}

/** Sets the paint's alpha from [alpha] clamped to 0..1; NaN leaves it unchanged. */
fun TextPaint.setAlphaClamped(alpha: Float) {
    // NaN would survive both clamps, so it is rejected up front and the paint keeps its current
    // alpha.
    if (!alpha.isNaN()) {
        var value = alpha
        if (value < 0.0f) {
            value = 0.0f
        }
        // Alpha is scaled to 0..255 with rounding. Example: 0.5 gives 128, and 1.7 is clamped to
        // 255.
        this.setAlpha(Math.round((if (value > 1.0f) 1.0f else value) * 255.0f))
    }
}

/** A size rank for whisper model file names. */
fun modelSizeRank(filename: String): Int = when {
    // This check must come before "large", because "large-v3-turbo" also contains "large" and
    // would otherwise get rank 6.
    filename.contains("large-v3-turbo", ignoreCase = false) -> 5
    filename.contains("large", ignoreCase = false) -> 6
    filename.contains("medium", ignoreCase = false) -> 4
    filename.contains("small", ignoreCase = false) -> 3
    // Matching is case-sensitive, so "Base" or "SMALL" falls through to rank 1.
    filename.contains("base", ignoreCase = false) -> 2
    else -> 1
}

// The composable functions below take the composer and changed flags explicitly.
fun AnimatedTransition(
    onDismissRequest: Callback0,
    confirmButton: ComposableLambda,
    modifier: Modifier,
    dismissButton: Callback2,
    title: Callback2,
    text: Callback2,
    shape: Shape,
    containerColor: Long,
    iconContentColor: Long,
    titleContentColor: Long,
    textContentColor: Long,
    properties: DialogProperties,
    composer: Composer,
    changed: Int
) {
    var containerColorValue = containerColor
    var iconColorValue = iconContentColor
    var titleColorValue = titleContentColor
    var textColorValue = textContentColor
    composer.startRestartGroup(94478519)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed
    } else {
        changed
    }
    dirty = (if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(confirmButton)) 32 else 16) else dirty) or 0x180
    dirty = (if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(dismissButton)) 2048 else 1024) else dirty) or 0x6000
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(title)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(text)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or 0x400000
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or 0x2000000
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or 0x10000000
    }
    val shapeValue: Shape
    val modifierValue: Modifier
    val propertiesValue: DialogProperties
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composer.startDefaults()
        val flags: Int
        // When defaults were already resolved on an earlier pass and are still valid, the caller's
        // values are kept. Otherwise the shape, colors and properties come from the dialog tokens.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            modifierValue = modifier
            shapeValue = shape
            propertiesValue = properties
            flags = dirty and 0x803fffff.toInt()
        } else {
            shapeValue = ShapeTokens.fromToken(DialogTokens.shape, composer)
            containerColorValue = ColorSchemes.colorFromToken(DialogTokens.containerColor, composer)
            iconColorValue = ColorSchemes.colorFromToken(DialogTokens.iconColor, composer)
            titleColorValue = ColorSchemes.colorFromToken(DialogTokens.titleColor, composer)
            textColorValue = ColorSchemes.colorFromToken(DialogTokens.textColor, composer)
            val securePolicy = SecureFlagPolicy.Inherit
            propertiesValue = DialogProperties(securePolicy = securePolicy)
            modifierValue = EmptyModifier.instance
            flags = dirty and 0x803fffff.toInt()
        }
        composer.endDefaults()
        AlertDialogs.content(
            onDismissRequest,
            confirmButton,
            modifierValue,
            dismissButton,
            title,
            text,
            shapeValue,
            containerColorValue,
            iconColorValue,
            titleColorValue,
            textColorValue,
            propertiesValue,
            composer,
            flags and 0x7ffffffe,
            3456
        )
    } else {
        composer.skipToGroupEnd()
        modifierValue = modifier
        shapeValue = shape
        propertiesValue = properties
    }
    // The restart block captures the resolved values, so a recomposition of this scope alone gets
    // the same arguments.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = AlertDialogRestart().apply {
            this.onDismissRequest = onDismissRequest
            this.confirmButton = confirmButton
            this.modifier = modifierValue
            this.dismissButton = dismissButton
            this.title = title
            this.text = text
            this.shape = shapeValue
            this.containerColor = containerColorValue
            this.iconContentColor = iconColorValue
            this.titleContentColor = titleColorValue
            this.textContentColor = textColorValue
            this.properties = propertiesValue
            this.changed = changed
        }
    }
}

/** Shows [hasSquash] in a popup while [showFrame] is visible, anchored to [dismissFactory]. */
fun AnimatedDialog(
    activeDemonstration: PopupPositionProvider,
    hasSquash: ComposableLambda,
    showFrame: TooltipState,
    dismissFactory: ComposableLambda,
    screenSkipSync: Composer,
    screenSkipSync0: Int
) {
    screenSkipSync.startRestartGroup(-1221877520)
    var dirty: Int = if ((screenSkipSync0 and 6) == 0) {
        (if (screenSkipSync.changed(activeDemonstration)) 4 else 2) or screenSkipSync0
    } else {
        screenSkipSync0
    }
    if ((screenSkipSync0 and 0x30) == 0) {
        dirty = dirty or (if (screenSkipSync.changedInstance(hasSquash)) 32 else 16)
    }
    if ((screenSkipSync0 and 0x180) == 0) {
        val stateChanged = if ((screenSkipSync0 and 0x200) == 0) screenSkipSync.changed(showFrame) else screenSkipSync.changedInstance(showFrame)
        dirty = dirty or (if (stateChanged) 256 else 128)
    }
    val modifierFlags = screenSkipSync0 and 0xc00
    val modifier = EmptyModifier.instance
    if (modifierFlags == 0) {
        dirty = dirty or (if (screenSkipSync.changed(modifier)) 2048 else 1024)
    }
    if ((screenSkipSync0 and 0x6000) == 0) {
        dirty = dirty or (if (screenSkipSync.changedInstance(null)) 16384 else 8192)
    }
    if ((screenSkipSync0 and 0x30000) == 0) {
        dirty = dirty or (if (screenSkipSync.changed(false)) 131072 else 65536)
    }
    if ((0x180000 and screenSkipSync0) == 0) {
        dirty = dirty or (if (screenSkipSync.changed(true)) 1048576 else 524288)
    }
    if ((0xc00000 and screenSkipSync0) == 0) {
        dirty = dirty or (if (screenSkipSync.changed(false)) 8388608 else 4194304)
    }
    val flags = if ((0x6000000 and screenSkipSync0) == 0) {
        dirty or (if (screenSkipSync.changedInstance(dismissFactory)) 67108864 else 33554432)
    } else {
        dirty
    }
    if (screenSkipSync.shouldExecute(flags and 1, (0x2492493 and flags) != 38347922)) {
        // The coroutine scope and the visible flag are remembered, so they outlive recompositions
        // and are only created on the first pass.
        var scopeValue = screenSkipSync.rememberedValue()
        val empty = Composers.empty
        if (scopeValue === empty) {
            scopeValue = Effects.createScope(screenSkipSync)
            screenSkipSync.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        var visibleValue = screenSkipSync.rememberedValue()
        if (visibleValue === empty) {
            visibleValue = States.mutableStateOf(false)
            screenSkipSync.updateRememberedValue(visibleValue)
        }
        val isFrontFrame = visibleValue as MutableState<androidx.compose.ui.layout.LayoutCoordinates?>
        val measurePolicy = Boxes.measurePolicy(Keys.boxAlignment, false)
        val keyHash = Runtime.currentCompositeKeyHash(screenSkipSync)
        val locals = screenSkipSync.currentCompositionLocalMap()
        val materialized = UiKit.materializeModifier(screenSkipSync, modifier)
        val factory = NodeUpdaters.constructor
        screenSkipSync.startReusableNode()
        if (screenSkipSync.inserting) {
            screenSkipSync.createNode(factory)
        } else {
            screenSkipSync.useNode()
        }
        Updaters.set(NodeUpdaters.setMeasurePolicy, screenSkipSync, measurePolicy)
        Updaters.set(NodeUpdaters.setLocals, screenSkipSync, locals)
        val setKeyHash = NodeUpdaters.setKeyHash
        // The key hash is written only on insertion or when it changed, which avoids a redundant
        // node update.
        if (screenSkipSync.inserting || screenSkipSync.rememberedValue() != keyHash) {
            GroupHelpers.updateKeyHash(keyHash, screenSkipSync, keyHash, setKeyHash)
        }
        Updaters.set(NodeUpdaters.setModifier, screenSkipSync, materialized)
        // Both branches open a replace group so that the slot table keeps the same shape whether
        // or not the popup is shown.
        if (showFrame.isVisible) {
            screenSkipSync.startReplaceGroup(-1891243071)
            TooltipPopup(
                activeDemonstration, showFrame, scope, false, isFrontFrame, hasSquash, screenSkipSync,
                (flags and 0xe) or 0x30000 or ((flags shr 3) and 0x70) or ((flags shr 6) and 0x380) or
                        ((flags shl 15) and 0x380000)
            )
            screenSkipSync.end(false)
        } else {
            screenSkipSync.startReplaceGroup(-1890863476)
            screenSkipSync.end(false)
        }
        TooltipAnchor(
            showFrame, isFrontFrame, dismissFactory, screenSkipSync,
            ((flags shr 18) and 0xe) or 0x180 or ((flags shr 3) and 0x70) or ((flags shr 12) and 0x1c00) or
                    (0xe000 and (flags shl 3)) or ((flags shr 9) and 0x70000)
        )
        screenSkipSync.end(true)
        val stateChanged =
            if ((flags and 0x380) != 256 && ((flags and 0x200) == 0 || !screenSkipSync.changedInstance(showFrame))) 0 else 1
        var disposeValue = screenSkipSync.rememberedValue()
        // The dispose callback is rebuilt when showFrame changes, so the effect always refers to
        // the current tooltip state.
        if (stateChanged != 0 || disposeValue === empty) {
            val dispose = DisposeLambda(5)
            disposeValue = dispose
            dispose.target = showFrame
            screenSkipSync.updateRememberedValue(disposeValue)
        }
        Effects.disposableEffect(showFrame, disposeValue as Callback1, screenSkipSync)
    } else {
        screenSkipSync.skipToGroupEnd()
    }
    val recomposeScope = screenSkipSync.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = RestartLambda(1).apply {
            this.anchor = activeDemonstration
            this.content = hasSquash
            this.state = showFrame
            this.body = dismissFactory
            this.flags = screenSkipSync0
        }
    }
}

fun createIntHolder(value: Int): IntHolder = IntHolder().apply {
    this.value = value
}

/** Creates a scope for [context], adding a new job when the context has none. */
fun withDefaultScope(context: CoroutineContext): CoroutineScope =
    CoroutineScope(if (context.get(Keys.jobKey) == null) context.plus(Runtime.newJob()) else context)

/** Shows the button(s) that fit the current [streamState] status. */
fun RecordingActionButton(
    streamState: DictationState,
    languageState: VocaPhoneSettings,
    onStartRecording: Function0<*>,
    onCancelTap: Function0<*>,
    onCancelLongPress: Function0<*>,
    onConfirmPress: Function1<Any?, *>,
    onRetryLocal: Function0<*>,
    recordingActionButtonIntermediatePlax: Composer,
    changed: Int
) {
    recordingActionButtonIntermediatePlax.startRestartGroup(1528481686)
    var dirty = (if (recordingActionButtonIntermediatePlax.changedInstance(streamState)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (recordingActionButtonIntermediatePlax.changed(languageState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (recordingActionButtonIntermediatePlax.changedInstance(onStartRecording)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (recordingActionButtonIntermediatePlax.changedInstance(onCancelTap)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (recordingActionButtonIntermediatePlax.changedInstance(onCancelLongPress)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (recordingActionButtonIntermediatePlax.changedInstance(onConfirmPress)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (recordingActionButtonIntermediatePlax.changedInstance(onRetryLocal)) 1048576 else 524288)
    }
    if (recordingActionButtonIntermediatePlax.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        val contentLabelCharScore: DictationPhase = streamState.phase
        // The order of checks decides which buttons show: recording comes first, then cancellable,
        // then a failure that can be retried locally, and otherwise the Dictate button.
        if (contentLabelCharScore.isRecording()) {
            recordingActionButtonIntermediatePlax.startReplaceGroup(-7906664)
            val firstLabel = ButtonLabelLambda(2).apply {
                this.onClick = onCancelLongPress
            }
            val first = Lambdas.rememberComposableLambda(-723471646, firstLabel, recordingActionButtonIntermediatePlax)
            val secondLabel = ButtonLabelLambda(3).apply {
                this.onClick = onCancelTap
            }
            Buttons.buttonPair(
                first,
                Lambdas.rememberComposableLambda(531310371, secondLabel, recordingActionButtonIntermediatePlax),
                null,
                0.0f,
                2.0f,
                recordingActionButtonIntermediatePlax,
                24630,
                12
            )
            recordingActionButtonIntermediatePlax.end(false)
        } else {
            val cancellable = contentLabelCharScore.isBusy()
            val modifier = EmptyModifier.instance
            if (cancellable) {
                recordingActionButtonIntermediatePlax.startReplaceGroup(-7897546)
                Buttons.secondaryButton(
                    "Cancel",
                    onCancelLongPress,
                    Sizes.fillMaxWidth(modifier, 1.0f),
                    false,
                    false,
                    recordingActionButtonIntermediatePlax,
                    ((dirty shr 9) and 0x70) or 0x186,
                    24
                )
                recordingActionButtonIntermediatePlax.end(false)
            } else if (contentLabelCharScore == DictationPhase.FAILED && streamState.error?.recoverable == true) {
                recordingActionButtonIntermediatePlax.startReplaceGroup(-7892298)
                val retryLabel = ButtonLabelLambda(4).apply {
                    this.onClick = onRetryLocal
                }
                val first = Lambdas.rememberComposableLambda(333670042, retryLabel, recordingActionButtonIntermediatePlax)
                val confirmLabel = RetryLabelLambda(2).apply {
                    this.streamState = streamState
                    this.onConfirm = onConfirmPress
                }
                Buttons.buttonPair(
                    first,
                    Lambdas.rememberComposableLambda(-706621797, confirmLabel, recordingActionButtonIntermediatePlax),
                    null,
                    0.0f,
                    2.0f,
                    recordingActionButtonIntermediatePlax,
                    24630,
                    12
                )
                recordingActionButtonIntermediatePlax.end(false)
            } else {
                recordingActionButtonIntermediatePlax.startReplaceGroup(-244238737)
                // Dictate stays disabled until the language state is ready.
                val ready = languageState.isReady()
                Buttons.primaryButton(
                    "Dictate",
                    onStartRecording,
                    Sizes.fillMaxWidth(modifier, 1.0f),
                    ready,
                    recordingActionButtonIntermediatePlax,
                    ((dirty shr 3) and 0x70) or 0x186,
                    16
                )
                recordingActionButtonIntermediatePlax.end(false)
            }
        }
    } else {
        recordingActionButtonIntermediatePlax.skipToGroupEnd()
    }
    val scope = recordingActionButtonIntermediatePlax.endRestartGroup()
    if (scope != null) {
        scope.block = ActionButtonRestart(2).apply {
            this.streamState = streamState
            this.languageState = languageState
            this.onStartRecording = onStartRecording
            this.onCancelTap = onCancelTap
            this.onCancelLongPress = onCancelLongPress
            this.onConfirmPress = onConfirmPress
            this.onRetryLocal = onRetryLocal
            this.changed = changed
        }
    }
}

/** A bordered chip with [label], an icon for [iconIndex] and [description] as its semantics. */
fun StyledTextBlock(
    iconIndex: Int,
    changed: Int,
    onClick: Callback0,
    composer: Composer,
    modifier: Modifier,
    label: String,
    description: String
) {
    composer.startRestartGroup(-1481623891)
    val dirty = changed or (if (composer.changed(iconIndex)) 4 else 2) or (if (composer.changed(label)) 32 else 16) or
            (if (composer.changed(description)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024) or
            0x6000
    val resultModifier: Modifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // The semantics lambda is rebuilt only when the description changed; otherwise the
        // remembered one is reused.
        val descriptionChanged = if ((dirty and 0x380) == 256) 1 else 0
        var semanticsValue = composer.rememberedValue()
        if (descriptionChanged != 0 || semanticsValue === Composers.empty) {
            val semantics = SemanticsLambda(5)
            semanticsValue = semantics
            semantics.description = description
            composer.updateRememberedValue(semanticsValue)
        }
        val properties = semanticsValue as Callback1
        resultModifier = EmptyModifier.instance
        val chipModifier = SemanticsModifiers.semantics(resultModifier, false, properties)
        val height = ChipSizes.height
        var borderColor = ColorOps.transparent
        if ((2 and 8) != 0) {
            borderColor = ColorSchemes.colorFromToken(ChipTokens.outlineColor, composer)
        }
        if ((8 and 4) != 0) {
            val disabledBorder = ColorSchemes.colorFromToken(ChipTokens.disabledOutlineColor, composer)
            ColorOps.withAlpha(ChipTokens.disabledOutlineAlpha, disabledBorder)
        }
        val border = Shapes.borderStroke(ChipTokens.outlineWidth, borderColor)
        val localScheme = ColorSchemes.localColorScheme
        val containerColor = (composer.consume(localScheme) as ColorScheme).chipContainer
        val labelColor = (composer.consume(localScheme) as ColorScheme).chipLabel
        val iconColor = (composer.consume(localScheme) as ColorScheme).chipIcon
        val unspecified = ColorOps.unspecified
        val scheme = composer.consume(localScheme) as ColorScheme
        // The default chip colors are computed once per color scheme and cached on it. Later chips
        // with the same scheme reuse them.
        var defaults = scheme.cachedChipColors
        if (defaults == null) {
            val transparent = ColorOps.transparent
            val defaultLabel = ColorSchemes.colorFromScheme(scheme, ChipTokens.labelColor)
            val iconToken = ChipTokens.iconColor
            val leadingIcon = ColorSchemes.colorFromScheme(scheme, iconToken)
            val trailingIcon = ColorSchemes.colorFromScheme(scheme, iconToken)
            val disabledLabelBase = ColorSchemes.colorFromScheme(scheme, ChipTokens.disabledLabelColor)
            val disabledLabel = ColorOps.withAlpha(ChipTokens.disabledLabelAlpha, disabledLabelBase)
            val disabledIconToken = ChipTokens.disabledIconColor
            val disabledIconBase = ColorSchemes.colorFromScheme(scheme, disabledIconToken)
            val disabledIconAlpha = ChipTokens.disabledIconAlpha
            val disabledLeadingIcon = ColorOps.withAlpha(disabledIconAlpha, disabledIconBase)
            val disabledTrailingIcon = ColorOps.withAlpha(disabledIconAlpha, ColorSchemes.colorFromScheme(scheme, disabledIconToken))
            defaults = ChipColors(
                transparent, defaultLabel, leadingIcon, trailingIcon,
                transparent, disabledLabel, disabledLeadingIcon, disabledTrailingIcon
            )
            scheme.cachedChipColors = defaults
        }
        // 16L is the unspecified color
        val colors = ChipColors(
            if (containerColor == 16L) defaults.containerColor else containerColor,
            if (labelColor == 16L) defaults.labelColor else labelColor,
            if (iconColor != 16L) iconColor else defaults.leadingIconColor,
            if (unspecified != 16L) unspecified else defaults.trailingIconColor,
            if (unspecified != 16L) unspecified else defaults.disabledContainerColor,
            if (unspecified != 16L) unspecified else defaults.disabledLabelColor,
            if (unspecified != 16L) unspecified else defaults.disabledLeadingIconColor,
            if (unspecified != 16L) unspecified else defaults.disabledTrailingIconColor
        )
        val labelLambda = LabelLambda(1).apply {
            this.text = label
        }
        val labelContent = Lambdas.rememberComposableLambda(-281079600, labelLambda, composer)
        val iconLambda = IconLambda(0).apply {
            this.value = iconIndex
        }
        Chips.chip(
            onClick,
            labelContent,
            chipModifier,
            false,
            Lambdas.rememberComposableLambda(-1098388461, iconLambda, composer),
            null,
            colors,
            null,
            border,
            composer,
            ((dirty shr 9) and 0xe) or 0x6030
        )
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambda(3).apply {
            this.flags = iconIndex
            this.body = label
            this.content = description
            this.anchor = onClick
            this.state = resultModifier
        }
    }
}

fun TranscriptionScreen(
    streamState: DictationState,
    onContextUp: VocaPhoneSettings,
    languageState: VocaPhoneSettings,
    onStartRecording: Function0<*>,
    onCancelTap: Function0<*>,
    onCancelLongPress: Function0<*>,
    onConfirmPress: Function1<Any?, *>,
    onResend: Function0<*>,
    onSecondaryAction: Function0<*>,
    onTertiaryAction: Function0<*>,
    onDismissDraft: Function0<*>,
    onResume: Function0<*>,
    onUserResize: Function0<*>,
    onStageState: Function1<Any?, *>,
    onHandleContainer: Function0<*>,
    onBeginInteraction: Function0<*>,
    onForcedIndeterminate: Function0<*>,
    modifier: Modifier,
    transcriptionScreenPlax: Composer,
    changed: Int
) {
    transcriptionScreenPlax.startRestartGroup(871550290)
    val dirty1 = changed or (if (transcriptionScreenPlax.changedInstance(streamState)) 4 else 2) or
            (if (transcriptionScreenPlax.changedInstance(onContextUp)) 32 else 16) or
            (if (transcriptionScreenPlax.changed(languageState)) 256 else 128)
    val dirty2 = dirty1 or (if (transcriptionScreenPlax.changedInstance(onStartRecording)) 2048 else 1024)
    val dirty3 = dirty2 or (if (transcriptionScreenPlax.changedInstance(onCancelTap)) 16384 else 8192)
    val dirty4 = dirty3 or (if (transcriptionScreenPlax.changedInstance(onCancelLongPress)) 131072 else 65536)
    val dirty5 = dirty4 or (if (transcriptionScreenPlax.changedInstance(onConfirmPress)) 1048576 else 524288)
    val dirty = dirty5 or (if (transcriptionScreenPlax.changedInstance(onResend)) 8388608 else 4194304) or
            (if (transcriptionScreenPlax.changedInstance(onTertiaryAction)) 536870912 else 268435456)
    val dirtyExtra = 0x36 or (if (transcriptionScreenPlax.changedInstance(onUserResize)) 256 else 128) or
            (if (transcriptionScreenPlax.changedInstance(onStageState)) 2048 else 1024) or
            (if (transcriptionScreenPlax.changedInstance(onHandleContainer)) 16384 else 8192) or
            (if (transcriptionScreenPlax.changedInstance(onBeginInteraction)) 131072 else 65536) or
            (if (transcriptionScreenPlax.changedInstance(onForcedIndeterminate)) 1048576 else 524288) or
            (if (transcriptionScreenPlax.changed(modifier)) 8388608 else 4194304)
    if (transcriptionScreenPlax.shouldExecute(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (dirtyExtra and 0x492493) != 4793490
        )
    ) {
        var textValue = transcriptionScreenPlax.rememberedValue()
        val empty = Composers.empty
        if (textValue === empty) {
            // The text field state is remembered across recompositions and starts out empty.
            textValue = States.mutableStateOf(TextFieldValue())
            transcriptionScreenPlax.updateRememberedValue(textValue)
        }
        val textState = textValue as MutableState<TextFieldValue>
        val sessionKey = streamState.sessionId
        val currentState: DictationPhase = streamState.phase
        // The sync task is rebuilt when onResend or streamState changed, so it never refers to
        // stale values.
        val syncChanged = ((dirty and 0x1c00000) == 8388608) or transcriptionScreenPlax.changedInstance(streamState)
        var syncValue = transcriptionScreenPlax.rememberedValue()
        if (syncChanged || syncValue === empty) {
            syncValue = TranscriptSyncTask(streamState, onResend, textState, null, 0)
            transcriptionScreenPlax.updateRememberedValue(syncValue)
        }
        // The effect restarts whenever the session key or the stream status changes, and the
        // previous run is cancelled.
        Effects.launchedEffect(sessionKey, currentState, syncValue as Callback2, transcriptionScreenPlax)
        transcriptionScreenPlax.startReplaceGroup(1279542672)
        transcriptionScreenPlax.end(false)
        // The column fills the width, wraps its height up to 720, and has padding 16 inside.
        val padding: Modifier = Paddings.padding(
            Sizes.heightIn(Sizes.wrapHeight(modifier.then(Sizes.fillWidth)), 0.0f, 720.0f, 1),
            16.0f
        )
        val columnPolicy = Columns.measurePolicy(Arrangements.spacedBy(12.0f), Keys.columnAlignment, transcriptionScreenPlax, 6)
        val keyHash = transcriptionScreenPlax.compoundKeyHash.hashCode()
        val locals = transcriptionScreenPlax.currentCompositionLocalMap()
        val materialized = UiKit.materializeModifier(transcriptionScreenPlax, padding)
        val factory = NodeUpdaters.constructor
        transcriptionScreenPlax.startReusableNode()
        if (transcriptionScreenPlax.inserting) {
            transcriptionScreenPlax.createNode(factory)
        } else {
            transcriptionScreenPlax.useNode()
        }
        Updaters.set(NodeUpdaters.setMeasurePolicy, transcriptionScreenPlax, columnPolicy)
        Updaters.set(NodeUpdaters.setLocals, transcriptionScreenPlax, locals)
        Updaters.set(NodeUpdaters.setKeyHash, transcriptionScreenPlax, keyHash)
        Updaters.init(transcriptionScreenPlax, NodeUpdaters.verify)
        Updaters.set(NodeUpdaters.setModifier, transcriptionScreenPlax, materialized)
        // A weight of 1 gives the content all remaining height, which keeps the action button
        // below it.
        val contentModifier = Sizes.fillMaxWidth(EmptyModifier.instance, 1.0f).then(WeightElement(1.0f, true))
        val content = TranscriptContentLambda().apply {
            this.streamState = streamState
            this.languageState = languageState
            this.onSecondaryAction = onSecondaryAction
            this.onTertiaryAction = onTertiaryAction
            this.onContextUp = onContextUp
            this.onDismissDraft = onDismissDraft
            this.onResume = onResume
            this.onUserResize = onUserResize
            this.textState = textState
        }
        UiKit.boxWithConstraints(
            contentModifier,
            null,
            Lambdas.rememberComposableLambda(2036536582, content, transcriptionScreenPlax),
            transcriptionScreenPlax,
            3072
        )
        val shifted = dirty shr 3
        // onResend is what fills the button's local-retry slot.
        RecordingActionButton(
            streamState, languageState, onStartRecording, onCancelTap, onCancelLongPress, onConfirmPress, onResend,
            transcriptionScreenPlax,
            (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                    (0xe000 and shifted) or (0x70000 and shifted) or (shifted and 0x380000)
        )
        transcriptionScreenPlax.end(true)
    } else {
        transcriptionScreenPlax.skipToGroupEnd()
    }
    val scope = transcriptionScreenPlax.endRestartGroup()
    if (scope != null) {
        scope.block = TranscriptionScreenRestart().apply {
            this.streamState = streamState
            this.onContextUp = onContextUp
            this.languageState = languageState
            this.onStartRecording = onStartRecording
            this.onCancelTap = onCancelTap
            this.onCancelLongPress = onCancelLongPress
            this.onConfirmPress = onConfirmPress
            this.onResend = onResend
            this.onSecondaryAction = onSecondaryAction
            this.onTertiaryAction = onTertiaryAction
            this.onDismissDraft = onDismissDraft
            this.onResume = onResume
            this.onUserResize = onUserResize
            this.onStageState = onStageState
            this.onHandleContainer = onHandleContainer
            this.onBeginInteraction = onBeginInteraction
            this.onForcedIndeterminate = onForcedIndeterminate
            this.modifier = modifier
        }
    }
}

/** Creates a bitmap of the given size and config in the sRGB color space. */
fun createImageBitmap(width: Int, height: Int, config: Int): AndroidImageBitmap {
    val srgb = ColorSpaces.srgb
    UiKit.bitmapConfig(config)
    val bitmapConfig = UiKit.bitmapConfig(config)
    val space: ColorSpace = if (srgb == srgb) {
        ColorSpace.get(ColorSpace.Named.SRGB)
    } else if (srgb == ColorSpaces.aces) {
        ColorSpace.get(ColorSpace.Named.ACES)
    } else if (srgb == ColorSpaces.acescg) {
        ColorSpace.get(ColorSpace.Named.ACESCG)
    } else if (srgb == ColorSpaces.adobeRgb) {
        ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
    } else if (srgb == ColorSpaces.bt2020) {
        ColorSpace.get(ColorSpace.Named.BT2020)
    } else if (srgb == ColorSpaces.bt709) {
        ColorSpace.get(ColorSpace.Named.BT709)
    } else if (srgb == ColorSpaces.cieLab) {
        ColorSpace.get(ColorSpace.Named.CIE_LAB)
    } else if (srgb == ColorSpaces.cieXyz) {
        ColorSpace.get(ColorSpace.Named.CIE_XYZ)
    } else if (srgb == ColorSpaces.dciP3) {
        ColorSpace.get(ColorSpace.Named.DCI_P3)
    } else if (srgb == ColorSpaces.displayP3) {
        ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
    } else if (srgb == ColorSpaces.extendedSrgb) {
        ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
    } else if (srgb == ColorSpaces.linearExtendedSrgb) {
        ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
    } else if (srgb == ColorSpaces.linearSrgb) {
        ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
    } else if (srgb == ColorSpaces.ntsc1953) {
        ColorSpace.get(ColorSpace.Named.NTSC_1953)
    } else if (srgb == ColorSpaces.proPhotoRgb) {
        ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
    } else if (srgb == ColorSpaces.smpteC) {
        ColorSpace.get(ColorSpace.Named.SMPTE_C)
    } else {
        val sdkInt = Build.VERSION.SDK_INT
        var parameters: ColorSpace.Rgb.TransferParameters? = null
        var resolved: ColorSpace? = null
        if (sdkInt >= 34) {
            resolved = if (srgb == ColorSpaces.bt2020Hlg) {
                ColorSpace.get(ColorSpace.Named.BT2020_HLG)
            } else if (srgb == ColorSpaces.bt2020Pq) {
                ColorSpace.get(ColorSpace.Named.BT2020_PQ)
            } else {
                null
            }
        }
        if (resolved != null) {
            resolved
        } else if (srgb != null) {
            val name = srgb.name
            val whitePoint = srgb.whitePoint.toXyz()
            val transfer = srgb.transferParameters
            if (transfer != null) {
                parameters = ColorSpace.Rgb.TransferParameters(
                    transfer.coeffA, transfer.coeffB, transfer.coeffC, transfer.coeffD,
                    transfer.coeffE, transfer.coeffF, transfer.gamma
                )
            }
            val transform = srgb.transform
            if (parameters != null) {
                val primaries = srgb.primaries
                val rgb = ColorSpace.Rgb(name, primaries, whitePoint, parameters)
                if (!transform[0].isNaN() && !Arrays.equals(rgb.transform, transform)) {
                    ColorSpace.Rgb(name, transform, parameters)
                } else {
                    rgb
                }
            } else {
                val primaries = srgb.primaries
                val oetfSource = srgb.oetfOrig
                val oetf = DoubleOperatorAdapter(0).apply {
                    this.function = oetfSource
                }
                val eotfSource = srgb.eotfOrig
                val eotf = DoubleOperatorAdapter(1).apply {
                    this.function = eotfSource
                }
                val min = srgb.min
                val max = srgb.max
                ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, min, max)
            }
        } else {
            ColorSpace.get(ColorSpace.Named.SRGB)
        }
    }
    val bitmap = Bitmap.createBitmap(null as DisplayMetrics?, width, height, bitmapConfig, true, space)
    return AndroidImageBitmap(bitmap)
}

/** Shows [content] in a platform dialog that follows the given parameters. */
fun DialogHost(
    onDismissRequest: Callback0,
    color: Long,
    properties: PopupDialogProperties,
    backState: BackProgressState,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(766784632)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(properties)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        val stateChanged = if ((changed and 0x1000) == 0) composer.changed(backState) else composer.changedInstance(backState)
        dirty = dirty or (if (stateChanged) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val view = composer.consume(AndroidLocals.localView) as View
        val density = composer.consume(UiLocals.localDensity) as Density
        val layoutDirection = composer.consume(UiLocals.localLayoutDirection) as LayoutDirection
        val compositionContext = Runtime.rememberCompositionContext(composer)
        val currentContent = States.rememberUpdatedState(content, composer)
        val inputs = arrayOf<Any?>()
        var uuidFactory = composer.rememberedValue()
        val empty = Composers.empty
        // The UUID is kept through rememberSaveable, so the dialog's saveable tag stays the same
        // after the activity is recreated.
        if (uuidFactory === empty) {
            uuidFactory = UuidFactory(5)
            composer.updateRememberedValue(uuidFactory)
        }
        val uuid = Saveables.rememberSaveable(inputs, uuidFactory as Callback0, composer, 48) as UUID
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = Effects.createScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        val viewChanged = composer.changed(view) or composer.changed(density)
        var dialogValue = composer.rememberedValue()
        // The platform dialog is built again whenever the host view or the density changes.
        // Otherwise the remembered dialog is reused.
        if (viewChanged || dialogValue === empty) {
            val context: Context = view.getContext()
            val wrapper = ContextThemeWrapper(context, R.style.EdgeToEdgeFloatingDialogWindowTheme)
            val dialog = DialogWrapper(wrapper)
            dialogValue = dialog
            dialog.onDismissRequest = onDismissRequest
            dialog.properties = properties
            dialog.color = color
            dialog.ownerView = view
            val window: Window? = dialog.getWindow()
            // A dialog without a window cannot be set up, so composition stops here after
            // reporting the error.
            if (window == null) {
                Errors.illegalState("Dialog has no window")
                return
            }
            window.requestFeature(1)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            // The dialog window does not fit system windows, so its content can draw under the
            // system bars.
            States.setDecorFitsSystemWindows(window, false)
            val dialogContext = dialog.getContext()
            val layout = DialogLayout(dialogContext)
            val contentState = States.mutableStateOf(EmptyContent.block)
            layout.contentState = contentState
            layout.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + uuid)
            layout.setClipChildren(false)
            layout.setElevation(density.toPx(8.0f))
            layout.setOutlineProvider(DialogOutlineProvider(1))
            dialog.dialogLayout = layout
            dialog.setContentView(layout)
            // These tags let the composition inside the dialog find the lifecycle, view model and
            // saved state owners of the host view.
            layout.setTag(R.id.view_tree_lifecycle_owner, Updaters.findLifecycleOwner(view))
            layout.setTag(R.id.view_tree_view_model_store_owner, ViewModelOwners.find(view))
            layout.setTag(R.id.view_tree_saved_state_registry_owner, SavedStateOwners.find(view))
            dialog.updateParameters(dialog.onDismissRequest, dialog.properties, dialog.color, layoutDirection)
            val decorView = window.getDecorView()
            ViewCompatHandle(decorView)
            val insetsController: InsetsController = if (Build.VERSION.SDK_INT >= 35) {
                InsetsController35(window)
            } else {
                InsetsController(window)
            }
            insetsController.setLightStatusBars(isDark(dialog.color))
            insetsController.setLightNavigationBars(isDark(dialog.color))
            val dispatcher = dialog.backDispatcher()
            val dismissOnBackPress = dialog.properties.dismissOnBackPress
            val onBack = DismissLambda(20).apply {
                this.dialog = dialogValue
            }
            val backCallback = DialogBackCallback(dismissOnBackPress)
            backCallback.scope = scope
            backCallback.state = backState
            backCallback.onBack = onBack
            // The back callback is registered with the dialog as its lifecycle owner, so it goes
            // away together with the dialog.
            dispatcher.addCallback(dialog, backCallback)
            val wrapped = DialogContentLambda(3).apply {
                this.content = currentContent
            }
            val dialogContent = ComposableLambda(-1051373467, true, wrapped)
            // The parent composition context is set before the composition is created, so the
            // dialog content sees the caller's composition locals.
            layout.setParentCompositionContext(compositionContext)
            contentState.value = dialogContent
            layout.shouldCreateComposition = true
            layout.createComposition()
            composer.updateRememberedValue(dialogValue)
        }
        val dialog = dialogValue as DialogWrapper
        val dialogChanged = composer.changedInstance(dialog)
        var disposeValue = composer.rememberedValue()
        if (dialogChanged || disposeValue === empty) {
            val dispose = DisposeLambda(25)
            disposeValue = dispose
            dispose.target = dialog
            composer.updateRememberedValue(disposeValue)
        }
        Effects.disposableEffect(dialog, disposeValue as Callback1, composer)
        // The update effect is rebuilt when the dialog, onDismissRequest, properties, color or
        // layout direction change, and it then pushes the new values into the dialog.
        val updateChanged = composer.changedInstance(dialog) or ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256) or
                ((dirty and 0x70) == 32) or composer.changed(layoutDirection.ordinal)
        var updateValue = composer.rememberedValue()
        if (updateChanged || updateValue === empty) {
            val update = DialogUpdateEffect()
            updateValue = update
            update.dialog = dialog
            update.onDismissRequest = onDismissRequest
            update.properties = properties
            update.color = color
            update.layoutDirection = layoutDirection
            composer.updateRememberedValue(updateValue)
        }
        // As a side effect, the update runs only after a successful composition.
        Effects.sideEffect(updateValue as Callback0, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val recomposeScope = composer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = DialogRestart().apply {
            this.onDismissRequest = onDismissRequest
            this.color = color
            this.properties = properties
            this.backState = backState
            this.content = content
            this.changed = changed
        }
    }
}

/** A column of bulleted rows, one per entry of [BulletItems.items]. */
fun BulletList(changed: Int, composer: Composer) {
    composer.startRestartGroup(-2008188160)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val columnPolicy = Columns.measurePolicy(Arrangements.spacedBy(8.0f), Keys.columnAlignment, composer, 6)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val modifier = EmptyModifier.instance
        val materialized = UiKit.materializeModifier(composer, modifier)
        val factory = NodeUpdaters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updaters.set(NodeUpdaters.setMeasurePolicy, composer, columnPolicy)
        Updaters.set(NodeUpdaters.setLocals, composer, locals)
        Updaters.set(NodeUpdaters.setKeyHash, composer, keyHash)
        Updaters.init(composer, NodeUpdaters.verify)
        Updaters.set(NodeUpdaters.setModifier, composer, materialized)
        composer.startReplaceGroup(-73593078)
        // Each item gets its own row, with a bullet text and then the item text. The item text has
        // weight 1, so it wraps inside the remaining width.
        for (item in BulletItems.items) {
            val rowModifier = Sizes.fillMaxWidth(modifier, 1.0f)
            val rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(8.0f), Keys.rowAlignment, composer, 6)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentCompositionLocalMap()
            val rowMaterialized = UiKit.materializeModifier(composer, rowModifier)
            val rowFactory = NodeUpdaters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            Updaters.set(NodeUpdaters.setMeasurePolicy, composer, rowPolicy)
            Updaters.set(NodeUpdaters.setLocals, composer, rowLocals)
            Updaters.set(NodeUpdaters.setKeyHash, composer, rowKeyHash)
            Updaters.init(composer, NodeUpdaters.verify)
            Updaters.set(NodeUpdaters.setModifier, composer, rowMaterialized)
            val typography = TypographyLocals.localTypography
            Texts.text(
                "\u2022", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.consume(typography) as Typography).body, composer, 6, 0, 131070
            )
            val style = (composer.consume(typography) as Typography).body
            Texts.text(
                item, WeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                style, composer, 0, 0, 131068
            )
            composer.end(true)
        }
        composer.end(false)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = StatelessRestart(4)
    }
}

/** The popup that shows a tooltip's [content]. */
fun TooltipPopup(
    positionProvider: PopupPositionProvider,
    state: TooltipState,
    scope: CoroutineScope,
    focusable: Boolean,
    visible: MutableState<LayoutCoordinates?>,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1413720282)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changed(positionProvider)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        val stateChanged = if ((changed and 0x40) == 0) composer.changed(state) else composer.changedInstance(state)
        dirty = dirty or (if (stateChanged) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(scope)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(focusable)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(visible)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 1048576 else 524288)
    }
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        val description = (composer.consume(AndroidLocals.localResources) as Resources).getString(R.string.tooltip_description)
        val nullChanged = (dirty and 0x380) == 256
        // The dismiss lambda is rebuilt when state, scope or visible change, so dismissing acts on
        // the current tooltip.
        val dismissChanged = ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && composer.changedInstance(state)) or
                nullChanged or composer.changedInstance(scope) or ((0x70000 and dirty) == 131072)
        var dismissValue = composer.rememberedValue()
        if (dismissChanged || dismissValue === Composers.empty) {
            val dismiss = TooltipDismissLambda(1)
            dismissValue = dismiss
            dismiss.state = state
            dismiss.scope = scope
            dismiss.visible = visible
            composer.updateRememberedValue(dismissValue)
        }
        val onDismiss = dismissValue as Callback0
        val popupProperties = PopupProperties(focusable)
        val popupContent = TooltipContentLambda(0).apply {
            this.description = description
            this.content = content
        }
        Popups.popup(
            positionProvider,
            onDismiss,
            popupProperties,
            Lambdas.rememberComposableLambda(-1287705660, popupContent, composer),
            composer,
            (dirty and 0xe) or 0xc00,
            0
        )
    } else {
        composer.skipToGroupEnd()
    }
    val recomposeScope = composer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = TooltipPopupRestart(0).apply {
            this.positionProvider = positionProvider
            this.state = state
            this.scope = scope
            this.focusable = focusable
            this.visible = visible
            this.content = content
            this.changed = changed
        }
    }
}

/** The anchor of a tooltip: handles its gestures and semantics and shows [content]. */
fun TooltipAnchor(
    state: TooltipState,
    visible: MutableState<LayoutCoordinates?>,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1873232064)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changed(true)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        val stateChanged = if ((changed and 0x40) == 0) composer.changed(state) else composer.changedInstance(state)
        dirty = dirty or (if (stateChanged) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(visible)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(false)) 2048 else 1024)
    }
    val modifierFlags = changed and 0x6000
    val modifier = EmptyModifier.instance
    if (modifierFlags == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
    }
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        var scopeValue = composer.rememberedValue()
        if (scopeValue === Composers.empty) {
            scopeValue = Effects.createScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        val label = (composer.consume(AndroidLocals.localResources) as Resources).getString(R.string.tooltip_label)
        val pressGesture = TooltipGestureLambda(0).apply {
            this.state = state
        }
        // The press and hover handlers are keyed on state, so their gesture detection restarts
        // when the state object changes.
        val withPress = PointerInputs.pointerInput(modifier, state, pressGesture)
        val hoverGesture = TooltipGestureLambda(1).apply {
            this.state = state
        }
        val withHover = PointerInputs.pointerInput(withPress, state, hoverGesture)
        val semanticsLambda = TooltipSemanticsLambda(3).apply {
            this.label = label
            this.scope = scope
            this.state = state
        }
        val semantics = SemanticsElement().apply {
            this.properties = semanticsLambda
        }
        val withSemantics = withHover.then(semantics)
        val longClick = TooltipLongClickLambda(5).apply {
            this.scope = scope
            this.state = state
        }
        val withLongClick = ColorModels.onHover(withSemantics, longClick)
        val visibility = TooltipVisibilityLambda(0).apply {
            this.state = state
            this.visible = visible
        }
        val anchorModifier = UiKit.applyHandler(withLongClick, visibility)
        val measurePolicy = Boxes.measurePolicy(Keys.boxAlignment, false)
        val keyHash = Runtime.currentCompositeKeyHash(composer)
        val locals = composer.currentCompositionLocalMap()
        val materialized = UiKit.materializeModifier(composer, anchorModifier)
        val factory = NodeUpdaters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updaters.set(NodeUpdaters.setMeasurePolicy, composer, measurePolicy)
        Updaters.set(NodeUpdaters.setLocals, composer, locals)
        val setKeyHash = NodeUpdaters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Updaters.set(NodeUpdaters.setModifier, composer, materialized)
        GroupHelpers.endContainer((dirty shr 15) and 0xe, content, composer, true)
    } else {
        composer.skipToGroupEnd()
    }
    val recomposeScope = composer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = TooltipAnchorRestart(2).apply {
            this.state = state
            this.visible = visible
            this.content = content
            this.changed = changed
        }
    }
}

/** Binary search for the interval that contains [index]. */
fun findIntervalIndex(index: Int, intervals: ObjectVector): Int {
    // The intervals must be sorted by ascending startIndex. The result is the last interval whose
    // start is at most index. Example: starts [0, 5, 9] and index 7 give 1. On an empty vector the
    // loop never runs and 0 is returned.
    var high = intervals.size - 1
    var low = 0
    while (low < high) {
        val mid = (high - low) / 2 + low
        val content = intervals.content
        val start = (content[mid] as Interval).startIndex
        if (start == index) {
            return mid
        }
        if (start >= index) {
            high = mid - 1
            continue
        }
        low = mid + 1
        // low never passes high inside the loop, so content[low] is in range. Stopping here
        // returns mid when the next interval starts after index.
        if (index < (content[low] as Interval).startIndex) {
            return mid
        }
    }
    return low
}

fun LayoutCoordinates.getLayoutBounds(): Rect {
    val layoutNodeWrapper = this.parentCoordinates()
    return if (layoutNodeWrapper != null) {
        layoutNodeWrapper.localBoundingBoxOf(this, true)
    } else {
        // Without a parent, the bounds are the node's own size. The packed size holds the width in
        // the high 32 bits and the height in the low 32 bits.
        Rect(0f, 0f, (this.size() shr 32).toInt().toFloat(), (this.size() and 4294967295L).toInt().toFloat())
    }
}

/** Bounds of this layout in root coordinates, optionally clipped to the root. */
fun LayoutCoordinates.getBoundingBox(clipBounds: Boolean): Rect {
    val root = this.findRootNode()
    val viewportWidth = (root.size() shr 32).toInt().toFloat()
    val viewportHeight = (root.size() and 4294967295L).toInt().toFloat()
    val rect = root.localBoundingBoxOf(this, clipBounds)
    var left: Float = rect.left
    var clampedBottom = 0.0f
    // With clipBounds, each edge is held to 0..root size before mapping. Example: left -20 on a
    // 400-wide root becomes 0.
    if (clipBounds) {
        if (left < 0.0f) {
            left = 0.0f
        }
        if (left > viewportWidth) {
            left = viewportWidth
        }
    }
    var top: Float = rect.top
    if (clipBounds) {
        if (top < 0.0f) {
            top = 0.0f
        }
        if (top > viewportHeight) {
            top = viewportHeight
        }
    }
    var right: Float = rect.right
    if (clipBounds) {
        if (right < 0.0f) {
            right = 0.0f
        }
        right = if (!(right > viewportWidth)) right else viewportWidth
    }
    var bottom: Float = rect.bottom
    if (clipBounds) {
        if (!(bottom < 0.0f)) {
            clampedBottom = bottom
        }
        bottom = if (!(clampedBottom > viewportHeight)) clampedBottom else viewportHeight
    }
    // A rectangle with zero width or height after clipping gives Rect.zero, so no corners are
    // mapped.
    if (left == right || top == bottom) return Rect.zero
    // Offsets pack the x float's raw bits in the high 32 bits and the y float's raw bits in the
    // low 32 bits.
    val offset1 = root.localToRoot((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 4294967295L))
    val offset2 = root.localToRoot((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 4294967295L))
    val offset3 = root.localToRoot((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 4294967295L))
    val leftBits = left.toRawBits().toLong()
    val offset4 = root.localToRoot((bottom.toRawBits().toLong() and 4294967295L) or (leftBits shl 32))
    val x1 = Float.fromBits((offset1 shr 32).toInt())
    val x2 = Float.fromBits((offset2 shr 32).toInt())
    val x4 = Float.fromBits((offset4 shr 32).toInt())
    val x3 = Float.fromBits((offset3 shr 32).toInt())
    // All four corners are mapped because the root transform may rotate or flip. Taking the min
    // and max gives the axis-aligned box around the result.
    val minX = Math.min(x1, Math.min(x2, Math.min(x4, x3)))
    val maxX = Math.max(x1, Math.max(x2, Math.max(x4, x3)))
    val y1 = Float.fromBits((offset1 and 4294967295L).toInt())
    val y2 = Float.fromBits((offset2 and 4294967295L).toInt())
    val y4 = Float.fromBits((offset4 and 4294967295L).toInt())
    val y3 = Float.fromBits((offset3 and 4294967295L).toInt())
    val minY = Math.min(y1, Math.min(y2, Math.min(y4, y3)))
    val maxY = Math.max(y1, Math.max(y2, Math.max(y4, y3)))
    return Rect(minX, minY, maxX, maxY)
}

/** Bundle of the given key/value pairs; `null` after reporting a value type a bundle cannot hold. */
@Suppress("UNCHECKED_CAST")
fun firstResult(vararg pairs: Pair<String, Any?>): Bundle? {
    // Branch order matters. Arrays, Bundle and CharSequence are tested before Serializable,
    // because String and arrays are Serializable too and would otherwise be stored through
    // putSerializable.
    val result = Bundle(pairs.size)
    for (pair in pairs) {
        val name = pair.first as String
        val value = pair.second
        // A null value is still stored under its key, as a null string.
        if (value == null) {
            result.putString(name, null)
        } else if (value is Boolean) {
            result.putBoolean(name, value)
        } else if (value is Byte) {
            result.putByte(name, value.toByte())
        } else if (value is Char) {
            result.putChar(name, value)
        } else if (value is Double) {
            result.putDouble(name, value.toDouble())
        } else if (value is Float) {
            result.putFloat(name, value.toFloat())
        } else if (value is Int) {
            result.putInt(name, value.toInt())
        } else if (value is Long) {
            result.putLong(name, value.toLong())
        } else if (value is Short) {
            result.putShort(name, value.toShort())
        } else if (value is Bundle) {
            result.putBundle(name, value)
        } else if (value is CharSequence) {
            result.putCharSequence(name, value)
        } else if (value is Parcelable) {
            result.putParcelable(name, value)
        } else if (value is BooleanArray) {
            result.putBooleanArray(name, value)
        } else if (value is ByteArray) {
            result.putByteArray(name, value)
        } else if (value is CharArray) {
            result.putCharArray(name, value)
        } else if (value is DoubleArray) {
            result.putDoubleArray(name, value)
        } else if (value is FloatArray) {
            result.putFloatArray(name, value)
        } else if (value is IntArray) {
            result.putIntArray(name, value)
        } else if (value is LongArray) {
            result.putLongArray(name, value)
        } else if (value is ShortArray) {
            result.putShortArray(name, value)
        } else if (value is Array<*>) {
            // An object array is typed by its component class. Example: an Array<String> goes to
            // putStringArray, but an Array<Any> holding strings takes the Serializable path, and
            // only if its component type is Serializable.
            val componentType = value.javaClass.componentType
            if (Parcelable::class.java.isAssignableFrom(componentType)) {
                result.putParcelableArray(name, value as Array<Parcelable>)
            } else if (String::class.java.isAssignableFrom(componentType)) {
                result.putStringArray(name, value as Array<String>)
            } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                result.putCharSequenceArray(name, value as Array<CharSequence>)
            } else {
                // A component type outside these families makes the whole call report an error and
                // return null, with no partial bundle.
                if (!Serializable::class.java.isAssignableFrom(componentType)) {
                    Errors.illegalArgument(
                        GroupHelpers.concat("Illegal value array type ", componentType.canonicalName, " for key \"", name, "\"")
                    )
                    return null
                }
                result.putSerializable(name, value as Serializable)
            }
        } else if (value is Serializable) {
            result.putSerializable(name, value)
        } else if (value is IBinder) {
            result.putBinder(name, value)
        } else if (value is Size) {
            result.putSize(name, value)
        } else {
            // A value of any other type also discards every pair already added.
            if (value !is SizeF) {
                Errors.illegalArgument(
                    GroupHelpers.concat("Illegal value type ", value.javaClass.canonicalName, " for key \"", name, "\"")
                )
                return null
            }
            result.putSizeF(name, value)
        }
    }
    return result
}

/** Cancels this scope's job; reports an error when the scope has no job. */
fun CoroutineScope.cancelScope(message: CancellationException?) {
    // Only the scope's own job is cancelled. A scope without one cannot be cancelled, and this is
    // reported as an error.
    val job = this.context().get(Keys.jobKey) as Job?
    if (job != null) {
        job.cancel(message)
        return
    }
    Errors.failWithSubject(this, "Scope cannot be cancelled because it does not have a job: ")
}

/**
 * Mask 518143 (0x7E7FF) has bits 4 and 0x100 set and bits 0x800 and 0x1000 clear. The result is
 * alpha 1, rotation 0, the given shape, and clipping on.
 */
fun Modifier.threshold(layerOptions: Shape?): Modifier =
    layerWithMask(0.0f, 0.0f, layerOptions, 518143)

/**
 * Mask 520191 (0x7EFFF) also sets 0x800, so the shape is the rectangle and clipping stays on.
 */
fun Modifier.withoutTransform(): Modifier =
    layerWithMask(0.0f, 0.0f, null, 520191)

/** Runs [block] in a child scope of [continuation]'s context. */
fun runSuspending(block: Callback2, continuation: BaseContinuation): Any? {
    // The block starts undispatched on the calling thread and runs until its first suspension,
    // inside a child scope of the continuation's context.
    val coroutine = ScopeCoroutine(continuation, continuation.context())
    return Undispatched.startUndispatchedOrReturn(coroutine, true, coroutine, block)
}

/** Returns the camera id that duplicates the requested lens facing, if both "0" and "1" exist. */
fun findFrontCameraId(
    resultsTable: CameraManagerCompat,
    defaultCamera: Int?,
    availableIds: ArrayList<String>
): String? {
    // This applies only when a facing was requested and both ids "0" and "1" are listed. With any
    // other set of ids, nothing is reported as redundant.
    if (defaultCamera != null && availableIds.contains("0") && availableIds.contains("1")) {
        if (defaultCamera.toInt() == 1) {
            // LENS_FACING is 0 for front and 1 for back. When back (1) is requested and "0"
            // already faces back, "1" is reported, and the same rule holds the other way round for
            // front.
            if ((resultsTable.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING) as Int) == 1) {
                return "1"
            }
        } else if (defaultCamera.toInt() == 0 &&
            (resultsTable.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING) as Int) == 0
        ) {
            return "0"
        }
    }
    return null
}

/** Index of [anchor] when the item at [estimatedIndex] no longer has that key. */
fun LazyItemProvider.findIndex(anchor: Any?, estimatedIndex: Int): Int {
    // A lookup by key happens only when the estimate is out of range or now holds another key.
    // Example: if the anchor moved from 3 to 5, getKey(3) differs and 5 is returned.
    if (anchor != null && this.itemCount() != 0 &&
        (estimatedIndex >= this.itemCount() || anchor != this.getKey(estimatedIndex))
    ) {
        val index = this.getIndex(anchor)
        // A key that is no longer present keeps the estimate, which may then lie past the end.
        if (index != -1) {
            return index
        }
    }
    return estimatedIndex
}

fun LayoutCoordinates.findRootNode(): LayoutCoordinates {
    var node: LayoutCoordinates = this
    var parent = node.parentCoordinates()
    var root: LayoutCoordinates
    while (true) {
        root = node
        if (parent == null) {
            break
        }
        node = parent
        parent = node.parentCoordinates()
    }
    // After the topmost parent, wrappedBy is followed to the outermost coordinator. A root that is
    // not a NodeCoordinator is returned as is.
    var coordinator: NodeCoordinator = root as? NodeCoordinator ?: return root
    var wrappedBy = coordinator.wrappedBy
    while (true) {
        val outermost = coordinator
        if (wrappedBy == null) {
            return outermost
        }
        coordinator = wrappedBy
        wrappedBy = coordinator.wrappedBy
    }
}

/** The first value emitted by [flow]. */
suspend fun firstValue(flow: Flow<*>): Any? {
    val result = ObjectRef<Any?>()
    // The noValue sentinel tells "nothing emitted" apart from a first element that is null.
    result.element = Symbols.noValue
    val collector = FirstCollector(2)
    collector.result = result
    try {
        flow.collect(collector)
    } catch (e: AbortFlowException) {
        // Only the abort raised by this collector ends collection normally. An abort from another
        // collector, such as an outer one, must keep propagating.
        if (e.owner !== collector) {
            throw e
        }
        // The abort is an exception, so this check is needed to still surface a cancellation of
        // the caller that happened meanwhile.
        Runtime.ensureActive(coroutineContext)
    }
    val value = result.element
    if (value !== Symbols.noValue) {
        return value
    }
    // An empty flow is a NoSuchElement failure and does not return null.
    Failures.noSuchElement("Expected at least one element")
    return null
}

/** The first value emitted by [flow] that matches [predicate]. */
suspend fun firstMatching(flow: Flow<*>, predicate: Callback2): Any? {
    val result = ObjectRef<Any?>()
    result.element = Symbols.noValue
    val collector = FirstMatchingCollector(1)
    collector.predicate = predicate
    collector.result = result
    try {
        flow.collect(collector)
    } catch (e: AbortFlowException) {
        // As in firstValue, aborts owned by other collectors propagate unchanged.
        if (e.owner !== collector) {
            throw e
        }
        Runtime.ensureActive(coroutineContext)
    }
    val value = result.element
    if (value !== Symbols.noValue) {
        return value
    }
    // A flow where no element matches is reported the same way as an empty flow.
    Failures.noSuchElement("Expected at least one element matching the predicate")
    return null
}

/** Whether the device has the RAM the model needs, within the limit of its tier. */
fun isEligibleForSpeech(device: DeviceProfile, model: SpeechModel): Boolean {
    val ramGb = device.ramGb
    val minRamGb = model.minRamGb
    if (ramGb >= minRamGb) {
        // The RAM limit grows with the tier. Example: 8 GB of RAM gives tier 0 a limit of 3, tier
        // 1 a limit of 6, tier 2 a limit of 7 (8 - 1, within 4..8), and tier 3 a limit of 8 (8 - 2
        // is below 8).
        val limit: Int = when (device.tier().ordinal) {
            0 -> Updaters.clamp(ramGb.toInt(), 1, 3)
            1 -> Updaters.clamp(ramGb.toInt(), 3, 6)
            2 -> Updaters.clamp(ramGb.toInt() - 1, 4, 8)
            3 -> {
                val candidate = ramGb.toInt() - 2
                if (candidate >= 8) candidate else 8
            }
            else -> {
                Errors.noWhenBranch()
                return false
            }
        }
        // A model passes only when it fits both the device RAM and the tier limit. Models of the
        // SHERPA_ONNX family also need device.supportsSherpa.
        if (minRamGb <= limit && (model.family != ModelFamily.SHERPA_ONNX || device.supportsSherpa)) {
            return true
        }
    }
    return false
}
