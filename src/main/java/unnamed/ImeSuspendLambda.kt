/*
 * Suspend helpers for a text-input UI and an app setup screen. refreshModels and checkSetup hand
 * model work to the IO dispatcher. runMagnifierLoop keeps a platform magnifier in step with draw
 * signals and frames. readClipboardSpans pastes the primary clip into an editable value,
 * rebuilding style ranges from annotation spans through the parcel-decoding helpers further down.
 * setupStatusAsTrue flips a boolean state across two frames, and checkSetup collects permission,
 * keyboard, accessibility and overlay status into a SetupState and marks the finished setup steps.
 */
package unnamed

import android.Manifest
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Build
import android.os.Parcel
import android.provider.Settings
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import android.view.inputmethod.InputMethodManager
import android.widget.Magnifier
import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService
import java.lang.invoke.VarHandle
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.MutableState

internal suspend fun refreshModels(controller: LocalModelController) {
    // join suspends until the scheduler job completes, so the model task below starts only after
    // it.
    controller.scheduler.join()
    CoroutineUtils.runOn(IoDispatcher.INSTANCE, ModelTaskCoroutine(controller.modelManager2, null, 8))
}

/**
 * Runs until its coroutine is cancelled; each pass waits for a draw signal, then for one frame,
 * then asks the magnifier to redraw.
 */
internal suspend fun runMagnifierLoop(node: MagnifierNode) {
    val drawSignals = node.drawSignals
    if (drawSignals != null) {
        // This first receive means no update happens until the first draw is signalled.
        drawSignals.receive()
    }
    while (true) {
        val magn = node.platformMagnifier
        if (magn != null) {
            val action = FrameNoop(10)
            val clock = EdgeToEdgeUtils.frameClock(coroutineContext)
            val callback = FrameCallback(1)
            callback.block = action
            // Orders the write of callback.block before the callback is handed to the frame clock.
            VarHandle.storeStoreFence()
            clock.withFrame(callback)
            // platformMagnifier is read again after the suspending frame wait instead of reusing
            // magn, so a magnifier cleared meanwhile is skipped.
            node.platformMagnifier?.let { (it.magnifier as Magnifier).update() }
        }
        val signals = node.drawSignals
        if (signals != null) {
            signals.receive()
        }
    }
}

internal suspend fun runPointerHandler(node: PointerInputNode) {
    with(node.pointerInputHandler) { node.invoke() }
}

/**
 * Replaces the current selection with the primary clip, returning early when there is no clipboard
 * or no primary clip.
 */
internal suspend fun readClipboardSpans(vm: PrefetchTarget) {
    val clipboard = vm.clipboard ?: return
    val cb = (clipboard as AndroidClipboard).owner.clipboardManager().primaryClip
    val e = if (cb != null) ClipContent(cb) else null
    if (e == null) {
        return
    }


    // Only the first clip item is read; other items of a multi-item clip are ignored.
    val supposedlyMagicString = e.clipData.getItemAt(0)
    val annotatedString = when {
        // Each Annotation with the SpanStyle key becomes a StyleRange over the same start and end
        // with its decoded value, and other annotations are dropped; an empty list is passed as
        // null, so text without matching annotations pastes unstyled.
        supposedlyMagicString != null && supposedlyMagicString.text is Spanned -> {
            (supposedlyMagicString.text as Spanned).let { spanned ->
                spanned.getSpans(0, spanned.length, Annotation::class.java).fold(
                    mutableListOf<StyleRange>(),
                    { acc, span ->
                        if (span.key == "androidx.compose.text.SpanStyle") {
                            val styleStart = spanned.getSpanStart(span)
                            val styleEnd = spanned.getSpanEnd(span)
                            val decodedStyle = span.value.decodeSpanStyleFromParcelString()
                            acc.add(
                                StyleRange(styleStart, styleEnd, decodedStyle)
                            )
                        }
                        acc
                    }
                ).let { spanRanges ->
                    AnnotatedText(spanRanges.takeIf { it.isNotEmpty() }, spanned.toString())
                }
            }
        }

        // Plain text becomes an unstyled AnnotatedText; a null text leaves nothing to paste.
        supposedlyMagicString != null && supposedlyMagicString.text != null -> {
            AnnotatedText(supposedlyMagicString.text.toString())
        }

        else -> null
    }


    // Nothing changes when there is no text or the field is not editable.
    if (annotatedString != null && vm.isEditable()) {

        val fieldValue = vm.currentValue()

        // Text before the selection, then the pasted text, then text after the selection; the
        // selected span is left out, which is how paste replaces it. Example: "abXYcd" with
        // selection 2..4 and clip "Q" gives "abQcd".
        val settinAnn = AnnotatedTextBuilder(
            TextValueOps.textBeforeSelection(fieldValue, fieldValue.annotatedText.text.length)
        ).apply { this.append(annotatedString) }.build()

        val insertAnnotation = AnnotatedTextBuilder(settinAnn).apply {
            this.append(TextValueOps.textAfterSelection(vm.currentValue(), vm.currentValue().annotatedText.text.length))
        }.build()

        // The cursor lands right after the pasted text: in the example the selection's lower end 2
        // plus length 1 gives a collapsed range at 3.
        val cursor = TextRangeOps.min(vm.currentValue().selection) + annotatedString.text.length
        val newily = PrefetchTarget.createValue(insertAnnotation, RangeFactory.of(cursor, cursor))
        vm.onValueChange.invoke(newily)
        // After the new value is sent, selection handles are hidden and the undo history is told
        // to force its next snapshot.
        vm.updateHandleState(
            SelectionHandleState.None
        )
        vm.undoHistory.forceNextSnapshot = true

    }

}

