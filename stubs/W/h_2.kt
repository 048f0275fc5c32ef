// Stands in for the minified Compose foundation name `W.h_2`: BringIntoViewResponderNode (internal in
// androidx.compose.foundation.relocation, so not reachable): its layout coordinates, and N0 = the file's
// bringChildIntoView$localRect (the child's rect translated into the node's coordinates), as the library has it.
package W

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

abstract class h_2 {
    abstract val coordinates: LayoutCoordinates?

    companion object {
        @JvmStatic
        fun N0(node: h_2, childCoordinates: LayoutCoordinates, boundsProvider: () -> Any?): Rect? {
            val parent = node.coordinates ?: return null
            if (!childCoordinates.isAttached) return null
            val localRect = boundsProvider() as Rect? ?: return null
            return localRect.translate(parent.localBoundingBoxOf(childCoordinates, false).topLeft)
        }
    }
}
