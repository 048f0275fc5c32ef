// Stands in for kotlin.jvm.JvmClassMappingKt under the made-up name mapping.RouteMapper: map = KClass.java.
package mapping

import kotlin.reflect.KClass

object RouteMapper {
    fun map(kClass: KClass<*>): Class<*> = kClass.java
}
