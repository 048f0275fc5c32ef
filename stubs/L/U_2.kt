// Stands in for the minified Compose name `L.U_2`: the merged slide lambdas of slideInHorizontally (kind 0),
// slideInVertically (1), slideOutHorizontally (2) and slideOutVertically (3), which turn the content size into
// the slide offset along one axis.
package L

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class U_2(private val kind: Int, private val offset: Function1<Int, Int>) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset =
        when (kind) {
            0, 2 -> IntOffset(offset(size.width), 0)
            else -> IntOffset(0, offset(size.height))
        }
}
