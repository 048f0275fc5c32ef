// Stands in for the minified kotlinx-serialization name `tf.K_2`: the Int serializer object
// (kotlinx.serialization.internal.IntSerializer); `a` is its instance.
package tf

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object K_2 {
    @JvmField
    val a: KSerializer<Int> = Int.serializer()
}
