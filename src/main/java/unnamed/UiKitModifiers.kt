package unnamed

import androidx.compose.ui.Modifier

private val composedModifiers = Class.forName("androidx.compose.ui.ComposedModifierKt")

/**
 * compose-ui's materializeModifier (published for Layout's inlined code, internal to Kotlin
 * callers), reached by its JVM name, under the name the bodies call (UiKit.materializeModifier).
 */
fun UiKit.materializeModifier(composer: Composer, modifier: Modifier): Modifier =
    Composer.callStatic(composedModifiers, "materializeModifier", composer, modifier) as Modifier