// Decodes a span style stored as a Base64-encoded parcel of tagged fields.
private fun String.decodeSpanStyleFromParcelString(): TextSpanStyle {
    // Base64 flag 0 is the default alphabet; the bytes are unmarshalled into a fresh parcel and
    // the position is rewound to 0 before reading.
    val parcel = Parcel.obtain()
    val bytes = Base64.decode(this, 0)
    parcel.unmarshall(bytes, 0, bytes.size)
    parcel.setDataPosition(0)
    // Every field starts unspecified or null, and only tags found in the data override it.
    var color = ColorValue.UNSPECIFIED
    var fontSize = TextUnitValue.UNSPECIFIED
    var fontWeight: FontWeightValue? = null
    var fontStyle: FontStyleValue? = null
    var fontSynthesis: FontSynthesisValue? = null
    var fontFeatureSettings: String? = null
    var letterSpacing = TextUnitValue.UNSPECIFIED
    var baselineShift: BaselineShiftValue? = null
    var textGeometricTransform: TextGeometricTransformValue? = null
    var background = ColorValue.UNSPECIFIED
    var textDecoration: TextDecorationValue? = null
    var shadow: ShadowValue? = null
    // Each record is a one-byte tag and its payload. Most cases check the remaining size first and
    // stop decoding on a short buffer, keeping the fields already read. An unknown tag consumes
    // only its tag byte.
    loop@ while (parcel.dataAvail() > 1) {
        when (parcel.readByte().toInt()) {
            1 -> {
                if (parcel.dataAvail() < 8) break@loop
                color = parcel.readPackedColor()
            }
            2 -> {
                if (parcel.dataAvail() < 5) break@loop
                // 5 bytes are one unit-type byte plus a 4-byte float, as read by readTextUnit.
                fontSize = parcel.readTextUnit()
            }
            3 -> {
                if (parcel.dataAvail() < 4) break@loop
                fontWeight = FontWeightValue(parcel.readInt())
            }
            4 -> {
                if (parcel.dataAvail() < 1) break@loop
                val style = parcel.readByte()
                // Any byte other than 1 yields style 0.
                fontStyle = FontStyleValue.of(if (style == 1.toByte()) 1 else 0)
            }
            5 -> {
                if (parcel.dataAvail() < 1) break@loop
                val synthesis = when (parcel.readByte().toInt()) {
                    1 -> 65535
                    3 -> 2
                    2 -> 1
                    else -> 0
                }
                fontSynthesis = FontSynthesisValue.of(synthesis)
            }
            // This tag has no size check before readString.
            6 -> fontFeatureSettings = parcel.readString()
            7 -> {
                if (parcel.dataAvail() < 5) break@loop
                letterSpacing = parcel.readTextUnit()
            }
            8 -> {
                if (parcel.dataAvail() < 4) break@loop
                baselineShift = BaselineShiftValue(parcel.readFloat())
            }
            9 -> {
                if (parcel.dataAvail() < 8) break@loop
                // Scale is read before skew, 4 bytes each.
                val scaleX = parcel.readFloat()
                val skewX = parcel.readFloat()
                textGeometricTransform = TextGeometricTransformValue(scaleX, skewX)
            }
            10 -> {
                if (parcel.dataAvail() < 8) break@loop
                background = parcel.readPackedColor()
            }
            11 -> {
                if (parcel.dataAvail() < 4) break@loop
                val flags = parcel.readInt()
                // Bit value 1 means underline and 2 means line-through. Flags 3 sets both, so
                // their masks are ORed into one combined decoration.
                val lineThrough = (flags and 2) != 0
                val underline = (flags and 1) != 0
                textDecoration = if (lineThrough && underline) {
                    var mask = 0
                    for (decoration in listOf(TextDecorationValue.LINE_THROUGH, TextDecorationValue.UNDERLINE)) {
                        mask = mask or decoration.mask
                    }
                    TextDecorationValue(mask)
                } else if (lineThrough) {
                    TextDecorationValue.LINE_THROUGH
                } else if (underline) {
                    TextDecorationValue.UNDERLINE
                } else {
                    TextDecorationValue.NONE
                }
            }
            12 -> {
                // 20 bytes are an 8-byte color plus three 4-byte floats.
                if (parcel.dataAvail() < 20) break@loop
                val shadowColor = parcel.readPackedColor()
                val offsetX = parcel.readFloat()
                val offsetY = parcel.readFloat()
                // x's raw bits fill the high 32 bits and y's the low 32. y is masked so that sign
                // extension of a negative bit pattern cannot overwrite x.
                val offset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
                val blurRadius = parcel.readFloat()
                shadow = ShadowValue(shadowColor, offset, blurRadius)
            }
        }
    }
    // The two null arguments fill positions that no tag in this format sets.
    return TextSpanStyle(
        color,
        fontSize,
        fontWeight,
        fontStyle,
        fontSynthesis,
        null,
        fontFeatureSettings,
        letterSpacing,
        baselineShift,
        textGeometricTransform,
        null,
        background,
        textDecoration,
        shadow,
    )
}

