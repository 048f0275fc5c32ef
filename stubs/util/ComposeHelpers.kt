// Stands in for the made-up name `util.ComposeHelpers`: the outlined body of Updater.set for a layout node's
// composite key hash (remember the hash, apply the setter); hands on to A.a_2.s.
package util

import androidx.compose.runtime.Composer

object ComposeHelpers {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, appliedHash: Int, setter: Function2<*, *, *>) =
        A.a_2.s(hash, composer, appliedHash, setter)
}
