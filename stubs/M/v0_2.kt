// Stands in for the minified Compose animation-core name `M.v0_2`: Transition.TransitionAnimationState, the
// animation of one value in a Transition. Its `v` (the state the value is read from) is the animation state itself
// (app/callback/ActionLambdaMembers2.kt).
package M

import androidx.compose.animation.core.Transition

typealias v0_2 = Transition<*>.TransitionAnimationState<*, *>
