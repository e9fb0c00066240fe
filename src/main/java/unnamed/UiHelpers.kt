/*
 * Holds unrelated top-level helpers: snapshot observer handling, sentence punctuation rules,
 * header list accessors and checks, text slicing around a selection, string joiners, and Compose
 * UI functions for stat cards, badges, buttons, text fields and a totals panel. Every Compose
 * function here follows one pattern: it opens a restart group, folds each parameter's change state
 * into dirty bit masks, runs its body only when those masks or the force bit call for it, and then
 * registers a restart lambda holding its arguments. dictationTotalsPanel calls streakCard,
 * statCardGrid, dictationSummary and actionButtons in that order and passes its own change bits
 * down to them. runInSnapshot, detachSnapshot and replaceSnapshotRecord either reuse a transparent
 * snapshot that the calling thread owns, or create a snapshot, make it current and later restore
 * the previous one. simulateAddUseCases and createStreamingCall pass member names to OtherVersion
 * as strings, which the compiler cannot check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.view.View
import com.cytavex.vocaphone.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes as ShapeSet
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Provider used by [simulateAddUseCases]; it has to be set before that is called. */
@JvmField
var cameraUseCaseAdapterProvider: Any? = null

/**
 * Joins the items with a bare comma and no space, then appends a closing brace with a leading
 * space. Each piece goes through TextFormat.normalize on its own, so normalization never sees the
 * joined text and the brace together. For listOf(1, 2) the joined part is "1,2"; an empty
 * collection leaves only the normalized empty string followed by the normalized " }".
 */
fun joinClosingBrace(items: Collection<*>): String =
    TextFormat.normalize(items.joinToString(",")) + TextFormat.normalize(" }")

/**
 * Works like joinClosingBrace, but the suffix is "}," with no leading space, and it is also
 * normalized separately from the joined items.
 */
fun joinClosingBraceComma(items: Collection<*>): String =
    TextFormat.normalize(items.joinToString(",")) + TextFormat.normalize("},")

/**
 * Clears the read observer of a transparent snapshot owned by the current thread, or else wraps
 * [snapshot] in a new transparent snapshot and makes that one current.
 */
fun detachSnapshot(snapshot: Snapshot): Snapshot {
    // Both checks apply one rule. A transparent or read-only snapshot is reused only by the thread
    // whose id it stores, and reuse means dropping its read observer in place and returning the
    // same object, so the current snapshot does not change.
    if (snapshot is TransparentSnapshot) {
        if (snapshot.threadId == Thread.currentThread().id) {
            snapshot.readObserver = null
            return snapshot
        }
    }
    if (snapshot is ReadonlySnapshot) {
        if (snapshot.threadId == Thread.currentThread().id) {
            snapshot.readObserver = null
            return snapshot
        }
    }
    // Every other case, including a snapshot owned by another thread, gets a new transparent
    // wrapper that becomes current. The caller then holds an object different from the one it
    // passed in, which is the case replaceSnapshotRecord undoes by restoring the previous snapshot
    // and disposing the new one.
    val liveForkAtCreation = SnapshotManager.wrapTransparent(snapshot, null, false)
    liveForkAtCreation.makeCurrent()
    return liveForkAtCreation
}

/** Returns the largest item value if [max] is `true`, or the smallest one if it is `false`, and
 * [default] if [items] gives no value.
 */
fun pickExtremeOrDefault(provider: ItemValueProvider, max: Boolean, items: Array<LayoutItem>, default: Float): Float {
    // NaN means that no value has been seen yet, so the first item always wins. After that, the
    // test max == (itemValue > comparedValue) replaces the stored value when an item is larger in
    // max mode, or when it is not larger in min mode. Values [3, 7, 5] give 7 with max true and 3
    // with max false.
    var comparedValue = Float.NaN
    for (item in items) {
        val itemValue = provider.valueOf(item)
        if (comparedValue.isNaN() || (max == (itemValue > comparedValue))) {
            comparedValue = itemValue
        }
    }

    // An empty array leaves comparedValue at NaN, so default is returned. The same happens
    // whenever the loop ends with NaN stored, which can come from the provider's own values.
    return if (comparedValue.isNaN()) default else comparedValue
}

/**
 * Runs [action] while [readObserver] observes reads, reusing the current transparent snapshot
 * when the current thread owns it.
 */
fun runInSnapshot(readObserver: SnapshotBlock, action: Callback0): Any? {
    // The current snapshot decides between two paths. A transparent snapshot owned by this thread
    // is borrowed with its observers swapped for the call. Anything else gets a fresh snapshot
    // that lives only as long as this call.
    val snapshot = SnapshotManager.currentSnapshot.get() as Snapshot?
    if (snapshot is TransparentSnapshot) {
        if (snapshot.threadId == Thread.currentThread().id) {
            // The old observers are saved so that the finally block can put them back even if
            // action throws. Nested calls on the same thread therefore unwind one observer at a
            // time.
            val previousReadObserver = snapshot.readObserver
            val previousWriteObserver = snapshot.writeObserver
            try {
                // The new read observer is built from both the given observer and the existing
                // one, passed to mergedReadObserver, rather than replacing the existing one
                // outright. The write observer is written back unchanged.
                snapshot.readObserver = SnapshotManager.mergedReadObserver(readObserver, previousReadObserver, true)
                snapshot.writeObserver = previousWriteObserver
                return action.invoke()
            } finally {
                snapshot.readObserver = previousReadObserver
                snapshot.writeObserver = previousWriteObserver
            }
        }
    }
    // When the current snapshot is read-only, a nested snapshot carrying the observer is taken
    // from it. Otherwise a transparent snapshot is created over the mutable parent, or over no
    // parent when no snapshot is current.
    val newSnapshot: Snapshot =
        if (snapshot != null && snapshot !is MutableSnapshot) {
            // currentSnapshot is read-only in this case
            snapshot.takeNestedSnapshot(readObserver)
        } else {
            // currentSnapshot is null or a MutableSnapshot
            TransparentSnapshot(
                snapshot as? MutableSnapshot,
                readObserver,
                null,
                true,
                false
            )
        }
    // The two try blocks fix the teardown order. The previous snapshot is restored first and the
    // new one is disposed afterwards, so a disposed snapshot is never left current. The outer
    // finally still disposes the new snapshot if makeCurrent itself throws.
    try {
        val newPrevious = newSnapshot.makeCurrent()
        try {
            return action.invoke()
        } finally {
            Snapshot.restoreCurrent(newPrevious)
        }
    } finally {
        newSnapshot.dispose()
    }
}

/**
 * Picks the punctuation rules for a language tag, falling back to the script found in [text],
 * and merges the sentence-ending marks of all scripts into the result.
 */
fun buildSentenceRules(language: String, text: String): SentencePunctuation {
    // Only the primary subtag counts, so "zh-Hant" and "ZH" both become "zh". The tag is split on
    // '-' alone, so a tag written with '_' keeps its suffix and matches no branch below.
    val lang = language.lowercase(Locale.ROOT).substringBefore('-')
    var rules: SentencePunctuation? = null
    // At most one branch can apply, because every branch tests different codes. A code that
    // appears in no list leaves rules null, and the choice then falls to the text.
    when {
        lang == "ar" || lang == "fa" || lang == "ps" -> rules = SentencePunctuation.ARABIC
        lang == "ur" || lang == "sd" || lang == "ks" -> rules = SentencePunctuation.URDU
        lang == "hi" || lang == "mr" || lang == "ne" || lang == "pa" || lang == "as" || lang == "bn" -> rules = SentencePunctuation.DEVANAGARI
        lang == "gu" || lang == "ta" || lang == "te" || lang == "ml" || lang == "kn" || lang == "si" -> rules = SentencePunctuation.DEVANAGARI_LATIN
        lang == "th" || lang == "lo" -> rules = SentencePunctuation.NO_PUNCTUATION
        lang == "my" -> rules = SentencePunctuation.MYANMAR
        lang == "km" -> rules = SentencePunctuation.KHMER
        lang == "bo" -> rules = SentencePunctuation.TIBETAN
        lang == "ja" || lang == "zh" || lang == "yue" -> rules = SentencePunctuation.CJK
    }

    if (rules == null) {
        // This runs only when the language tag matched nothing, and the first test that holds
        // wins. CJK marks are checked before Arabic ones. Text with none of these marks, including
        // empty text, gets DEFAULT.
        rules = if (text.any { it in "\u3002\u3001\uff01\uff1f" }) SentencePunctuation.CJK
        else if (text.any { it in "\u060c\u061f" }) SentencePunctuation.ARABIC
        else if (text.contains('\u06d4')) SentencePunctuation.URDU
        else if (text.contains('\u0964')) SentencePunctuation.DEVANAGARI
        else if (text.any { it in '\u0900'..'\u0a7f' }) SentencePunctuation.DEVANAGARI
        else SentencePunctuation.DEFAULT
    }

    val enders = StringBuilder()
    // Every result ends sentences on these common marks, followed by the rule set's own. A mark is
    // added once, at its first position, so repeats in terminators are dropped.
    for (c in ".!?\u3002\uff01\uff1f\u0964\u06d4\u104b\u17d4\u0f0d\u061f" + rules.terminators) {
        // A mark is appended only if the builder does not already hold it, so a rule set that
        // repeats a common mark adds nothing new. If rules.terminators were "!;", only ';' would
        // be added, after the twelve common marks.
        if (!enders.contains(c)) enders.append(c)
    }

    // Only the fifth argument is newly built here; every other argument is copied straight from
    // the chosen rule set.
    return SentencePunctuation(
        rules.terminator,
        rules.separator,
        rules.exclamation,
        rules.question,
        enders.toString(),
        rules.join
    )
}

