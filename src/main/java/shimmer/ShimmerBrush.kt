/*
 * Holds the drawing resources for one shimmer effect: a progress animatable, a reusable matrix,
 * fixed gradient end offsets and two paints, all built once from the constructor values.
 * animateShimmer drives progress, and ShimmerNode reads every piece on each draw.
 */
package shimmer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle

class ShimmerBrush(
    val animationSpec: AnimationSpec<Float>,
    val blendMode: BlendMode,
    val rotation: Float,
    val shaderColors: List<Color>,
    val shaderColorStops: List<Float>?,
    val shimmerWidth: Float,
) {
    /**
     * Starts at 0f; animateShimmer moves it toward 1f, and draw reads its current value to place
     * the gradient.
     */
    val progress = Animatable(0f)
    val matrix = Matrix()

    /**
     * The gradient ends sit half the width either side of the origin; for example, shimmerWidth
     * 200 gives (-100, 0) here and (100, 0) below.
     */
    val startOffset = Offset(-shimmerWidth / 2f, 0f)

    // Mirror of the start point through the origin
    val endOffset = -startOffset

    /**
     * Carries the gradient shader that draw assigns each frame, and blends that gradient over the
     * content using the configured blend mode.
     */
    val shaderPaint = Paint().apply {
        isAntiAlias = true
        style = PaintingStyle.Fill
        blendMode = this@ShimmerBrush.blendMode
    }

    /**
     * A default paint, used as the save-layer paint in draw.
     */
    val maskPaint = Paint()

    /**
     * Only constructor values count; progress, matrix and paints are ignored, and an instance of a
     * subclass never equals this class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || ShimmerBrush::class.java != other.javaClass) return false

        other as ShimmerBrush

        if (animationSpec != other.animationSpec) return false
        if (blendMode != other.blendMode) return false
        if (rotation != other.rotation) return false
        if (shaderColors != other.shaderColors) return false
        if (shaderColorStops != other.shaderColorStops) return false
        if (shimmerWidth != other.shimmerWidth) return false

        return true
    }

    override fun hashCode(): Int {
        var result = animationSpec.hashCode()
        result = 31 * result + blendMode.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + shaderColors.hashCode()
        result = 31 * result + (shaderColorStops?.hashCode() ?: 0)
        result = 31 * result + shimmerWidth.hashCode()
        return result
    }
}
