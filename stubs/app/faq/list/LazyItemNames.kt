// Stands in for the name app/faq/list/LazyItemLambda.kt takes from its own package: MeasureScope's
// roundToPx of a Dp given as its Float value.
package app.faq.list

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

fun Density.roundToPx(dp: Float): Int = Dp(dp).roundToPx()