/**
 * Gives a reused transparent snapshot the read observer [readObserver] back; otherwise restores
 * [previous] as the current snapshot and disposes [created].
 */
fun replaceSnapshotRecord(
    previous: Snapshot?,
    created: Snapshot?,
    readObserver: SnapshotBlock?
) {
    // Identity, not equality, decides the path. The same object is treated as a reused snapshot,
    // so only its read observer is set back. A different object is treated as a snapshot that was
    // created and made current, and that step has to be undone.
    if (previous === created) {
        when {
            previous is TransparentSnapshot -> previous.readObserver = readObserver
            previous is ReadonlySnapshot -> previous.readObserver = readObserver
            else -> Logger.failWith(previous, "Non-transparent snapshot was reused: ")
        }
    } else {
        // created must be non-null on this path, and a null value throws before the current
        // snapshot is touched. Restoring previous before disposing means a disposed snapshot never
        // stays current.
        val toDispose = created!!
        Snapshot.restoreCurrent(previous)
        toDispose.dispose()
    }
}

/**
 * Runs a block on [runner] with the default priority and returns the value the block stored.
 */
suspend fun runBlockingFloat(runner: TaskRunner, delta: Float): Float {
    // The block receives result and writes into it. The value is read only after runWithPriority
    // returns, so it is whatever the block stored by the time this suspend call resumes.
    val result = MutableFloat()
    val block = FloatSuspendBlock(result, delta, null)
    runner.runWithPriority(CoroutineDispatchers.Default, block)
    return result.value
}

/** Simulates adding the app use cases of [featureData] to a camera use case adapter.
 *
 * @param cameraInfo source of the camera id.
 * @param featureData contains the existing use cases, the frame rate range and the app use cases
 * to simulate.
 * @param featureGroup contains the feature info to simulate.
 */
@Throws(CameraException::class)
fun simulateAddUseCases(cameraInfo: Any, featureData: Any, featureGroup: Any) {
    // The provider is read once into a local, so every later step uses the same provider. When it
    // is unset, Logger.fail is called, and if that call returns, nothing is simulated.
    val provider = cameraUseCaseAdapterProvider
    if (provider == null) {
        Logger.fail("mCameraUseCaseAdapterProvider must be initialized first!")
        return
    }

    // The camera is looked up by id on the provider's primary member and wrapped in a fresh
    // adapter, with the empty config passed for both config arguments. Member names go in as
    // strings, so renaming them elsewhere is not caught at compile time.
    val cameraId = OtherVersion.call(cameraInfo, "getCameraId")
    val cameraInternal = OtherVersion.call(OtherVersion.field(provider, "primary"), "getCamera", cameraId)
    val emptyCameraConfig = OtherVersion.staticField("unnamed.CameraConfigOptions", "EMPTY")
    val cameraUseCaseAdapter = OtherVersion.call(provider, "createCameraUseCaseAdapter",
        cameraInternal,
        null,
        OtherVersion.construct("unnamed.CameraCatalog", OtherVersion.call(cameraInternal, "getCameraInfoInternal"), OtherVersion.staticField("unnamed.CompositionSettings", "DEFAULT")),
        null,
        emptyCameraConfig,
        emptyCameraConfig
    )

    synchronized(OtherVersion.field(cameraUseCaseAdapter, "lock")) {}
    // The feature data's existing use cases and frame rate range are copied onto the adapter, and
    // each write happens under the adapter's lock.
    val existingUseCases = OtherVersion.field(featureData, "existingUseCases") as List<*>
    synchronized(OtherVersion.field(cameraUseCaseAdapter, "lock")) {
        OtherVersion.set(cameraUseCaseAdapter, "existingUseCases", existingUseCases)
    }
    synchronized(OtherVersion.field(cameraUseCaseAdapter, "lock")) {}
    val frameRateRange = OtherVersion.field(featureData, "frameRateRange")
    synchronized(OtherVersion.field(cameraUseCaseAdapter, "lock")) {
        OtherVersion.set(cameraUseCaseAdapter, "frameRateRange", frameRateRange)
    }
    val appUseCases = OtherVersion.field(featureData, "appUseCases") as List<*>
    Commons.logDebug(
        "CameraUseCaseAdapter",
        "simulateAddUseCases: appUseCasesToAdd = $appUseCases, featureGroup = $featureGroup"
    )
    // The simulation reads and changes adapter state inside one hold of the lock. It first pushes
    // the config to the camera and, if present, to the secondary camera, and then computes the
    // stream specs.
    val streamSpecs: Any? = synchronized(OtherVersion.field(cameraUseCaseAdapter, "lock")) {
        val camera = OtherVersion.field(cameraUseCaseAdapter, "camera")
        val cameraConfig = OtherVersion.field(cameraUseCaseAdapter, "cameraConfig")
        OtherVersion.call(camera, "setExtendedConfig", cameraConfig)
        val secondaryCamera = OtherVersion.field(cameraUseCaseAdapter, "secondaryCamera")
        if (secondaryCamera != null) {
            OtherVersion.call(secondaryCamera, "setExtendedConfig", cameraConfig)
        }
        // The LinkedHashSet keeps the adapter's own use cases first and appends the app use cases
        // in their order, dropping any that are already present. A use case passed twice is
        // therefore computed only once.
        val useCases = LinkedHashSet<Any?>(OtherVersion.field(cameraUseCaseAdapter, "useCases") as Collection<*>)
        useCases.addAll(appUseCases)
        // The value returned by applyFeatureGroup is handed to restoreFeatureGroup in the finally
        // block, so the restore runs even when computeStreamSpecs throws.
        val previousFeatures = OtherVersion.callStatic("unnamed.CameraUseCaseAdapter", "applyFeatureGroup", useCases, featureGroup)
        try {
            OtherVersion.call(cameraUseCaseAdapter, "computeStreamSpecs", useCases, OtherVersion.field(cameraUseCaseAdapter, "secondaryCamera") != null)
        } catch (e: IllegalArgumentException) {
            throw CameraException(e.toString(), e)
        } finally {
            OtherVersion.callStatic("unnamed.CameraUseCaseAdapter", "restoreFeatureGroup", previousFeatures)
        }
    }
}

/**
 * The three masks split all 32 bits into disjoint groups: they overlap nowhere and together cover
 * 0xFFFFFFFF. Bits under 0xc9249249 pass through unchanged, a low-mask bit always stays, and a
 * high-mask bit drops one place unless the low bit beside it is also set. On the lowest group, i =
 * 2 gives 2, i = 4 gives 2, and i = 6 gives 6.
 */
fun mixBitPattern(i: Int): Int {
    val low = 0x12492492 and i
    val high = 0x24924924 and i
    return (i and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high)
}

/** Card showing the streak of [state]. */
fun dictationSummary(
    state: DiagnosticState,
    now: Long,
    composer: Composer,
    changed: Int
) {
    // Each parameter owns a three-bit slot in dirty: state uses bits 1-3 and now uses bits 4-6. A
    // value of 4 or 32 means changed, 2 or 16 means unchanged, and bit 0 forces a run. When the
    // caller has already filled in a slot (nonzero under 6 or 0x30), that slot is trusted instead
    // of compared again.
    composer.startRestartGroup(580144456)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedLong(now)) 32 else 16)
    }
    // (dirty & 0x13) != 18 is false only when both slots read unchanged and bit 0 is clear. In
    // that case shouldExecute lets the composer skip the body.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // State and time reach the card body only through these two fields of the content object.
        val content = RecentActivityRenderer()
        content.stats = state
        content.nowMillis = now
        Commons.card(null, ComposeKit.rememberLambda(152694660, content, composer), composer, 48, 1)
    } else {
        composer.skipToGroupEnd()
    }
    // A null scope means there is nothing to register. Otherwise the restart lambda stores the
    // original arguments and changed, so the scope can call this function again on its own.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = StatsRestartLambda(2)
        restart.state = state
        restart.now = now
        restart.changed = changed
        scope.updateBlock = restart
    }
}

