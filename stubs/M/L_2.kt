// Stands in for the minified material3 (1.3.2) lambda class `M.L_2`, a merged lambda; kind 4 is the
// initializer of rememberSwipeToDismissBoxState: a new state at the initial value.
@file:Suppress("UNCHECKED_CAST")

package M

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.ui.unit.Density

class L_2(
    private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = SwipeToDismissBoxState(
        a as SwipeToDismissBoxValue,
        b as Density,
        c as (SwipeToDismissBoxValue) -> Boolean,
        d as (Float) -> Float,
    )
}
