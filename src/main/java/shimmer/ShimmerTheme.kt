/*
 * Describes how a shimmer looks: its animation, blend mode, rotation, gradient colours and stops,
 * and a width. The fields match ShimmerBrush's, except that the width is in Dp rather than a
 * Float.
 */
package shimmer

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class ShimmerTheme(
    val animationSpec: AnimationSpec<Float>,
    val blendMode: BlendMode,
    val rotation: Float,
    val shaderColors: List<Color>,
    val shaderColorStops: List<Float>?,
    val shimmerWidth: Dp,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShimmerTheme) return false

        if (animationSpec != other.animationSpec) return false
        if (blendMode != other.blendMode) return false
        // compareTo treats NaN as equal to NaN and 0f as different from -0f, which matches the
        // Float.hashCode used below.
        if (rotation.compareTo(other.rotation) != 0) return false
        if (shaderColors != other.shaderColors) return false
        if (shaderColorStops != other.shaderColorStops) return false
        // Dp equality compares the wrapped values, so two themes with the same width in Dp are
        // equal.
        if (shimmerWidth != other.shimmerWidth) return false

        return true
    }

    override fun hashCode(): Int {
        var result = animationSpec.hashCode()
        result = 31 * result + blendMode.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + shaderColors.hashCode()
        // Null stops contribute 0, matching equals, where two null lists compare equal.
        result = 31 * result + (shaderColorStops?.hashCode() ?: 0)
        result = 31 * result + shimmerWidth.hashCode()
        return result
    }

    override fun toString() =
        "ShimmerTheme(animationSpec=$animationSpec, blendMode=$blendMode, rotation=$rotation, shaderColors=$shaderColors, shaderColorStops=$shaderColorStops, shimmerWidth=$shimmerWidth)"
}
