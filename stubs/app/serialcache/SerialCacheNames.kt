// Stand-ins for kotlinx.serialization's internal parametrized serializer cache under made-up names
// (app.serialcache): the cache interface, a class's entry (serializers by type arguments) and the type key.
package app.serialcache

import app.serial.TypeSerializer
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

interface ParametrizedCache {
    fun invokeCached(key: KClass<*>, types: ArrayList<KType>): Result<TypeSerializer?>
}

class ParametrizedEntry {
    @JvmField
    val serializers = ConcurrentHashMap<List<TypeKey>, Result<TypeSerializer?>>()
}

data class TypeKey(val type: KType)
