// Stands in for the minified member `a(modifier, weight, fill)` of `S.x0_2.a`
// (androidx.compose.foundation.layout.RowScope.weight).
package S

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** weight(weight, fill) */
fun RowScope.a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }
