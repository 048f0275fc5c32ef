// Stands in for the minified member `B(dp)` of Compose's Density (`v1.b`): Dp.toPx(), the dp value given as a
// Float. Kotlin callers see it through `import v1.*`.
package v1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

fun Density.B(value: Float): Float = value.dp.toPx()
