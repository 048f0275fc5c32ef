// Stands in for the minified member `a(modifier, alignment)` of BoxScope (`androidx.compose.foundation.layout.b.a`
// and `S.v_2`): BoxScope.align; `b(modifier)` = BoxScope.matchParentSize.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** align(alignment) */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** matchParentSize() */
fun BoxScope.b(modifier: Modifier): Modifier = with(this) { modifier.matchParentSize() }
