// Stands in for the made-up name `reflection.ReflectionSupport`: Java reflection on a KClass.
package reflection

import kotlin.reflect.KClass

object ReflectionSupport {
    fun isInterface(type: KClass<*>): Boolean = type.java.isInterface
}
