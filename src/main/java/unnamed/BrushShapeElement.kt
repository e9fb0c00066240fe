package unnamed

import androidx.compose.ui.Modifier

/** The brush of ComposeUtilsKt's withBrushAndShape; no file says which served type it stands for. */
interface BrushSource

/** The shape of ComposeUtilsKt's withBrushAndShape; no file says which served type it stands for. */
interface ShapeSource

/** The layer invalidation of ComposeUtilsKt's withBrushAndShape; no file says which served type it stands for. */
interface LayerInvalidation

/**
 * The modifier element of ComposeUtilsKt's withBrushAndShape, which nothing calls. No file names
 * the served modifier it stands for, so using it says so.
 */
class BrushShapeElement : DelegatingModifier() {
    var brush: BrushSource? = null
    var shape: ShapeSource? = null
    var invalidation: LayerInvalidation? = null

    override fun real(): Modifier =
        throw IllegalStateException("BrushShapeElement: no file names the served modifier it stands for")
}
