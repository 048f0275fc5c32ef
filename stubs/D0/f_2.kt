// Stands in for the minified material3 (1.3.2) lambda class `D0.f_2`, a merged lambda; kind 21 is the
// restore step of SwipeToDismissBoxState's Saver: a state at the saved value with the given density,
// confirmValueChange and positional threshold.
@file:Suppress("UNCHECKED_CAST")

package D0

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.ui.unit.Density

class f_2(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = SwipeToDismissBoxState(
        value as SwipeToDismissBoxValue,
        a as Density,
        b as (SwipeToDismissBoxValue) -> Boolean,
        c as (Float) -> Float,
    )
}
