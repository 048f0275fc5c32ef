// Minified Compose members called from package app.ui.content, carried as extensions in the calling package
// (the real ones live in androidx.compose.foundation.layout / .lazy and are not imported there):
// `BoxScope.a(modifier, alignment)` = align, `LazyItemScope.b(modifier, fraction)` = fillParentMaxWidth, and the
// Coil scope/painter and ColorScheme members below.
package app.ui.content

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** align(alignment) */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** fillParentMaxWidth(fraction) */
fun LazyItemScope.b(modifier: Modifier, fraction: Float): Modifier = modifier.fillParentMaxWidth(fraction)

/** SubcomposeAsyncImageScope's painter (minified `P3.y_2.b`). */
val coil.compose.SubcomposeAsyncImageScope.b: coil.compose.AsyncImagePainter get() = painter

/** The Coil painter's state as a State (minified `P3.n.C`); reading `value` in composition observes it. */
val coil.compose.AsyncImagePainter.C: androidx.compose.runtime.State<coil.compose.AsyncImagePainter.State>
    get() = object : androidx.compose.runtime.State<coil.compose.AsyncImagePainter.State> {
        override val value: coil.compose.AsyncImagePainter.State get() = this@C.state
    }

/** ColorScheme.background as a packed Color long (minified `X_2.n`). */
val androidx.compose.material3.ColorScheme.n: Long get() = background.value.toLong()
