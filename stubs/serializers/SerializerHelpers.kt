// Stands in for the made-up name `serializers.SerializerHelpers`: kotlinx.serialization's `.nullable`.
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object SerializerHelpers {
    @Suppress("UNCHECKED_CAST")
    fun nullable(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
}
