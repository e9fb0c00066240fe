package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

/**
 * Suspending task with two forms.
 *
 * Form 0 hands a model to [ModelManager.prepareModel]. Form 1 takes the entry held in a state,
 * emits a wrapper of it when there is a target, and then clears the state.
 */
class SuspendLambdaTask private constructor(
    private val type: Byte,
    private val source: Any?,
    private val input: Any?,
    private val flag: Boolean,
    private val callback: Any?,
) {
    constructor(
        manager: ModelManager,
        model: ModelSpec,
        flag: Boolean,
        action: Action,
    ) : this(0, manager, model, flag, action)

    constructor(
        holder: MutableState<PressInteraction.Press?>,
        flag: Boolean,
        target: MutableInteractionSource?
    ) : this(1, null, holder, flag, target)

    suspend operator fun invoke() {
        if (type.toInt() == 0) {
            (source as ModelManager).prepareModel(
                input as ModelSpec,
                flag,
                callback as Action
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val holder = input as MutableState<PressInteraction.Press?>
            // With nothing held, the task returns at once and leaves the holder as it is.
            val value = holder.value ?: return
            val target = callback as MutableInteractionSource?
            val interaction = if (flag) {
                PressInteraction.Release(value)
            } else {
                PressInteraction.Cancel(value)
            }
            if (target != null) {
                target.emit(interaction)
            }
            // The holder is cleared even when there is no target, so a later run finds nothing and
            // returns early.
            holder.value = null
        }
    }
}
