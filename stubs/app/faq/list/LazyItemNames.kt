// Stands in for the names app/faq/list/LazyItemLambda.kt takes from its own package: `Navigator` =
// navigation-compose's ComposeNavigator (whose isPop the NavHost transition reads), and MeasureScope's
// roundToPx of a Dp given as its Float value.
package app.faq.list

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

fun Density.roundToPx(dp: Float): Int = Dp(dp).roundToPx()
