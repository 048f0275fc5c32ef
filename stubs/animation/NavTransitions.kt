// Stands in for the made-up names `animation.AnimatedScope` (Compose animation's
// AnimatedContentTransitionScope) and `animation.Transitions` (fadeIn/fadeOut in compiled call form:
// a set bit in defaults, or a null spec, takes the library default).
package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

typealias AnimatedScope = androidx.compose.animation.AnimatedContentTransitionScope<*>

object Transitions {
    fun enterTransition(spec: FiniteAnimationSpec<Float>?, defaults: Int): EnterTransition =
        fadeIn(if (defaults and 1 != 0 || spec == null) spring(stiffness = 400f) else spec)

    fun exitTransition(spec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition =
        fadeOut(if (defaults and 1 != 0 || spec == null) spring(stiffness = 400f) else spec)
}
