/*
 * Pairs a theme with its brush and publishes the element's current area through a state flow.
 */
package shimmer

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.flow.MutableStateFlow

class ShimmerElement(
    val theme: ShimmerTheme,
    val effect: ShimmerBrush,
    initialArea: Rect,
) {
    /**
     * Begins at initialArea; collectShimmerArea copies each new value into a ShimmerArea.
     */
    val state = MutableStateFlow(initialArea)

    /**
     * The state flow is left out, so elements differ only by theme and effect.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || ShimmerElement::class.java != other.javaClass) return false

        other as ShimmerElement

        if (theme != other.theme) return false
        if (effect != other.effect) return false
        return true
    }

    override fun hashCode(): Int {
        var result = theme.hashCode()
        result = 31 * result + effect.hashCode()
        return result
    }
}
