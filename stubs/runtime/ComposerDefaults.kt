// Stands in for the made-up name `runtime.ComposerDefaults`: EMPTY (also `empty`) = androidx.compose.runtime.Composer.Empty,
// the marker rememberedValue() gives for an unfilled slot.
package runtime

import androidx.compose.runtime.Composer

object ComposerDefaults {
    @JvmField
    val EMPTY: Any = Composer.Empty

    @JvmField
    val empty: Any = Composer.Empty
}