/** Summary info card whose content is configured by [data]. */
fun statCard(data: StatCardData, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(94947454)
    // data is always compared, even when changed already carries its slot, and the result is ORed
    // with the incoming bits.
    var dirty = (if (composer.changed(data)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // (dirty & 0xe) == 4 reads the data slot as changed. The remembered action is rebuilt then
        // or on first composition; otherwise rememberedValue hands back the instance from the
        // previous composition.
        val dataChanged = (dirty and 0xe) == 4
        var action = composer.rememberedValue()
        if (dataChanged || action === ComposerConstants.EMPTY) {
            val cardAction = StatCardAction(16)
            action = cardAction
            cardAction.data = data
            composer.updateRememberedValue(action)
        }
        // The remembered slot holds an Any, so it is cast back to Callback1 before it is attached
        // to the modifier.
        val cardModifier = ModifierExt.withAction(modifier, action as Callback1)
        val content = ComposeLambda2(9)
        content.captured = data
        Commons.card(cardModifier, ComposeKit.rememberLambda(-1737897542, content, composer), composer, 48, 0)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = RestartLambda(10)
        restart.data = data
        restart.modifier = modifier
        restart.changed = changed
        scope.updateBlock = restart
    }
}

/** Grid of the word, session, time and streak cards. */
fun statCardGrid(
    state: DiagnosticState,
    now: Long,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1693637167)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedLong(now)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The four cards always come in the same order: Words, Sessions, Time, Streak. They are
        // rebuilt on every run of the body, which happens only when the state slot, the now slot
        // or the force bit says so.
        val cards = arrayOfNulls<StatCardData>(4)
        val words = SharedDefaults.formatCount(state.totalWords)
        val wordsColor = UiBasics.color(4286175423L)
        cards[0] = StatCardData(R.drawable.ic_snippets, wordsColor, "Words", words, "lifetime")
        val sessions = SharedDefaults.formatCount(state.totalTranscriptions)
        val sessionsColor = UiBasics.color(4286175423L)
        cards[1] = StatCardData(R.drawable.ic_dictation, sessionsColor, "Sessions", sessions, "dictations")
        val time = SharedDefaults.formatDuration(state.totalAudioMillis)
        val timeColor = UiBasics.color(4294945884L)
        cards[2] = StatCardData(R.drawable.ic_history, timeColor, "Time", time, "recorded")
        // The streak number depends on now as well as on state, so a new now alone is enough to
        // rerun this body.
        val streak = state.daysSince(now).toString()
        val best = ComposeHelpers.concat("days · best ", state.bestStreak)
        val streakColor = UiBasics.color(4294945884L)
        cards[3] = StatCardData(R.drawable.ic_stat_streak, streakColor, "Streak", streak, best)
        // flowRow gets a full-width modifier. The card list reaches the row's content through the
        // captured field rather than as a parameter.
        val list = listOf(*cards)
        val gridModifier = Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f)
        val content = ComposeLambda2(8)
        content.captured = list
        UiBasics.flowRow(gridModifier, null, ComposeKit.rememberLambda(1892887975, content, composer), composer, 3078)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = StatsRestartLambda(1)
        restart.state = state
        restart.now = now
        restart.changed = changed
        scope.updateBlock = restart
    }
}

