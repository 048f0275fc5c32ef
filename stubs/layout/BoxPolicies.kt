// Stands in for the made-up name `layout.BoxPolicies`: `measurePolicy(alignment, propagateMinConstraints)` =
// the Box measure policy (layout.Boxes); `boxMeasurePolicy`, FolderContentBlock's name, the same.
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        Boxes.boxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        measurePolicy(alignment, propagateMinConstraints)
}
