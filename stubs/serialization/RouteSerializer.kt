// Stands in for the made-up name `serialization.ReflectRouteSerializer` (a PolymorphicSerializer for an
// interface type).
package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun ReflectRouteSerializer(type: KClass<*>): KSerializer<*> = PolymorphicSerializer(type as KClass<Any>)
