// Stands in for the made-up names `runtime.ComposerEmpty` (Composer.Empty, the value rememberedValue() gives
// for a slot not yet written) and `runtime.ComposerUtils` (the Compose runtime's Updater.set in compiled form,
// and mutableIntStateOf), as app/ui/content names them.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState

object ComposerEmpty {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

object ComposerUtils {
    /** Updater.set(value, block): stores value and applies block to the current node when value is new. */
    @JvmStatic
    fun <T, V> updateNode(value: V, block: Function2<T, V, Unit>, composer: Composer) =
        RuntimeFunctions.updaterSet(value, block, composer)

    @JvmStatic
    fun mutableIntStateOf(value: Int): MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)
}
