// Minified Compose members called from package app.ui.content (see ComposeMembers.kt), carried as
// extensions in the calling package: `LazyItemScope.d(modifier, fraction)` = fillParentMaxWidth.
package app.ui.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

/** fillParentMaxWidth(fraction) */
fun LazyItemScope.d(modifier: Modifier, fraction: Float): Modifier = modifier.fillParentMaxWidth(fraction)

/** Composer.skipping in the getter form `isSkipping()` the decompiled calls use. */
fun androidx.compose.runtime.Composer.isSkipping(): Boolean = skipping
