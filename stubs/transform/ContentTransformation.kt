// Stands in for the zoomable image library's transformation records (telephoto zoomable's
// ZoomableContentTransformation and its zoom factor), with the constructor app.util2's
// createGestureState calls.
package transform

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/** The zoom split into the base zoom (content fitted) and the zoom the user added. */
data class ZoomFactor(val baseZoom: Float, val userZoom: Float) {
    val finalZoom: Float get() = baseZoom * userZoom
}

/** How the content is drawn: [scale] and [offset] applied around [centroid]. */
data class ContentTransformation(
    val isSpecified: Boolean,
    val scale: Float,
    val zoomFactor: ZoomFactor,
    val offset: Offset,
    val centroid: Offset,
    val contentSize: Size,
)
