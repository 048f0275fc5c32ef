// Stands in for the made-up name `support.CompositionSupport`: the compiled form of an inlined Layout's
// `Updater.set(compositeKeyHash, SetCompositeKeyHash)` once the caller has found the hash new: the hash is
// remembered in the slot and the setter applied to the current node.
package support

import androidx.compose.runtime.Composer

object CompositionSupport {
    @JvmStatic
    fun <T> updateCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, block: Function2<T, Int, Unit>) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, block)
    }
}
