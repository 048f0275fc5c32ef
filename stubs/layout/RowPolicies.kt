// Stands in for the made-up name `layout.RowPolicies`: Compose foundation's rowMeasurePolicy(arrangement,
// alignment) in its compiled form; hands on to S.u0_2.b.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowPolicies {
    @JvmStatic
    fun measurePolicy(
        arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int,
    ): MeasurePolicy = S.u0_2.b(arrangement, alignment, composer, changed)
}
