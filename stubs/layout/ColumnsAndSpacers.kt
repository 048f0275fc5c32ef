// Stands in for the made-up names `layout.RowColumnLayout` (the Column's measure policy,
// layout.ColumnLayout) and `layout.ListDividers` (Spacer, layout.Spacing).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object RowColumnLayout {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

object ListDividers {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) = Spacing.spacer(modifier, composer)
}
