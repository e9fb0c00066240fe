package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** The dialog's predictive-back progress (0 to 1), animation-core's Animatable, under the name the dialog host uses. */
typealias BackProgressState = Animatable<Float, AnimationVector1D>
