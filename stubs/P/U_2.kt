// Stands in for the minified merged block `P.U_2(state, kind)` where M2/k_2.kt builds it: kind 7 is an onPlaced
// block that keeps the placed layout coordinates in the state.
package P

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class U_2(private val state: MutableState<Any?>, private val kind: Int) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        state.value = coordinates
    }
}