/** Rounded box tinted with [color] that shows the icon [iconRes]. */
fun tintedBadge(
    iconRes: Int,
    color: Long,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1305524350)
    // Both slots are always compared here, unlike the functions that first check whether the
    // caller filled in a slot.
    val dirty = changed or (if (composer.changedInt(iconRes)) 4 else 2) or (if (composer.changedLong(color)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val empty = EmptyModifier.INSTANCE
        // The badge is a 34-unit square with an 11-unit corner radius. The 19-unit icon is
        // centered inside it, which leaves 7.5 units on each side.
        val badgeModifier = ComposeKit.background(
            Sizing.size(empty, 34.0f),
            hv.c(0.15f, color),
            Shapes.rounded(11.0f)
        )
        val measurePolicy = Boxes.measurePolicy(Constants.CENTER, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentLocalMap()
        val materialized = UiBasics.materializeModifier(composer, badgeModifier)
        val factory = NodeSetters.CONSTRUCTOR
        // The node is set up in a fixed order: reuse or create the node, set the measure policy,
        // the composition locals and the key hash, run the attach step, and only then set the
        // modifier. On first composition (inserting) a node is created from the factory; later
        // runs reuse the existing one.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.updateNode(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy)
        NodeUpdater.updateNode(NodeSetters.SET_LOCAL_MAP, composer, localMap)
        NodeUpdater.updateNode(NodeSetters.SET_KEY_HASH, composer, keyHash)
        NodeUpdater.apply(composer, NodeSetters.APPLY_ON_ATTACH)
        NodeUpdater.updateNode(NodeSetters.SET_MODIFIER, composer, materialized)
        // The icon call receives the iconRes slot (dirty & 0xe) unchanged. The color slot is moved
        // from bits 4-6 to bits 10-12, because 0x70 shifted left by 6 is 0x1c00, the fourth
        // parameter's slot, which is where color is passed in that call.
        sy0.b(
            nz1.k(iconRes, dirty and 0xe, composer),
            null,
            Sizing.size(empty, 19.0f),
            color,
            composer,
            0x1b8 or ((dirty shl 6) and 0x1c00),
            0
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda keeps only iconRes and color; no change bits are stored with it.
        val restart = BadgeRestartLambda()
        restart.iconRes = iconRes
        restart.color = color
        scope.updateBlock = restart
    }
}

/** Text field that resolves its defaults and text color before providing its content. */
fun outlinedTextField(
    value: String,
    onValueChange: Callback1,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle?,
    label: ComposableSlot?,
    placeholder: ComposableSlot?,
    leadingIcon: ComposableSlot?,
    trailingIcon: ComposableSlot?,
    isError: Boolean,
    visualTransformation: VisualTransformation?,
    keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    shape: Shape?,
    colors: TextFieldColors?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    // The optional parameters are copied into locals because the defaults block below may
    // overwrite them, and the restart lambda at the end reads these resolved copies.
    var isEnabled = enabled
    var isReadOnly = readOnly
    var style = textStyle
    var labelSlot = label
    var placeholderSlot = placeholder
    var leadingSlot = leadingIcon
    var trailingSlot = trailingIcon
    var error = isError
    var transformation = visualTransformation
    var options = keyboardOptions
    var actions = keyboardActions
    var single = singleLine
    var maxLineCount = maxLines
    var minLineCount = minLines
    var fieldShape = shape
    var fieldColors = colors
    composer.startRestartGroup(1901501544)
    // The first three slots hold value, onValueChange and modifier. Each optional parameter after
    // them follows one rule: if its bit in defaults is set, its slot gets a fixed pattern and the
    // argument is not compared, because the default is computed below regardless of what was
    // passed.
    var dirty = (if (composer.changed(value)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    val enabledDefault = defaults and 8
    // enabled's slot sits at bits 10-12, where 1024 means unchanged and 2048 means changed. 0xc00
    // is the pattern written for a parameter whose default is used.
    var dirtyA = if (enabledDefault != 0) dirty or 0xc00 else dirty or (if (composer.changedBoolean(enabled)) 2048 else 1024)
    val readOnlyDefault = defaults and 0x10
    if (readOnlyDefault != 0) {
        dirtyA = dirtyA or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirtyA = dirtyA or (if (composer.changedBoolean(readOnly)) 16384 else 8192)
    }
    // textStyle's slot is filled with a fixed bit and never compared. The style is either resolved
    // from a composition local in the defaults block or taken as given.
    var dirtyB = dirtyA or 0x10000
    val labelDefault = defaults and 0x40
    if (labelDefault != 0) {
        dirtyB = dirtyA or 0x190000
    } else if ((changed and 0x180000) == 0) {
        dirtyB = dirtyB or (if (composer.changedInstance(label)) 1048576 else 524288)
    }
    val placeholderDefault = defaults and 0x80
    if (placeholderDefault != 0) {
        dirtyB = dirtyB or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirtyB = dirtyB or (if (composer.changedInstance(placeholder)) 8388608 else 4194304)
    }
    var dirtyC = dirtyB or 0x6000000
    val leadingDefault = defaults and 0x200
    if (leadingDefault != 0) {
        dirtyC = dirtyB or 0x36000000
    } else if ((changed and 0x30000000) == 0) {
        dirtyC = dirtyC or (if (composer.changedInstance(leadingIcon)) 536870912 else 268435456)
    }
    // The remaining parameters get their slots in a second word, dirty1, which is built from
    // changed1 in the same way.
    val dirty1Base = changed1 or 0x36
    val trailingDefault = defaults and 0x1000
    var dirty1 = if (trailingDefault != 0) {
        changed1 or 0x1b6
    } else if ((changed1 and 0x180) == 0) {
        dirty1Base or (if (composer.changedInstance(trailingIcon)) 256 else 128)
    } else {
        dirty1Base
    }
    val isErrorDefault = defaults and 0x2000
    dirty1 = if (isErrorDefault != 0) dirty1 or 0xc00 else dirty1 or (if (composer.changedBoolean(isError)) 2048 else 1024)
    val transformationDefault = defaults and 0x4000
    dirty1 = if (transformationDefault != 0) dirty1 or 0x6000 else dirty1 or (if (!composer.changed(visualTransformation)) 8192 else 16384)
    val keyboardOptionsDefault = defaults and 0x8000
    if (keyboardOptionsDefault != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(keyboardOptions)) 131072 else 65536)
    }
    val keyboardActionsDefault = defaults and 0x10000
    dirty1 = if (keyboardActionsDefault != 0) dirty1 or 0x180000 else dirty1 or (if (!composer.changed(keyboardActions)) 524288 else 1048576)
    val singleLineDefault = defaults and 0x20000
    if (singleLineDefault != 0) {
        dirty1 = dirty1 or 0xc00000
    } else if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (!composer.changedBoolean(singleLine)) 4194304 else 8388608)
    }
    if ((changed1 and 0x6000000) == 0) {
        dirty1 = dirty1 or (if ((defaults and 0x40000) == 0 && composer.changedInt(maxLines)) 67108864 else 33554432)
    }
    val minLinesDefault = defaults and 0x80000
    if (minLinesDefault != 0) {
        dirty1 = dirty1 or 0x30000000
    } else if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInt(minLines)) 536870912 else 268435456)
    }
    // colors has its own word, dirty2. It is compared only when the caller passed it, that is when
    // bit 0x400000 of defaults is clear.
    val dirty2 = 0x16 or (if ((defaults and 0x400000) == 0 && composer.changed(colors)) 256 else 128)
    // Each mask keeps the lowest bit of every slot, and the first also keeps bit 0; 0x12492493 and
    // 306783378 (0x12492492) differ only in bit 0. The body is skipped only when bit 0 is clear
    // and every slot has its lowest bit set, which is true of both the unchanged pattern (2) and
    // the defaulted pattern (3). A slot marked changed (4) has that bit clear and forces a run.
    if (composer.shouldExecute(
            dirtyC and 1,
            (dirtyC and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146
        )
    ) {
        // The omitted parameters get their values between startDefaults and endDefaults. When bit
        // 0 of changed is set and the composer reports the defaults as still valid, the group is
        // skipped, so the local copies stay exactly as the caller passed them.
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        } else {
            if (enabledDefault != 0) isEnabled = true
            if (readOnlyDefault != 0) isReadOnly = false
            if ((defaults and 0x20) != 0) style = composer.consume(TextStyleLocals.LOCAL_TEXT_STYLE) as TextStyle
            if (labelDefault != 0) labelSlot = null
            if (placeholderDefault != 0) placeholderSlot = null
            if (leadingDefault != 0) leadingSlot = null
            if (trailingDefault != 0) trailingSlot = null
            if (isErrorDefault != 0) error = false
            if (transformationDefault != 0) transformation = SharedDefaults.NO_TRANSFORMATION
            if (keyboardOptionsDefault != 0) options = KeyboardOptions.Default
            if (keyboardActionsDefault != 0) actions = KeyboardActions.Default
            if (singleLineDefault != 0) single = false
            // maxLines depends on single, which is resolved on the line above, so this order
            // matters. A defaulted singleLine gives false and then Int.MAX_VALUE, while an
            // explicit true with a defaulted maxLines gives 1.
            if ((defaults and 0x40000) != 0) {
                maxLineCount = if (single) 1 else Int.MAX_VALUE
            }
            if (minLinesDefault != 0) minLineCount = 1
            if ((defaults and 0x200000) != 0) fieldShape = ShapeLocals.shapeFor(ShapeKeys.SMALL, composer)
            if ((defaults and 0x400000) != 0) {
                fieldColors = SharedDefaults.textFieldColors(6, composer)
            }
        }
        composer.endDefaults()
        composer.startReplaceGroup(1310051731)
        // The interaction source is created on first composition and remembered in its own replace
        // group, so the same instance feeds focus tracking on every later recomposition.
        var source = composer.rememberedValue()
        if (source === ComposerConstants.EMPTY) {
            source = Factories.interactionSource()
            composer.updateRememberedValue(source)
        }
        val interactionSource = source as InteractionSource
        composer.endGroup(false)
        composer.startReplaceGroup(1981927842)
        // From here on, style and fieldColors must be non-null. The !! throws if the caller passed
        // null without setting the matching default bit.
        val resolvedStyle = style!!
        var textColor = resolvedStyle.color()
        val resolvedColors = fieldColors!!
        // 16L marks an unspecified color
        if (textColor == 16L) {
            // Focus is collected only when the style leaves the color unspecified, so a style that
            // sets its own color ignores focus. The checks run in this order: disabled, error,
            // focused, unfocused. An enabled field with an error that has focus therefore uses the
            // error color.
            val focused = FocusStates.collectIsFocused(interactionSource, composer, 0).value as Boolean
            textColor = if (!isEnabled) {
                resolvedColors.disabledTextColor.value.toLong()
            } else if (error) {
                resolvedColors.errorTextColor.value.toLong()
            } else if (focused) {
                resolvedColors.focusedTextColor.value.toLong()
            } else {
                resolvedColors.unfocusedTextColor.value.toLong()
            }
        }
        composer.endGroup(false)
        // TextStyle.merge lets the specified color override the style's color and keeps every
        // other attribute of the style.
        val mergedStyle = resolvedStyle.merge(TextStyle(color = Color(textColor.toULong())))
        // The field's own selection colors are provided as a composition local around the content,
        // so text selection inside the content uses them.
        val selectionColors = SelectionLocals.LOCAL_SELECTION_COLORS.provides(resolvedColors.textSelectionColors)
        // Every resolved value goes into one content object that the local provider invokes;
        // value, onValueChange and modifier pass through unchanged.
        val content = TextFieldContent()
        content.modifier = modifier
        content.label = labelSlot
        content.isError = error
        content.colors = resolvedColors
        content.value = value
        content.onValueChange = onValueChange
        content.enabled = isEnabled
        content.readOnly = isReadOnly
        content.textStyle = mergedStyle
        content.keyboardOptions = options
        content.keyboardActions = actions
        content.singleLine = single
        content.maxLines = maxLineCount
        content.minLines = minLineCount
        content.visualTransformation = transformation
        content.interactionSource = interactionSource
        content.placeholder = placeholderSlot
        content.leadingIcon = leadingSlot
        content.trailingIcon = trailingSlot
        content.shape = fieldShape
        Layouts.provideLocal(selectionColors, ComposeKit.rememberLambda(1874034984, content, composer), composer, 56)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the resolved values together with the original changed,
        // changed1 and defaults bits.
        val restart = TextFieldRestartLambda()
        restart.value = value
        restart.onValueChange = onValueChange
        restart.modifier = modifier
        restart.enabled = isEnabled
        restart.readOnly = isReadOnly
        restart.textStyle = style
        restart.label = labelSlot
        restart.placeholder = placeholderSlot
        restart.leadingIcon = leadingSlot
        restart.trailingIcon = trailingSlot
        restart.isError = error
        restart.visualTransformation = transformation
        restart.keyboardOptions = options
        restart.keyboardActions = actions
        restart.singleLine = single
        restart.maxLines = maxLineCount
        restart.minLines = minLineCount
        restart.shape = fieldShape
        restart.colors = fieldColors
        restart.changed = changed
        restart.changed1 = changed1
        restart.defaults = defaults
        scope.updateBlock = restart
    }
}

