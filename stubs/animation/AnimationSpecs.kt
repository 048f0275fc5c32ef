// Stands in for the made-up names `animation.AnimationSpecs` and `animation.Easings`: Compose animation's
// infiniteRepeatable(animation, repeatMode, initialStartOffset) in compiled form (a set bit of `defaults`
// takes the default: bit 1 the repeat mode, Restart, bit 2 the start offset, none) and LinearEasing.
package animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

object AnimationSpecs {
    @JvmStatic
    fun infiniteRepeatable(animation: DurationBasedAnimationSpec<Float>, repeatMode: Int, defaults: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(
            animation,
            if (defaults and 2 != 0) RepeatMode.Restart else RepeatMode.entries[repeatMode],
        )
}

object Easings {
    @JvmField
    val linear: Easing = LinearEasing
}
