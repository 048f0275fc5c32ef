// Stands in for the made-up name `keys.KeyHashSetter`: the compiled Layout's write of the composite key
// hash to its node (helpers.NodeKeyHelper).
package keys

import androidx.compose.runtime.Composer

object KeyHashSetter {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, appliedHash: Int, setter: Function2<*, *, *>) =
        helpers.NodeKeyHelper.applyKeyHash(hash, composer, appliedHash, setter)
}
