// Stands in for the minified kotlinx-serialization name `tf.k_2`: the serializer cache's entry
// (kotlinx.serialization.internal.CacheEntry, internal in the library), holding the serializer
// computed for one class (null when there is none).
package tf

import kotlinx.serialization.KSerializer

class k_2(@JvmField val serializer: KSerializer<*>?)
