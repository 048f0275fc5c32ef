// Stands in for the minified kotlinx-serialization static class `tf.c0_2`, the plugin helpers generated
// serializers call: l = throwMissingFieldException(seen, goldenMask, descriptor), b = emptyArray().
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package tf

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object c0_2 {
    @JvmField
    val b: Array<KSerializer<*>> = emptyArray()

    @JvmStatic
    fun l(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) {
        throwMissingFieldException(seen, goldenMask, descriptor)
    }
}
