// Stands in for the made-up name `tweens.TweenSpecs`: Compose animation's tween(durationMillis, delayMillis, easing) (Float values, as the shimmer animates).
package tweens

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

object TweenSpecs {
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing): TweenSpec<Float> =
        androidx.compose.animation.core.tween(durationMillis, delayMillis, easing)
}
