// Stands in for the made-up name `runtime.NodeUpdater`: the Compose runtime's Updater.set(value, block)
// with the caller's composer; hands on to n0.d_2.U.
package runtime

import androidx.compose.runtime.Composer

object NodeUpdater {
    @JvmStatic
    fun set(value: Any?, setter: Function2<*, *, *>, composer: Composer) = n0.d_2.U(value, setter, composer)
}
