// Stands in for the minified kotlinx-serialization name `rf.c_2`: the polymorphic kinds of
// kotlinx.serialization.descriptors.PolymorphicKind as the calls use them: b = OPEN.
package rf

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind

@OptIn(ExperimentalSerializationApi::class)
object c_2 {
    @JvmField
    val b: PolymorphicKind = PolymorphicKind.OPEN
}
