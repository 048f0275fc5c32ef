// Stands in for the minified kotlinx-serialization name `tf.Z_2`: NullableSerializer(serializer) (internal
// in the library), built through the public `nullable` extension.
@file:Suppress("UNCHECKED_CAST")

package tf

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

fun Z_2(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