/** Lays out the text field, hint, label, icons, prefix, suffix and supporting text. */
fun decoratedTextField(
    textField: ComposableSlot,
    hint: ModifierSlot?,
    label: ComposableSlot?,
    leading: ComposableSlot?,
    trailing: ComposableSlot?,
    prefix: ComposableSlot?,
    suffix: ComposableSlot?,
    singleLine: Boolean,
    labelPosition: LabelPosition,
    labelProgress: LabelProgress,
    onLabelMeasured: Callback1,
    container: ComposableLambda,
    supporting: ComposableSlot?,
    paddingValues: ContentPadding,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val center = Constants.CENTER
    val topStart = Constants.TOP_START
    composer.startRestartGroup(753699262)
    val empty = EmptyModifier.INSTANCE
    // Slot 0 compares the empty modifier constant rather than a parameter. Slots 1 to 9 cover
    // textField through labelPosition in order, and dirty1 continues with labelProgress,
    // onLabelMeasured, container, supporting and paddingValues.
    var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(empty)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(textField)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(hint)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(label)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(leading)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInstance(trailing)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(prefix)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(suffix)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(singleLine)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changed(labelPosition)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) {
        // Bit 3 of changed1 (value 8) decides whether labelProgress is compared by equality or by
        // identity.
        changed1 or (if (if ((changed1 and 8) == 0) composer.changed(labelProgress) else composer.changedInstance(labelProgress)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onLabelMeasured)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(container)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(supporting)) 2048 else 1024)
    }
    val dirty2 = if ((changed1 and 0x6000) == 0) dirty1 or (if (composer.changed(paddingValues)) 16384 else 8192) else dirty1
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty2 and 0x2493) != 9362)) {
        val iconPadding = androidx.compose.material3.internal.HorizontalIconPadding.value
        val progressFlags = dirty2 and 0xe
        // The remembered measure policy is rebuilt when onLabelMeasured, singleLine,
        // labelPosition, labelProgress or paddingValues reads as changed, or when the icon padding
        // differs from the value recorded in the previous composition. The infix or evaluates both
        // operands, so the outermost changedFloat call always runs.
        val invalid = ((dirty2 and 0x70) == 32) or ((dirty and 0xe000000) == 67108864) or
            ((dirty and 0x70000000) == 536870912) or
            (progressFlags == 4 || (dirty2 and 8) != 0 && composer.changedInstance(labelProgress)) or
            ((dirty2 and 0xe000) == 16384) or composer.changedFloat(iconPadding)
        var policy = composer.rememberedValue()
        val emptyMarker = ComposerConstants.EMPTY
        if (invalid || policy === emptyMarker) {
            val newPolicy = TextFieldMeasurePolicy()
            policy = newPolicy
            newPolicy.onLabelMeasured = onLabelMeasured
            newPolicy.singleLine = singleLine
            newPolicy.labelPosition = labelPosition
            newPolicy.labelProgress = labelProgress
            newPolicy.paddingValues = paddingValues
            newPolicy.iconPadding = iconPadding
            composer.updateRememberedValue(policy)
        }
        val measurePolicy = policy as TextFieldMeasurePolicy
        // Layout direction is read here so that paddingValues can be turned into start and end
        // paddings further down.
        val layoutDirection = composer.consume(UiLocals.LAYOUT_DIRECTION) as LayoutDirectionValue
        val keyHash = KeyHashes.current(composer)
        val localMap = composer.currentLocalMap()
        val materialized = UiBasics.materializeModifier(composer, empty)
        val factory = NodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
        NodeUpdater.updateNode(setMeasurePolicy, composer, measurePolicy)
        val setLocalMap = NodeSetters.SET_LOCAL_MAP
        NodeUpdater.updateNode(setLocalMap, composer, localMap)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        // The key hash is written only when the node is new or when the value from rememberedValue
        // differs from it.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = NodeSetters.SET_MODIFIER
        NodeUpdater.updateNode(setModifier, composer, materialized)
        // The container is emitted first among the node's children, so every tagged child that
        // follows it draws above it.
        container.invoke(composer, (dirty2 shr 6) and 0xe)
        val iconModifier = IconModifier.INSTANCE
        // Each optional slot is wrapped in its own box, tagged with a layoutId string that lets a
        // measure policy tell the children apart. When a slot is null, an empty replace group with
        // a different key is opened and closed instead, so adding or removing a slot swaps groups
        // rather than shifting the rest of the composition.
        if (leading != null) {
            composer.startReplaceGroup(2145628269)
            val leadingModifier = ComposeUtils.layoutId(empty, "Leading").then(iconModifier)
            val boxPolicy = Boxes.measurePolicy(center, false)
            val boxKeyHash = KeyHashes.current(composer)
            val boxLocalMap = composer.currentLocalMap()
            val boxModifier = UiBasics.materializeModifier(composer, leadingModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.updateNode(setMeasurePolicy, composer, boxPolicy)
            NodeUpdater.updateNode(setLocalMap, composer, boxLocalMap)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            NodeUpdater.updateNode(setModifier, composer, boxModifier)
            // leading's slot in dirty sits at bits 13-15. Shifting by 12 and masking with 0xe
            // moves it into the callee's first slot.
            leading.invoke(composer, (dirty shr 12) and 0xe)
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(2145874285)
            composer.endGroup(false)
        }
        if (trailing != null) {
            composer.startReplaceGroup(2145917003)
            val trailingModifier = ComposeUtils.layoutId(empty, "Trailing").then(iconModifier)
            val boxPolicy = Boxes.measurePolicy(center, false)
            val boxKeyHash = KeyHashes.current(composer)
            val boxLocalMap = composer.currentLocalMap()
            val boxModifier = UiBasics.materializeModifier(composer, trailingModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.updateNode(setMeasurePolicy, composer, boxPolicy)
            NodeUpdater.updateNode(setLocalMap, composer, boxLocalMap)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            NodeUpdater.updateNode(setModifier, composer, boxModifier)
            trailing.invoke(composer, (dirty shr 15) and 0xe)
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(2146164941)
            composer.endGroup(false)
        }
        // An icon takes up part of the horizontal padding on its side. With a start padding of 16
        // and an icon padding of 12, a leading icon leaves 4, and any result below zero is clamped
        // to 0.
        var startPadding = Layouts.startPadding(paddingValues, layoutDirection)
        var endPadding = Layouts.endPadding(paddingValues, layoutDirection)
        if (leading != null) {
            startPadding -= iconPadding
            if (startPadding < 0.0f) {
                startPadding = 0.0f
            }
        }
        if (trailing != null) {
            endPadding -= iconPadding
            if (endPadding < 0.0f) {
                endPadding = 0.0f
            }
        }
        if (prefix != null) {
            composer.startReplaceGroup(2146868920)
            // The prefix box carries the start padding plus a 2-unit gap toward the field, and the
            // field then uses 0 on that side; with no prefix, the field takes the start padding
            // itself. The suffix mirrors this on the end side, and prefix, suffix and field all
            // have a minimum height of 24.
            val prefixModifier = Layouts.padding(
                Sizing.wrapContent(Sizing.heightIn(ComposeUtils.layoutId(empty, "Prefix"), 24.0f, 2)),
                startPadding, 0.0f, 2.0f, 0.0f, 10
            )
            val boxPolicy = Boxes.measurePolicy(topStart, false)
            val boxKeyHash = KeyHashes.current(composer)
            val boxLocalMap = composer.currentLocalMap()
            val boxModifier = UiBasics.materializeModifier(composer, prefixModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.updateNode(setMeasurePolicy, composer, boxPolicy)
            NodeUpdater.updateNode(setLocalMap, composer, boxLocalMap)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            NodeUpdater.updateNode(setModifier, composer, boxModifier)
            prefix.invoke(composer, (dirty shr 18) and 0xe)
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(2147196621)
            composer.endGroup(false)
        }
        if (suffix != null) {
            composer.startReplaceGroup(2147239866)
            val suffixModifier = Layouts.padding(
                Sizing.wrapContent(Sizing.heightIn(ComposeUtils.layoutId(empty, "Suffix"), 24.0f, 2)),
                2.0f, 0.0f, endPadding, 0.0f, 10
            )
            val boxPolicy = Boxes.measurePolicy(topStart, false)
            val boxKeyHash = KeyHashes.current(composer)
            val boxLocalMap = composer.currentLocalMap()
            val boxModifier = UiBasics.materializeModifier(composer, suffixModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.updateNode(setMeasurePolicy, composer, boxPolicy)
            NodeUpdater.updateNode(setLocalMap, composer, boxLocalMap)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            NodeUpdater.updateNode(setModifier, composer, boxModifier)
            suffix.invoke(composer, (dirty shr 21) and 0xe)
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-2147401651)
            composer.endGroup(false)
        }
        // The hint and the text field share fieldPadding so that they line up. Each side's padding
        // is applied only once, either to the field or to the prefix or suffix.
        val fieldPadding = Layouts.padding(
            Sizing.wrapContent(Sizing.heightIn(empty, 24.0f, 2)),
            if (prefix == null) startPadding else 0.0f,
            0.0f,
            if (suffix == null) endPadding else 0.0f,
            0.0f,
            10
        )
        if (hint != null) {
            composer.startReplaceGroup(-2147031666)
            // The hint receives the tagged and padded modifier and applies it itself. Its change
            // bits come from the hint slot, bits 7-9, shifted into the callee's second slot by
            // (dirty >> 3) & 0x70.
            hint.invoke(ComposeUtils.layoutId(empty, "Hint").then(fieldPadding), composer, (dirty shr 3) and 0x70)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-2146940371)
            composer.endGroup(false)
        }
        val textFieldModifier = ComposeUtils.layoutId(empty, "TextField").then(fieldPadding)
        val fieldPolicy = Boxes.measurePolicy(topStart, true)
        val fieldKeyHash = KeyHashes.current(composer)
        val fieldLocalMap = composer.currentLocalMap()
        val fieldModifier = UiBasics.materializeModifier(composer, textFieldModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.updateNode(setMeasurePolicy, composer, fieldPolicy)
        NodeUpdater.updateNode(setLocalMap, composer, fieldLocalMap)
        if (composer.inserting || composer.rememberedValue() != fieldKeyHash) {
            ComposeHelpers.updateKeyHash(fieldKeyHash, composer, fieldKeyHash, setKeyHash)
        }
        NodeUpdater.updateNode(setModifier, composer, fieldModifier)
        // (dirty >> 3) & 0xe moves textField's slot, bits 4-6, into the callee's first slot.
        textField.invoke(composer, (dirty shr 3) and 0xe)
        composer.endGroup(true)
        if (label != null) {
            composer.startReplaceGroup(-2146287790)
            // The label's offset provider is remembered and rebuilt only when labelProgress reads
            // as changed. It reaches the label box through the layout block.
            val progressChanged = progressFlags == 4 || ((dirty2 and 8) != 0 && composer.changedInstance(labelProgress))
            var offset = composer.rememberedValue()
            if (progressChanged || offset === emptyMarker) {
                val provider = LabelOffsetProvider(0)
                offset = provider
                provider.labelProgress = labelProgress
                composer.updateRememberedValue(offset)
            }
            val offsetBlock = offset as Callback0
            val layoutBlock = LayoutModifierBlock(9)
            layoutBlock.offset = offsetBlock
            val labelModifier = ComposeUtils.layoutId(
                Sizing.wrapContent(LayoutModifiers.layout(empty, layoutBlock)),
                "Label"
            ).then(empty)
            val boxPolicy = Boxes.measurePolicy(topStart, false)
            val boxKeyHash = KeyHashes.current(composer)
            val boxLocalMap = composer.currentLocalMap()
            val boxModifier = UiBasics.materializeModifier(composer, labelModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.updateNode(setMeasurePolicy, composer, boxPolicy)
            NodeUpdater.updateNode(setLocalMap, composer, boxLocalMap)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            NodeUpdater.updateNode(setModifier, composer, boxModifier)
            label.invoke(composer, (dirty shr 9) and 0xe)
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-2145892819)
            composer.endGroup(false)
        }
        if (supporting != null) {
            composer.startReplaceGroup(-2145844304)
            val supportingModifier = Layouts.paddingValues(
                Sizing.wrapContent(Sizing.heightIn(ComposeUtils.layoutId(empty, "Supporting"), 16.0f, 2)),
                PaddingInsets(16.0f, 4.0f, 16.0f, 0.0f)
            )
            val boxPolicy = Boxes.measurePolicy(topStart, false)
            val boxKeyHash = KeyHashes.current(composer)
            val boxLocalMap = composer.currentLocalMap()
            val boxModifier = UiBasics.materializeModifier(composer, supportingModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.updateNode(setMeasurePolicy, composer, boxPolicy)
            NodeUpdater.updateNode(setLocalMap, composer, boxLocalMap)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            NodeUpdater.updateNode(setModifier, composer, boxModifier)
            // supporting's slot sits at bits 10-12 of dirty2. Shifting by 9 and masking with 0xe
            // moves it into the callee's first slot.
            supporting.invoke(composer, (dirty2 shr 9) and 0xe)
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-2145508915)
            composer.endGroup(false)
        }
        // This closes the outer node opened before the container; every slot box above is its
        // child.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = DecorationRestartLambda()
        restart.textField = textField
        restart.hint = hint
        restart.label = label
        restart.leading = leading
        restart.trailing = trailing
        restart.prefix = prefix
        restart.suffix = suffix
        restart.singleLine = singleLine
        restart.labelPosition = labelPosition
        restart.labelProgress = labelProgress
        restart.onLabelMeasured = onLabelMeasured
        restart.container = container
        restart.supporting = supporting
        restart.paddingValues = paddingValues
        restart.changed = changed
        restart.changed1 = changed1
        scope.updateBlock = restart
    }
}

/** Bordered button tinted with [color] that shows an icon and [text]. */
fun highlightedLabel(
    iconRes: Int,
    text: String,
    color: Long,
    onClick: Callback0,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(539607462)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInt(iconRes)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedLong(color)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
    }
    // 0x2493 picks bit 0 and the lowest bit of the five slots; 9362 (0x2492) is that pattern with
    // bit 0 clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // The shape is the medium entry of the current Shapes composition local, so it follows the
        // theme.
        val shape = (composer.consume(ShapeLocals.LOCAL_SHAPES) as ShapeSet).medium
        val containerColor = hv.c(0.1f, color)
        val border = Strokes.border(1.0f, hv.c(0.28f, color))
        val content = LabelContent(2)
        content.iconRes = iconRes
        content.text = text
        // The flags are rearranged to match the button's parameter order. (dirty >> 9) & 0x7e
        // moves onClick and modifier from slots 3 and 4 to slots 0 and 1, and (dirty << 9) &
        // 0x70000 moves color from slot 2 to slot 5, where color is passed.
        Buttons.button(
            onClick, modifier, false, shape, containerColor, color, 0.0f, border, null,
            ComposeKit.rememberLambda(776102779, content, composer), composer,
            ((dirty shl 9) and 0x70000) or ((dirty shr 9) and 0x7e), 708
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = LabelRestartLambda(1)
        restart.iconRes = iconRes
        restart.text = text
        restart.color = color
        restart.onClick = onClick
        restart.modifier = modifier
        restart.changed = changed
        scope.updateBlock = restart
    }
}

/** Card with three action buttons. */
fun actionButtons(
    primaryAction: Callback0,
    secondaryAction: Callback0,
    tertiaryAction: Callback0,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-157299794)
    // All three callbacks are compared by identity on every call, so a new lambda instance from
    // the caller counts as a change.
    val dirty = changed or (if (composer.changedInstance(primaryAction)) 4 else 2) or
        (if (composer.changedInstance(secondaryAction)) 32 else 16) or
        (if (composer.changedInstance(tertiaryAction)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The callbacks reach the card body through the input, output and flagOne fields, in that
        // order.
        val content = ComposableContent(0)
        content.input = primaryAction
        content.output = secondaryAction
        content.flagOne = tertiaryAction
        Commons.card(null, ComposeKit.rememberLambda(1933814770, content, composer), composer, 48, 1)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // No change bits are saved for the restart, only the three callbacks.
        val restart = ActionRowRestartLambda(14)
        restart.primary = primaryAction
        restart.secondary = secondaryAction
        restart.tertiary = tertiaryAction
        scope.updateBlock = restart
    }
}

/** Card showing the current streak in days. */
fun streakCard(state: DiagnosticState, now: Long, composer: Composer, changed: Int) {
    composer.startRestartGroup(229174826)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedLong(now)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The day count is computed during composition from state and now; the card body receives
        // that number together with the state.
        val days = state.daysSince(now)
        val content = StatsContent(1)
        content.data = state
        content.number = days
        Commons.card(null, ComposeKit.rememberLambda(308598126, content, composer), composer, 48, 1)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = StatsRestartLambda(0)
        restart.state = state
        restart.now = now
        restart.changed = changed
        scope.updateBlock = restart
    }
}

