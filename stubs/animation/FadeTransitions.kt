// Stands in for the made-up name `animation.FadeTransitions`: Compose animation's fadeIn/fadeOut.
package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec

object FadeTransitions {
    fun fadeIn(spec: FiniteAnimationSpec<Float>): EnterTransition = androidx.compose.animation.fadeIn(spec)

    fun fadeOut(spec: FiniteAnimationSpec<Float>): ExitTransition = androidx.compose.animation.fadeOut(spec)
}
