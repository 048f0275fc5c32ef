// Stands in for the minified Compose animation-core name `M.d_2`: androidx.compose.animation.core.Animatable,
// as the float Animatable that `M.e_2.a(initial)` creates (its value `d()`: app/callback/ActionLambdaMembers.kt).
package M

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

typealias d_2 = Animatable<Float, AnimationVector1D>
