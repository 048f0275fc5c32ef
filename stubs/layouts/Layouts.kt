// Stands in for the made-up package `layouts` (androidx.compose.foundation.layout in compiled form) as
// app/faq/list names it: `Arrangements` = Arrangement (Top, spacedBy), `BoxPolicies.rememberBoxPolicy` =
// the Box measure policy, `ColumnPolicies.columnPolicy` / `RowPolicies.rowPolicy` = columnMeasurePolicy /
// rowMeasurePolicy, `Spacers.spacer` = Spacer, `RowScopeInstance` = RowScopeInstance. Each hands on to the
// stand-ins in stubs/layout.
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = layout.Arrangements.top

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = layout.Arrangements.spacedBy(space)
}

object BoxPolicies {
    @JvmStatic
    fun rememberBoxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        layout.Boxes.boxMeasurePolicy(alignment, propagateMinConstraints)
}

object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        layout.Columns.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

object RowPolicies {
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        layout.RowPolicies.measurePolicy(arrangement, alignment, composer, changed)
}

object Spacers {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) = layout.Spacers.spacer(modifier, composer)
}

class RowScopeInstance private constructor() {
    companion object {
        @JvmField
        val INSTANCE: RowScope = layout.RowScopeInstance.INSTANCE
    }
}
