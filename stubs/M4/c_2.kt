// Stands in for the minified kotlinx-serialization builtins facade `M4.c_2` (BuiltinSerializersKt):
// B(serializer) = serializer.nullable.
package M4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object c_2 {
    @JvmStatic
    fun <T : Any> B(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
