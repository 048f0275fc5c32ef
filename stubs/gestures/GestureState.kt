// Stands in for the zoomable image library's internal gesture records (telephoto zoomable:
// the inputs a gesture starts from and the state it has reached), named here as the app's
// helper names them; only the fields app.util2.createGestureState reads.
package gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/** What a gesture starts from: the content's bounds, its base zoom and base offset. */
data class GestureStateInputs(val contentBounds: Rect, val baseZoom: Float, val baseOffset: Offset)

/** Where a gesture has got to: its offset, the zoom the user added, and the last centroid. */
data class GestureState(val offset: Offset, val userZoom: Float, val lastCentroid: Offset)
