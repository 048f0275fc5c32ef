// Stands in for the made-up name `app.decay.SplineDecay`: animation's rememberSplineBasedDecay<Float>() in
// compiled form (the composer passed in).
package app.decay

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object SplineDecay {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSplineBasedDecay(composer: Composer): DecayAnimationSpec<Float> {
        val body: @Composable () -> DecayAnimationSpec<Float> = { rememberSplineBasedDecay<Float>() }
        return (body as Function2<Composer, Int, DecayAnimationSpec<Float>>).invoke(composer, 0)
    }
}
