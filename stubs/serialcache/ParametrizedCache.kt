// Stands in for kotlinx-serialization's class-value cache of parametrized serializers (ClassValueParametrizedCache,
// ParametrizedCacheEntry, MutableSoftReference, KTypeWrapper: internal in the served library) under the made-up
// names the merged TaggedHelper (kind 26) gives them: the cache of one soft-referenced entry per class, each entry
// a map from the wrapped type arguments to the computed serializer's Result.
package serialcache

import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

interface ParametrizedCache {
    fun getOrCompute(key: KClass<Any>, types: ArrayList<KType>): Result<Any?>
}

class ClassValueCache : ClassValue<SoftRefHolder>() {
    override fun computeValue(type: Class<*>): SoftRefHolder = SoftRefHolder()
}

class SoftRefHolder {
    @JvmField
    @Volatile
    var reference: SoftReference<Any?> = SoftReference(null)

    @Synchronized
    fun getOrSet(factory: () -> Any?): Any? {
        reference.get()?.let { return it }
        return factory().also { reference = SoftReference(it) }
    }
}

class CacheEntry {
    @JvmField
    val serializers = ConcurrentHashMap<List<TypeWrapper>, Result<Any?>>()
}

class CacheEntryFactory : () -> Any? {
    override fun invoke(): Any? = CacheEntry()
}

/** A type argument compared by its type. */
data class TypeWrapper(val type: KType)
