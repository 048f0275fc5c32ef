// Stands in for kotlinx-serialization's serializer cache (ClassValueCache, internal in the library) as
// its merged lambda reads it: `a` is the compute function giving a class's serializer (or null).
package tf

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

class ClassValueCache(@JvmField val a: Function1<KClass<*>, KSerializer<*>?>)
