// Minified Compose members called from package app.ui.content, carried as extensions in the calling package
// (the real ones live in androidx.compose.foundation.layout / .lazy and are not imported there):
// `BoxScope.a(modifier, alignment)` = align, `LazyItemScope.b(modifier, fraction)` = fillParentMaxWidth.
package app.ui.content

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** align(alignment) */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** fillParentMaxWidth(fraction) */
fun LazyItemScope.b(modifier: Modifier, fraction: Float): Modifier = modifier.fillParentMaxWidth(fraction)
