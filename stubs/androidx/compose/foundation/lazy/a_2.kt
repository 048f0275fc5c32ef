// Stands in for the minified Compose name `androidx.compose.foundation.lazy.a_2`:
// androidx.compose.foundation.lazy.LazyItemScope; `b(modifier, fraction)` = Modifier.fillParentMaxWidth(fraction).
package androidx.compose.foundation.lazy

import androidx.compose.ui.Modifier

typealias a_2 = LazyItemScope

/** fillParentMaxWidth(fraction) */
fun LazyItemScope.b(modifier: Modifier, fraction: Float): Modifier = modifier.fillParentMaxWidth(fraction)

/** `c(scope)` = Modifier.fillParentMaxSize() with its defaults (the compiled static form, as a receiver here). */
fun LazyItemScope.c(): Modifier = Modifier.fillParentMaxSize()
