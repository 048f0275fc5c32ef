// Stands in for the minified Compose name `n0.Q0_2` (StaticProvidableCompositionLocal, whose
// constructor is internal to the runtime): called as a constructor with the default-value factory,
// it hands on to staticCompositionLocalOf.
package n0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

fun <T> Q0_2(defaultFactory: () -> T): ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)