/** Dictation totals: streak, stat cards, summary, actions and a confirmation dialog for [onReset]. */
fun dictationTotalsPanel(
    state: DiagnosticState,
    now: Long,
    onReset: Callback0,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-497259262)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedLong(now)) 32 else 16)
    }
    // onReset fills slot 2. The modifier slot is always set to 0xc00, so its lowest bit always
    // matches the skip test (0x493 against 1170), and only state, now, onReset and the force bit
    // decide whether the body runs.
    val dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onReset)) 256 else 128) else dirty) or 0xc00
    val resultModifier: Modifier?
    if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x493) != 1170)) {
        // The dialog flag is remembered as mutable state that starts at false, so an open dialog
        // stays open across recompositions.
        var dialogState = composer.rememberedValue()
        val emptyMarker = ComposerConstants.EMPTY
        if (dialogState === emptyMarker) {
            dialogState = States.mutableStateOf(java.lang.Boolean.FALSE)
            composer.updateRememberedValue(dialogState)
        }
        val showDialog = dialogState as MutableState<Any?>
        // The context comes from a composition local and is captured by each of the three actions
        // below.
        val context = composer.consume(AndroidLocals.LOCAL_CONTEXT) as Context
        val sessions = state.totalTranscriptions
        val empty = EmptyModifier.INSTANCE
        // When sessions is zero or less, only a hint is shown and the function returns early. That
        // return skips the common end, so the restart group is closed and its restart lambda
        // registered right here.
        if (sessions <= 0L) {
            composer.startReplaceGroup(-508241246)
            Commons.emptyHint(
                "Your dictation totals will appear here after your first dictation.",
                Sizing.fillMaxWidth(empty, 1.0f),
                composer,
                6
            )
            composer.endGroup(false)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                val restart = EmptyPanelRestartLambda(2)
                restart.state = state
                restart.now = now
                restart.onReset = onReset
                restart.changed = changed
                scope.updateBlock = restart
            }
            return
        }
        // An empty replace group takes the place of the hint branch's group, so both branches open
        // exactly one group at this point.
        composer.startReplaceGroup(-508150912)
        composer.endGroup(false)
        val columnModifier = Sizing.fillMaxWidth(empty, 1.0f)
        // The column places 20 units between children and centers them horizontally. The children
        // are emitted below in order from top to bottom.
        val columnPolicy = Columns.measurePolicy(Arrangements.spacedBy(20.0f), Constants.CENTER_HORIZONTALLY, composer, 6)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentLocalMap()
        val materialized = UiBasics.materializeModifier(composer, columnModifier)
        val factory = NodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.updateNode(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy)
        NodeUpdater.updateNode(NodeSetters.SET_LOCAL_MAP, composer, localMap)
        NodeUpdater.updateNode(NodeSetters.SET_KEY_HASH, composer, keyHash)
        NodeUpdater.apply(composer, NodeSetters.APPLY_ON_ATTACH)
        NodeUpdater.updateNode(NodeSetters.SET_MODIFIER, composer, materialized)
        val nowFlags = dirtyAll and 0x70
        // passedFlags keeps only the state and now slots, bits 1-6. Because those slots are
        // nonzero, each child trusts this panel's comparison instead of repeating it.
        val passedFlags = dirtyAll and 0x7e
        streakCard(state, now, composer, passedFlags)
        statCardGrid(state, now, composer, passedFlags)
        dictationSummary(state, now, composer, passedFlags)
        // Each of the three actions is rebuilt when context or state is a different instance, or
        // when the now slot reads changed (value 32). The three remembered slots are read in this
        // order on every run, so they cannot be reordered or made conditional without mixing up
        // the remembered values.
        val firstInvalid = composer.changedInstance(context) or composer.changedInstance(state) or (nowFlags == 32)
        var firstAction = composer.rememberedValue()
        if (firstInvalid || firstAction === emptyMarker) {
            val action = StatsAction(0)
            firstAction = action
            action.context = context
            action.state = state
            action.now = now
            composer.updateRememberedValue(firstAction)
        }
        val primary = firstAction as Callback0
        val secondInvalid = composer.changedInstance(context) or composer.changedInstance(state) or (nowFlags == 32)
        var secondAction = composer.rememberedValue()
        if (secondInvalid || secondAction === emptyMarker) {
            val action = StatsAction(1)
            secondAction = action
            action.context = context
            action.state = state
            action.now = now
            composer.updateRememberedValue(secondAction)
        }
        val secondary = secondAction as Callback0
        val thirdInvalid = composer.changedInstance(context) or composer.changedInstance(state) or (nowFlags == 32)
        var thirdAction = composer.rememberedValue()
        if (thirdInvalid || thirdAction === emptyMarker) {
            val action = StatsAction(2)
            thirdAction = action
            action.context = context
            action.state = state
            action.now = now
            composer.updateRememberedValue(thirdAction)
        }
        // changed 0 leaves every slot open, so actionButtons compares all three callbacks itself.
        actionButtons(primary, secondary, thirdAction as Callback0, composer, 0)
        // The open-dialog action captures only the remembered flag, which stays the same object,
        // so it is created just once.
        var openDialog = composer.rememberedValue()
        if (openDialog === emptyMarker) {
            val toggle = DialogFlagAction(16)
            openDialog = toggle
            toggle.flag = showDialog
            composer.updateRememberedValue(openDialog)
        }
        val onOpenDialog = openDialog as Callback0
        val vertical = Constants.CENTER_VERTICALLY
        val alignment = AlignmentHolder()
        alignment.alignment = vertical
        val contentPadding = ButtonDefaults.CONTENT_PADDING
        Commons.textButton(
            onOpenDialog, alignment, false, null,
            ButtonDefaults.textButtonColors((composer.consume(ColorLocals.LOCAL_COLORS) as ColorScheme).error, composer),
            null, UiBasics.buttonLabel, composer, 805306374, 492
        )
        composer.endGroup(true)
        // Reading showDialog.value during composition subscribes this scope to the flag. Toggling
        // the flag recomposes the panel, which shows or hides the dialog.
        if (showDialog.value as Boolean) {
            composer.startReplaceGroup(-506133680)
            var dismiss = composer.rememberedValue()
            if (dismiss === emptyMarker) {
                val toggle = DialogFlagAction(17)
                dismiss = toggle
                toggle.flag = showDialog
                composer.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as Callback0
            // The confirm button gets onReset together with the flag; the dismiss button and
            // onDismiss get only the flag.
            val confirm = ConfirmContent(18)
            confirm.action = onReset
            confirm.flag = showDialog
            val confirmButton = ComposeKit.rememberLambda(-2046919796, confirm, composer)
            val dismissContent = ActionLambda(3)
            dismissContent.deleteDialogVisible = showDialog
            val dismissButton = ComposeKit.rememberLambda(-1758100406, dismissContent, composer)
            val title = UiBasics.dialogTitle
            val message = UiBasics.dialogText
            resultModifier = empty
            ak1.a(
                onDismiss, confirmButton, null, dismissButton, title, message, null,
                0L, 0L, 0L, 0L, null, composer, 1772598
            )
            composer.endGroup(false)
        } else {
            resultModifier = empty
            composer.startReplaceGroup(-505718528)
            composer.endGroup(false)
        }
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = TotalsRestartLambda()
        restart.state = state
        restart.now = now
        restart.onReset = onReset
        restart.modifier = resultModifier
        restart.changed = changed
        scope.updateBlock = restart
    }
}

