// Stands in for the made-up name `motion.AnimationSpecs`: Compose animation-core's tween(durationMillis).
package motion

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween

object AnimationSpecs {
    fun durationSpec(durationMillis: Int): FiniteAnimationSpec<Float> = tween(durationMillis)
}