// Color space ids of 16 and above are stored one lower and shifted back up here.
private fun Parcel.readPackedColor(): Long {
    // Only the low six bits are adjusted. Example: 16 becomes 17 and 20 becomes 21, while 0 to 15
    // and all upper bits pass through unchanged.
    var value = readLong()
    val colorSpaceBits = value and 0x3fL
    if (colorSpaceBits >= 16L) {
        value = (value and 0x3fL.inv()) or (colorSpaceBits + 1L)
    }
    return value
}

/**
 * Type byte 1 or 2 selects one of two type constants and is followed by a float. Any other byte
 * returns UNSPECIFIED without reading a float.
 */
private fun Parcel.readTextUnit(): Long {
    val type = when (readByte().toInt()) {
        1 -> 4294967296L
        2 -> 8589934592L
        else -> 0L
    }
    return if (UnitTypeOps.isEqual(type, 0L)) TextUnitValue.UNSPECIFIED else TextUnitFactory.create(readFloat(), type)
}

/**
 * Observers see false for at least the two awaited frames before the state becomes true.
 */
internal suspend fun setupStatusAsTrue(state: MutableState<Boolean>) {
    state.setValue(false)
    val firstTick = FrameTick(0x18)
    EdgeToEdgeUtils.frameClock(coroutineContext).withFrame(firstTick)
    val secondTick = FrameTick(0x19)
    EdgeToEdgeUtils.frameClock(coroutineContext).withFrame(secondTick)
    state.setValue(true)
}

/**
 * Builds SetupState from model, keyboard, accessibility, overlay and permission checks, then marks
 * the matching setup steps done.
 */
