// Stands in for the made-up name `app.trail.RouteHelpers`: kotlinx.serialization's KClass.serializerOrNull()
// (the serializer a route class registers, or null).
package app.trail

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass

object RouteHelpers {
    @OptIn(InternalSerializationApi::class)
    fun findSerializer(type: KClass<*>): KSerializer<*>? = type.serializerOrNull()
}
