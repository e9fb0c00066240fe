@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

// Compose's layout and modifier helpers under the names that UiHelpers.kt's copied bodies call;
// each member hands on to the served Compose.

/** Compose's PaddingValues under the name the text field's layout reads. */
typealias ContentPadding = PaddingValues

/** Compose's LayoutDirection under the name the text field's layout reads. */
typealias LayoutDirectionValue = LayoutDirection

/** Compose's MutableInteractionSource, as the text field remembers it. */
typealias InteractionSource = MutableInteractionSource

/** A composable slot: (composer, changed). */
typealias ComposableSlot = Function2<androidx.compose.runtime.Composer, Int, Unit>

/** A composable slot that takes a modifier: (modifier, composer, changed). */
typealias ModifierSlot = Function3<Modifier, androidx.compose.runtime.Composer, Int, Unit>

/** Compose's PaddingValues(start, top, end, bottom) in dp. */
fun PaddingInsets(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Size modifiers (foundation-layout). */
object Sizing {
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** heightIn with its `$default` mask: bit 1 leaves max out. */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, defaults: Int): Modifier =
        modifier.heightIn(min = min.dp)

    @JvmStatic fun wrapContent(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}

/** Padding modifiers and CompositionLocalProvider. */
object Layouts {
    /** Modifier.padding(start, top, end, bottom); the `$default` mask's sides are passed as 0. */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic fun paddingValues(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    @JvmStatic fun startPadding(padding: PaddingValues, direction: LayoutDirection): Float =
        padding.calculateStartPadding(direction).value

    @JvmStatic fun endPadding(padding: PaddingValues, direction: LayoutDirection): Float =
        padding.calculateEndPadding(direction).value

    /** CompositionLocalProvider(value, content). */
    @JvmStatic fun provideLocal(value: ProvidedValue<*>, content: Any, composer: Any, changed: Int) {
        Composer.callStatic(Class.forName("androidx.compose.runtime.CompositionLocalKt"), "CompositionLocalProvider", value, content, Composer.of(composer), changed)
    }
}

/** Modifier.layoutId, and kotlinx's flow builder and Channel. */
object ComposeUtils {
    @JvmStatic fun layoutId(modifier: Modifier, id: Any): Modifier = modifier.layoutId(id)

    /** flow(block), the block being a suspend FlowCollector lambda. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun stateFlow(block: Any): Flow<Any?> = flow(block as suspend FlowCollector<Any?>.() -> Unit)

    /** Channel(capacity) with its `$default` mask: buffer overflow and undelivered handler left out. */
    @JvmStatic fun channel(capacity: Int, defaults: Int, onUndelivered: Any?): Channel<Any?> = Channel(capacity)
}

/** kotlinx's MutableStateFlow. */
object StateFlows {
    @JvmStatic fun create(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}

/** Kotlin's toList copy and windowed. */
object CollectionHelper {
    @JvmStatic fun copy(list: List<*>): List<*> = list.toList()

    /** windowed(size, step, partialWindows). */
    @JvmStatic fun chunked(items: Iterable<*>, size: Int, step: Int, partialWindows: Boolean): java.util.ArrayList<List<*>> =
        java.util.ArrayList(items.windowed(size, step, partialWindows))
}

/** Modifier.layout with a measure block (scope, measurable, constraints). */
object LayoutModifiers {
    @JvmStatic fun layout(modifier: Modifier, measure: Function3<MeasureScope, Measurable, Constraints, MeasureResult>): Modifier =
        modifier.layout { measurable, constraints -> measure.invoke(this, measurable, constraints) }
}

/** The composition's compound key hash (currentCompositeKeyHash). */
object KeyHashes {
    @JvmStatic fun current(composer: androidx.compose.runtime.Composer): Int = composer.compoundKeyHash
}

/** Compose's Updater.set step for the key hash, and a string template. */
object ComposeHelpers {
    /** Remembers [value] and applies [setter] with [key] to the node (the caller checked the change). */
    @JvmStatic fun updateKeyHash(value: Int, composer: androidx.compose.runtime.Composer, key: Int, setter: Any) {
        composer.updateRememberedValue(value)
        @Suppress("UNCHECKED_CAST")
        composer.apply(key, setter as Function2<Any?, Int, Unit>)
    }

    @JvmStatic fun concat(prefix: String, value: Any?): String = prefix + value
}

/** The layout node's constructor and setters (ComposeUiNode). */
object NodeSetters {
    @JvmField val CONSTRUCTOR: Any = ComposeUiNode.Constructor
    @JvmField val SET_MEASURE_POLICY: Any = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_LOCAL_MAP: Any = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_KEY_HASH: Any = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_MODIFIER: Any = ComposeUiNode.SetModifier

    /** Newer Compose's post-set check on the node; the served Compose has none (NodeUpdater.apply). */
    @JvmField val APPLY_ON_ATTACH: Any? = null
}

/** Modifier.background(color, shape), and remembered composable lambdas. */
object ComposeKit {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Any): androidx.compose.runtime.internal.ComposableLambda =
        Composer.rememberLambda(key, true, block, composer)
}

/** material3's shape keys. */
object ShapeKeys {
    @JvmField val SMALL: Any = Class.forName("androidx.compose.material3.tokens.ShapeKeyTokens").getField("CornerSmall").get(null)
}

/** material3's shapes: LocalShapes and a key's shape. */
object ShapeLocals {
    @JvmField val LOCAL_SHAPES = androidx.compose.material3.LocalShapes

    @JvmStatic fun shapeFor(key: Any, composer: Any): Shape =
        Composer.callStatic(Class.forName("androidx.compose.material3.ShapesKt"), "getValue", key, Composer.of(composer), 6) as Shape
}

/** material3's LocalTextStyle. */
object TextStyleLocals {
    @JvmField val LOCAL_TEXT_STYLE = LocalTextStyle
}

/** foundation's LocalTextSelectionColors. */
object SelectionLocals {
    @JvmField val LOCAL_SELECTION_COLORS = LocalTextSelectionColors
}

/** collectIsFocusedAsState. */
object FocusStates {
    @JvmStatic fun collectIsFocused(source: MutableInteractionSource, composer: Any, changed: Int): androidx.compose.runtime.State<*> =
        Composer.callStatic(Class.forName("androidx.compose.foundation.interaction.FocusInteractionKt"), "collectIsFocusedAsState", source, Composer.of(composer), changed) as androidx.compose.runtime.State<*>
}
