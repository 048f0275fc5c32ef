// Stands in for the minified Compose name `d0.I_2` as app/util/ReviewUtils.kt's content box reads it: `a` =
// the default box measure policy (BoxKt's, top-start and not propagating min constraints).
package d0

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object I_2 {
    @JvmField
    val a: MeasurePolicy = layout.Boxes.boxMeasurePolicy(Alignment.TopStart, false)
}
