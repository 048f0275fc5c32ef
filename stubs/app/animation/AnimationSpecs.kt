// Stands in for the made-up name `app.animation.AnimationSpecs`: animation-core's spring() in compiled
// default-argument form (dampingRatio, stiffness, visibilityThreshold, mask; bit 0 of the mask leaves the
// damping ratio at its default, Spring.DampingRatioNoBouncy).
package app.animation

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

object AnimationSpecs {
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, mask: Int): SpringSpec<Float> =
        spring(
            if ((mask and 1) != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if ((mask and 2) != 0) Spring.StiffnessMedium else stiffness,
            if ((mask and 4) != 0) null else visibilityThreshold
        )
}
