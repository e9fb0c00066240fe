package unnamed

import androidx.compose.foundation.lazy.LazyListScope

/**
 * The content of a home section's list (ContentComposable case 1, kind 3): one row per model of
 * [first], under the model's name and size; tapping a row hands the model to [action]. [second]
 * (the section's trailing action) and [flag] (expanded) are kept as the section passes them.
 */
class GridContentLambda(@JvmField val kind: Int) : Action0 {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var flag: Boolean = false
    @JvmField var action: Action0? = null

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        for (model in first as List<*>) {
            val spec = model as ModelSpec
            scope.item(spec.id) {
                SettingsActionRow(spec.name, { action?.invoke(spec) }, spec.sizeLabel(), 0, true, false)
            }
        }
        return Unit
    }
}
