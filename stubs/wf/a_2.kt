// Stands in for the minified kotlinx-serialization name `wf.a_2` (SerializersModuleKt): a is the empty
// serializers module.
package wf

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

object a_2 {
    @JvmField
    val a: SerializersModule = EmptySerializersModule()
}
