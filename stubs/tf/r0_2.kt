// Stands in for the minified kotlinx-serialization name `tf.r0_2`: the built-in String serializer
// (StringSerializer), whose instance is `a`.
package tf

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object r0_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
