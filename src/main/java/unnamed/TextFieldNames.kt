@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.CompletableDeferred
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

// material3's outlined text field pieces under the names UiHelpers.kt's copied outlinedTextField
// and decoratedTextField use. Those bodies come from a newer material3 (label position, label
// progress, icon padding) than the served 1.3.1: each piece hands on to 1.3.1's own, and what
// 1.3.1 lacks is named where it is dropped.

/** The remembered interaction source, and kotlinx's CompletableDeferred. */
object Factories {
    @JvmStatic fun interactionSource(): MutableInteractionSource = MutableInteractionSource()

    @JvmStatic fun create(): CompletableDeferred<Unit> = CompletableDeferred()
}

/** material3's default icon size modifier (48 dp minimum). */
object IconModifier {
    @JvmField val INSTANCE: Modifier = androidx.compose.material3.internal.IconDefaultSizeModifier
}

/** The label's position (newer material3's TextFieldLabelPosition; 1.3.1 keeps the label attached). */
typealias LabelPosition = Any

/** The label's float progress, from 0 (in the field) to 1 (on the border). */
typealias LabelProgress = Function0<Float>

/** Reads a label's progress (kind 0). */
class LabelOffsetProvider(@JvmField val kind: Int) : Function0<Float> {
    @JvmField var labelProgress: LabelProgress? = null

    override fun invoke(): Float = labelProgress!!.invoke()
}

/**
 * The label box's layout block (kind 9): 1.3.1's measure policy places the label by the progress
 * itself, so the label is measured and placed as it is.
 */
class LayoutModifierBlock(@JvmField val kind: Int) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    @JvmField var offset: Function0<*>? = null

    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}

/**
 * The outlined text field's measure policy: 1.3.1's OutlinedTextFieldMeasurePolicy with the label
 * progress read now; the label position and icon padding are not taken by 1.3.1.
 */
class TextFieldMeasurePolicy : MeasurePolicy {
    @JvmField var onLabelMeasured: Function1<*, *>? = null
    @JvmField var singleLine = false
    @JvmField var labelPosition: LabelPosition? = null
    @JvmField var labelProgress: LabelProgress? = null
    @JvmField var paddingValues: PaddingValues? = null
    @JvmField var iconPadding = 0f

    @Suppress("UNCHECKED_CAST")
    private fun served(): MeasurePolicy = androidx.compose.material3.OutlinedTextFieldMeasurePolicy(
        onLabelMeasured as (Size) -> Unit, singleLine, labelProgress!!.invoke(), paddingValues!!
    )

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        with(served()) { measure(measurables, constraints) }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        with(served()) { maxIntrinsicHeight(measurables, width) }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        with(served()) { minIntrinsicHeight(measurables, width) }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        with(served()) { maxIntrinsicWidth(measurables, height) }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        with(served()) { minIntrinsicWidth(measurables, height) }
}

/**
 * The outlined text field's body once its defaults are resolved: the served OutlinedTextField
 * with those values (its BasicTextField and decoration box).
 */
class TextFieldContent : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    @JvmField var modifier: Modifier? = null
    @JvmField var label: Any? = null
    @JvmField var isError = false
    @JvmField var colors: Any? = null
    @JvmField var value: String? = null
    @JvmField var onValueChange: Any? = null
    @JvmField var enabled = false
    @JvmField var readOnly = false
    @JvmField var textStyle: Any? = null
    @JvmField var keyboardOptions: Any? = null
    @JvmField var keyboardActions: Any? = null
    @JvmField var singleLine = false
    @JvmField var maxLines = 0
    @JvmField var minLines = 0
    @JvmField var visualTransformation: Any? = null
    @JvmField var interactionSource: Any? = null
    @JvmField var placeholder: Any? = null
    @JvmField var leadingIcon: Any? = null
    @JvmField var trailingIcon: Any? = null
    @JvmField var shape: Any? = null

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        val c = Composer.of(composer)
        if (c.shouldExecute(changed and 1, (changed and 3) != 2)) {
            Composer.callStatic(
                Class.forName("androidx.compose.material3.OutlinedTextFieldKt"), "OutlinedTextField",
                value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
                trailingIcon, null, null, null, isError, visualTransformation, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, interactionSource, shape, colors, c, 0, 0, 0, 0
            )
        } else {
            c.skipToGroupEnd()
        }
    }
}

/** outlinedTextField's restart block. */
class TextFieldRestartLambda : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    @JvmField var value: String? = null
    @JvmField var onValueChange: Callback1? = null
    @JvmField var modifier: Modifier? = null
    @JvmField var enabled = false
    @JvmField var readOnly = false
    @JvmField var textStyle: TextStyle? = null
    @JvmField var label: ComposableSlot? = null
    @JvmField var placeholder: ComposableSlot? = null
    @JvmField var leadingIcon: ComposableSlot? = null
    @JvmField var trailingIcon: ComposableSlot? = null
    @JvmField var isError = false
    @JvmField var visualTransformation: VisualTransformation? = null
    @JvmField var keyboardOptions: KeyboardOptions? = null
    @JvmField var keyboardActions: KeyboardActions? = null
    @JvmField var singleLine = false
    @JvmField var maxLines = 0
    @JvmField var minLines = 0
    @JvmField var shape: Shape? = null
    @JvmField var colors: TextFieldColors? = null
    @JvmField var changed = 0
    @JvmField var changed1 = 0
    @JvmField var defaults = 0

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        outlinedTextField(
            value!!, onValueChange!!, modifier!!, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
            isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors,
            Composer.of(composer), this.changed or 1, changed1, defaults
        )
    }
}

/** decoratedTextField's restart block. */
class DecorationRestartLambda : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    @JvmField var textField: ComposableSlot? = null
    @JvmField var hint: ModifierSlot? = null
    @JvmField var label: ComposableSlot? = null
    @JvmField var leading: ComposableSlot? = null
    @JvmField var trailing: ComposableSlot? = null
    @JvmField var prefix: ComposableSlot? = null
    @JvmField var suffix: ComposableSlot? = null
    @JvmField var singleLine = false
    @JvmField var labelPosition: LabelPosition? = null
    @JvmField var labelProgress: LabelProgress? = null
    @JvmField var onLabelMeasured: Callback1? = null
    @JvmField var container: ComposableLambda? = null
    @JvmField var supporting: ComposableSlot? = null
    @JvmField var paddingValues: PaddingValues? = null
    @JvmField var changed = 0
    @JvmField var changed1 = 0

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        decoratedTextField(
            textField!!, hint, label, leading, trailing, prefix, suffix, singleLine, labelPosition!!, labelProgress!!,
            onLabelMeasured!!, container!!, supporting, paddingValues!!, Composer.of(composer), this.changed or 1, changed1
        )
    }
}

/** A value of a layout item, for picking the largest or smallest one. */
fun interface ItemValueProvider {
    fun valueOf(item: LayoutItem): Float
}

/** An item that an [ItemValueProvider] reads. */
typealias LayoutItem = Any