/** Adds a header without validating it; the value is trimmed. */
fun HeadersBuilder.addHeaderLenient(
    name: String,
    value: String
) {
    // Headers are stored in one flat list that alternates name and value. The name goes in as
    // given and only the value is trimmed, so "  gzip " is stored as "gzip". Neither
    // checkHeaderName nor checkHeaderValue runs here.
    val namesAndValues = this.namesAndValues
    namesAndValues.add(name)
    namesAndValues.add(value.trim().toString())
}

fun HeadersBuilder.buildHeaders(): Headers {
    return build()
}

fun Headers.headerName(index: Int): String {
    // Entry i's name sits at position 2i, so index 1 reads position 2. A negative or too-large
    // index gets null from getOrNull and turns into an IndexOutOfBoundsException that names the
    // index.
    return namesAndValues.getOrNull(index * 2) ?: throw IndexOutOfBoundsException("name[$index]")
}

fun Headers.toBuilder(): HeadersBuilder {
    // Every name and value is added to the new builder's list in order, and later additions go
    // only to that builder.
    val builder = HeadersBuilder()
    val ss = namesAndValues
    builder.namesAndValues.addAll(ss.asList())
    return builder
}

fun Headers.headerValue(index: Int): String {
    // Each value sits at 2i + 1, right after its name, so index 0 reads position 1.
    return namesAndValues.getOrNull(index * 2 + 1) ?: throw IndexOutOfBoundsException("value[$index]")
}

