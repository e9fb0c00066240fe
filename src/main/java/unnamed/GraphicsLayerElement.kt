package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * compose-ui's graphicsLayer element with its fields set one by one; it hands on to the served
 * graphicsLayer (by its JVM name, as TransformOrigin and the colours are packed longs here).
 * [blendMode] is not passed: the served 1.7.6 graphicsLayer has none (3, SrcOver, is its default).
 */
class GraphicsLayerElement : DelegatingModifier() {
    var scaleX = 1.0f
    var scaleY = 1.0f
    var alpha = 1.0f
    var shadowElevation = 0.0f
    var rotationZ = 0.0f
    var cameraDistance = 8.0f
    var transformOrigin = TransformOrigins.center
    var shape: Shape? = null
    var clip = false
    var ambientShadowColor = ShadowDefaults.color
    var spotShadowColor = ShadowDefaults.color
    var blendMode = 3

    override fun real(): Modifier = Composer.callStatic(
        Class.forName("androidx.compose.ui.graphics.GraphicsLayerModifierKt"), "graphicsLayer-Ap8cVGQ",
        Modifier, scaleX, scaleY, alpha, 0.0f, 0.0f, shadowElevation, 0.0f, 0.0f, rotationZ, cameraDistance,
        transformOrigin, shape ?: RectangleShape, clip, null, ambientShadowColor, spotShadowColor, 0
    ) as Modifier
}
