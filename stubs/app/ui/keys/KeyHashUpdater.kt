// Stands in for the made-up name `app.ui.keys.KeyHashUpdater`: the compiled Layout's write of the composite key hash
// to its node, as keys.KeyHashSetter (helpers.NodeKeyHelper) gives it.
package app.ui.keys

import androidx.compose.runtime.Composer

object KeyHashUpdater {
    @JvmStatic
    fun update(hash: Int, composer: Composer, appliedHash: Int, setter: Function2<*, *, *>) =
        keys.KeyHashSetter.applyKeyHash(hash, composer, appliedHash, setter)
}
