// Stands in for the minified kotlinx-serialization name `tf.g_2`: the built-in Boolean serializer
// (BooleanSerializer), whose instance is `a`.
package tf

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object g_2 {
    @JvmField
    val a: KSerializer<Boolean> = Boolean.serializer()
}
