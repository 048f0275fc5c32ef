// Stands in for the made-up name `keyhash.KeyHashUpdater`: the body of Compose's Updater.set as inlined for
// the composite key hash of a layout node (remember the hash, then apply the setter to the node).
package keyhash

import androidx.compose.runtime.Composer

object KeyHashUpdater {
    @JvmStatic
    fun <T> update(value: Int, composer: Composer, key: Int, block: Function2<T, Any?, Unit>) {
        composer.updateRememberedValue(value)
        composer.apply<Any?, T>(key, block)
    }
}
