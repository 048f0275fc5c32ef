// Stands in for the minified material3 (1.3.2) name `h0.b0_2`: the lambdas of SwipeToDismissBoxState's
// companion; `G` is its Saver's save step, which keeps the state's current value.
package h0

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.saveable.SaverScope

object b0_2 {
    @JvmField
    val G: SaverScope.(SwipeToDismissBoxState) -> Any? = { it.currentValue }
}
