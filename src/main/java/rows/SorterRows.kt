@file:Suppress("UNCHECKED_CAST")

package rows

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui2.Sorter

/** The headline of a sort option's row: the sorter's name. [kind] keeps the compiled lambda's id. */
class SorterLabel(private val sorter: Sorter<*>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(sorter.name) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

/** The trailing slot of a sort option's row: a check mark when [sorter] is the [selected] one. */
class SorterTrailing(private val kind: Int, private val sorter: Sorter<*>, private val selected: Sorter<*>?) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (sorter == selected) {
                Icon(Icons.Filled.Check, contentDescription = null)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