/** Creates a [CallSession] wired to its serializer config, migrations and scope, and wraps it twice. */
fun createStreamingCall(
    f: Any?,
    list: List<*>,
    scope: CoroutineScope,
    g: DispatchTask
): Any {
    // The serializer config pairs a parser with a writer action whose target is g.
    val defaultConfig = OtherVersion.staticField("unnamed.SerializerConfig", "DEFAULT")
    val produceFile = OtherVersion.construct("unnamed.ProduceFileAction", 24)
    OtherVersion.set(produceFile, "target", g)
    val parser = OtherVersion.construct("unnamed.CatalogParser", 6)
    val config = OtherVersion.construct("unnamed.SerializerConfig")
    OtherVersion.set(config, "parser", parser)
    OtherVersion.set(config, "writer", produceFile)
    // A null f falls back to a newly constructed NoOpCorruptionHandler.
    val handler: Any = f ?: OtherVersion.construct("unnamed.NoOpCorruptionHandler", 4)
    // list becomes the input of a single MigrationTask. The migration runner later gets a copy of
    // this one-element list.
    val migrations: List<*> = listOf(OtherVersion.construct("unnamed.MigrationTask", list, null, 13))
    // The session's fields are set before any task that captures the session is built. Its state
    // starts as DataState.UNINITIALIZED wrapped in a state flow.
    val callSession = OtherVersion.construct("unnamed.CallSession")
    OtherVersion.set(callSession, "serializerConfig", config)
    OtherVersion.set(callSession, "corruptionPolicy", handler)
    OtherVersion.set(callSession, "scope", scope)
    // dataFlow is built from a task that captures callSession itself.
    OtherVersion.set(callSession, "dataFlow", ComposeUtils.stateFlow(OtherVersion.construct("unnamed.SessionTask", callSession, null, 9)))
    OtherVersion.set(callSession, "mutex", Mutex())
    val sessionState = SessionState()
    OtherVersion.set(sessionState, "value", StateFlows.create(OtherVersion.staticField("unnamed.DataState", "UNINITIALIZED")))
    OtherVersion.set(callSession, "state", sessionState)
    val migrationRunner = OtherVersion.construct("unnamed.ServiceHolder", 5)
    OtherVersion.set(migrationRunner, "owner", callSession)
    OtherVersion.set(migrationRunner, "primary", Mutex())
    OtherVersion.set(migrationRunner, "secondary", Factories.create())
    OtherVersion.set(migrationRunner, "tertiary", CollectionHelper.copy(migrations))
    OtherVersion.set(callSession, "migrationRunner", migrationRunner)
    // The read and write tasks are each wrapped in a LazyValue, so neither runs until it is first
    // accessed.
    val readTask = OtherVersion.construct("unnamed.SessionLambda", 0)
    OtherVersion.set(readTask, "session", callSession)
    OtherVersion.set(callSession, "readLazy", LazyValue(readTask as Function0<*>))
    val writeTask = OtherVersion.construct("unnamed.SessionLambda", 1)
    OtherVersion.set(writeTask, "session", callSession)
    OtherVersion.set(callSession, "writeLazy", LazyValue(writeTask as Function0<*>))
    val cleanup = OtherVersion.construct("unnamed.CleanupTask", 7)
    OtherVersion.set(cleanup, "session", callSession)
    val cancelHandler = OtherVersion.construct("unnamed.CancelHandler", 3)
    val consumer = OtherVersion.construct("unnamed.MigrationTask", callSession, null, 16)
    val actor = OtherVersion.construct("unnamed.ServiceHolder", 12)
    OtherVersion.set(actor, "primary", scope)
    OtherVersion.set(actor, "secondary", consumer)
    // The actor's channel is created with capacity Int.MAX_VALUE, next to the scope and the
    // consumer task.
    OtherVersion.set(actor, "tertiary", ComposeUtils.channel(Int.MAX_VALUE, 6, null))
    OtherVersion.set(actor, "owner", OtherVersion.construct("unnamed.PendingCounter"))
    // cleanup and cancelHandler are used only in this completion handler. Without a job in the
    // scope's context, they are built but never registered.
    val job = scope.context().get(Constants.JOB_KEY) as ParentJob?
    if (job != null) {
        val completion = OtherVersion.construct("unnamed.CompletionHandler", 13)
        OtherVersion.set(completion, "cleanup", cleanup)
        OtherVersion.set(completion, "actor", actor)
        OtherVersion.set(completion, "cancelHandler", cancelHandler)
        job.invokeOnCompletion(completion as (Throwable?) -> Unit)
    }
    OtherVersion.set(callSession, "actor", actor)
    // The caller gets the session two holders deep: outer.value is inner, and inner.value is the
    // session.
    val inner = OtherVersion.construct("unnamed.SessionHolder", 28)
    OtherVersion.set(inner, "value", callSession)
    val outer = OtherVersion.construct("unnamed.SessionHolder", 28)
    OtherVersion.set(outer, "value", inner)
    return outer
}

/** Whether [s1] equals [s2], or is [s2] wrapped in one pair of parentheses. */
fun matchesDescriptor(s1: String, s2: String): Boolean {
    if (s1 == s2) {
        return true
    }

    // An empty s1 matches only an empty s2, through the equality check above. Otherwise s1 must
    // start with '(' and its depth may return to zero only at the last character, so "(a)(b)"
    // fails at index 2 and "(a" ends at depth 1.
    if (s1.isNotEmpty()) {
        var arenaCount = 0

        for (j in s1.indices) {
            val c = s1[j]

            if (j == 0 && c != '(') {
                return false
            }

            when (c) {
                '(' -> {
                    arenaCount++
                }
                /*closing*/')' -> {
                    arenaCount--

                    if (arenaCount == 0 && j != s1.length - 1) {
                        return false
                    }
                }
            }
        }

        // Only one pair of parentheses is stripped and the inside is trimmed. "( int )" matches
        // "int", but "((int))" compares "(int)" with s2 and does not match it.
        if (arenaCount == 0) {
            val substring = s1.substring(1, s1.length - 1).trim().toString()

            return substring == s2
        }
    }

    return false
}

suspend fun obtainData(store: Any, key: String) {
    // The continuation is passed straight to the store's update call. If update returns the
    // suspended marker, this function suspends until the store resumes the continuation; any other
    // return value finishes the call at once, and the result is dropped either way.
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> OtherVersion.call(store, "update", key, OtherVersion.construct("unnamed.UpdateAction", 7), c) }
}

fun Collection<*>.joinMultiline(): String {
    // Non-empty input puts each item on its own line, with a newline before the first item and
    // after the last. That text is normalized and "}," is appended without normalization, so [a,
    // b] is normalized from "\na,\nb\n". Empty input returns " }", with no comma and no
    // normalization.
    if (!this.isEmpty()) {
        return TextFormat.normalize(this.joinToString(",\n", "\n", "\n")) + "},"
    }
    return " }"
}

/**
 * Returns the view tree-aware:
 * [ViewModelStoreOwnerHolder] for the given [View] if it is set, or one of its parents.
 */
fun View?.findViewTreeOwner(): ViewModelStoreOwnerHolder? {
    // A null receiver returns null at once. The walk stops at the first view whose tag holds the
    // holder, so the nearest owner wins. A tag of another type is skipped, and the walk ends when
    // a parent is missing or is not a View.
    var current: View? = this
    while (current != null) {
        val ac = current.getTag(R.id.view_tree_view_model_store_owner) as? ViewModelStoreOwnerHolder
        if (ac != null) {
            return ac
        }
        val parent = ViewParents.parentOf(current)
        current = if (parent is View) parent else null
    }
    return null
}

fun getCurrentSnapshot(): Snapshot? {
    // Returns null when no snapshot is current. runInSnapshot reads this same value to choose its
    // path.
    return SnapshotManager.currentSnapshot.get() as Snapshot?
}

/**
 * min and max make the result independent of selection direction: a selection from 7 back to 3
 * yields characters 3 up to 7. A collapsed selection yields empty text.
 */
val TextFieldValue.selectedText: AnnotatedString
    get() = this.annotatedString.subSequence(
        this.selection.min,
        this.selection.max
    )

/**
 * Returns the text immediately forward of the current selection. The selection's end value is the
 * start index of the returned text; [charactersOrWordsForward] is added to it for the end index,
 * capped at the text length.
 */
fun TextFieldValue.textForward(charactersOrWordsForward: Int): AnnotatedString {
    val end = selection.max
    val sum = end + charactersOrWordsForward
    val length = annotatedString.text.length
    // an overflowing sum means "up to the end of the text"
    val limit = if (((charactersOrWordsForward xor sum) and (end xor sum)) < 0) length else sum
    return annotatedString.subSequence(
        selection.max,
        minOf(limit, length)
    )
}

/**
 * Returns the text immediately before the current selection. The selection's start value is the
 * end index of the returned text; [charactersOrWordsBackward] is subtracted from it for the start
 * index, which is at least 0.
 */
fun TextFieldValue.textBackward(charactersOrWordsBackward: Int): AnnotatedString {
    val start = selection.min
    val difference = start - charactersOrWordsBackward
    // an overflowing difference means "from the start of the text"
    val from = if (((start xor difference) and (charactersOrWordsBackward xor start)) < 0) 0 else difference
    return annotatedString.subSequence(
        maxOf(0, from),
        selection.min
    )
}

/** Throws if [name] is empty or holds a character outside '!'..'~'. */
fun checkHeaderName(name: String) {
    if (name.isNotEmpty()) {
        val length = name.length
        var i = 0

        while (i < length) {
            val c = name[i]

            // '!'..'~' is printable ASCII without the space, so a space, a tab, DEL or any
            // non-ASCII character fails. "X Y" throws at index 1 with 0x20, and a single-digit
            // code such as a tab is padded to "0x09".
            if (c in '!'..'~') {
                ++i
            } else {
                val hex = c.code.toString(16)

                throw IllegalArgumentException(
                    "Unexpected char 0x" + (if (hex.length < 2) "0$hex" else hex) + " at " + i +
                        " in header name: " + name
                )
            }
        }
    } else {
        // An empty name goes to Logger.failArgument instead of reaching the loop's exception.
        Logger.failArgument("name is empty")
    }
}

/** Throws if [value] holds a control character other than a tab. */
fun checkHeaderValue(
    value: String,
    name: String
) {
    // A tab is accepted, and so is every character from the space up to '~'. Anything below the
    // space, or DEL and above, including every non-ASCII character, throws. For name "X" and the
    // value "a" followed by the character 0x01, the message reads "Unexpected char 0x01 at 1 in X
    // value: " with the value appended.
    for (index in 0 until value.length) {
        val c = value[index]

        when {
            '\t' != c -> {
                when {
                    ' ' > c || c >= '\u007f' -> {
                        val hex = c.code.toString(16)

                        // When HeaderUtils.isSensitive reports the name, the message ends after
                        // "value" and the value itself is left out.
                        throw IllegalArgumentException(
                            "Unexpected char 0x" + (if (hex.length < 2) "0$hex" else hex) + " at " + index +
                                " in " + name + " value" + (if (HeaderUtils.isSensitive(name)) "" else ": $value")
                        )
                    }
                }
            }
        }
    }
}
