// Stands in for the minified kotlinx-serialization name `pf.j_2` (SerializersCacheKt): the four serializer
// caches. `a`/`b` hold the serializers of classes without type arguments (non-null / nullable), `i(kClass)`
// looks one up; `c`/`d` those of parametrized classes, `c(kClass, typeArguments)` looks one up (a Result).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package pf

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.findCachedSerializer
import kotlinx.serialization.findParametrizedCachedSerializer

object j_2 {
    class ClassCache(private val nullable: Boolean) {
        fun i(kClass: KClass<Any>): KSerializer<*>? = findCachedSerializer(kClass, nullable)
    }

    class ParametrizedCache(private val nullable: Boolean) {
        fun c(kClass: KClass<Any>, typeArguments: List<KType>): Result<KSerializer<*>?> =
            findParametrizedCachedSerializer(kClass, typeArguments, nullable)
    }

    @JvmField val a = ClassCache(false)
    @JvmField val b = ClassCache(true)
    @JvmField val c = ParametrizedCache(false)
    @JvmField val d = ParametrizedCache(true)
}
