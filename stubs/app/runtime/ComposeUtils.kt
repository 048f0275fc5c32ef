// Stands in for the made-up name `app.runtime.ComposeUtils`: Compose runtime's Updater.set(value, block) in
// compiled form `applyUpdate(value, block, composer)` or `updateNode(value, block, composer)`, handed on to
// runtime.RuntimeFunctions.updaterSet; `mutableIntStateOf` the runtime's.
package app.runtime

import androidx.compose.runtime.Composer

object ComposeUtils {
    @JvmStatic
    fun <T, V> applyUpdate(value: V, block: Function2<T, V, Unit>, composer: Composer) =
        runtime.RuntimeFunctions.updaterSet(value, block, composer)

    @JvmStatic
    fun mutableIntStateOf(value: Int): androidx.compose.runtime.MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)

    @JvmStatic
    fun <T, V> updateNode(value: V, block: Function2<T, V, Unit>, composer: Composer) = applyUpdate(value, block, composer)
}
