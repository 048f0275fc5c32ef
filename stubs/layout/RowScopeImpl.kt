// Stands in for the made-up name `layout.RowScopeImpl` (androidx.compose.foundation.layout.RowScopeInstance in
// compiled form): `INSTANCE.weight(modifier, weight, fill)` = RowScope's Modifier.weight(weight, fill).
package layout

import androidx.compose.ui.Modifier

class RowScopeImpl private constructor() {
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
        with(RowScopeInstance.INSTANCE) { modifier.weight(weight, fill) }

    companion object {
        @JvmField
        val INSTANCE = RowScopeImpl()
    }
}