internal suspend fun checkSetup(screen: CompanionAppController) {
    val uiState = screen.uiState
    val modelController = screen.modelController
    // The model check runs before the model manager's state is read below.
    CoroutineUtils.runOn(IoDispatcher.INSTANCE, ModelCheckCoroutine(modelController.modelManager, null, 2))
    val rules = FlowUtils.firstValue(modelController.settingsStore.settings)
    val context = screen.context
    // A cloud source is enough. Otherwise the local model must be enabled and its id installed or
    // a download active or pending.
    val hasAnyRules =
        if (rules.hasCloudSource()) true
        else rules.localModelEnabled && (rules.localModelId in modelController.modelManager.state.value.installedIds
                || modelController.modelManager.state.value.activeDownload != null
                || modelController.modelManager.state.value.pendingDownload != null)


    val filtering = rules.filteringEnabled
    val keyboard = run {
        var enabled = false
        val expectedComponent = ComponentName(context, VocaPhoneInputMethodService::class.java)
        val imm = context.getSystemService(InputMethodManager::class.java)
        // A null InputMethodManager is treated as an empty list, so enabled stays false.
        for (info in imm?.enabledInputMethodList ?: emptyList()) {
            if (
                info.packageName == expectedComponent.packageName &&
                info.serviceName == expectedComponent.className
            ) {
                enabled = true
                break
            }
        }
        // API 34 and later ask the manager for the current method. Older versions parse the
        // default-input-method setting into package and class, resolving a class that starts with
        // "." against the package, e.g. ".ime.Svc" under "a.b" is "a.b.ime.Svc".
        val selected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            imm?.currentInputMethodInfo?.let {
                it.packageName == expectedComponent.packageName &&
                it.serviceName == expectedComponent.className
            } ?: false
        } else {
            val defaultInputMethod = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
            val pack = expectedComponent.packageName
            val cls = expectedComponent.className
            defaultInputMethod?.let { input ->
                val parts = TextSplitter.split(input, charArrayOf(), 2)
                parts.size == 2 &&
                parts[0] == pack &&
                (if (parts[1].startsWith(".")) (pack + (parts[1])) else parts[1]) == cls
            } ?: false
        }

        KeyboardStatus(
            enabled,
            selected
        )
    }

    val name = ComponentName(context, VoiceAccessibilityService::class.java)
    // A missing setting is treated as an empty string, so nothing is found.
    val accessibilityServiceNames = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES) ?: ""
    // Entries that fail to unflatten give null and never match the service name.
    val found = TextSplitter.split(accessibilityServiceNames, charArrayOf(), 6).any { flat ->
        val parsed = ComponentName.unflattenFromString(flat)
        parsed == name
    }
    val canDrawOverlays = Settings.canDrawOverlays(context)
    // Any exception during the lookup yields a null installer.
    val installer = runCatching {
        context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
    }.getOrNull()
    // The third flag is true only when the service is not enabled and the installer is not in
    // TrustedInstallers.PACKAGES.
    val service = OverlayStatus(
        canDrawOverlays,
        found,
        !found && !TrustedInstallers.PACKAGES.contains(installer)
    )

    // Both permission checks use this process's own pid and uid.
    val hasPermissions_mic =
        context.checkPermission(
            Manifest.permission.RECORD_AUDIO,
            android.os.Process.myPid(),
            android.os.Process.myUid()
        ) == PackageManager.PERMISSION_GRANTED

    val hasPermissions_notis =
        context.checkPermission(
            Manifest.permission.POST_NOTIFICATIONS,
            android.os.Process.myPid(),
            android.os.Process.myUid()
        ) == PackageManager.PERMISSION_GRANTED

    // keyboard.selected fills the keyboard slot, and hasAnyRules fills the source-ready slot.
    uiState.value = SetupState(
        hasPermissions_mic,
        hasPermissions_notis,
        keyboard.selected,
        filtering,
        canDrawOverlays,
        found,
        hasAnyRules,
        keyboard,
        service,
    )

    // Steps are only marked done here; a false status never clears a step marked earlier.
    val state = uiState.value

    if (state.micGranted) {
        modelController.setupProgress.markDone(SetupStep.MICROPHONE)
    }
    if (state.notificationsGranted) {
        modelController.setupProgress.markDone(SetupStep.NOTIFICATIONS)
    }
    if (state.keyboard.selected) {
        modelController.setupProgress.markDone(SetupStep.KEYBOARD)
    }
    if (state.sourceReady) {
        modelController.setupProgress.markDone(SetupStep.SOURCE)
    }

}
