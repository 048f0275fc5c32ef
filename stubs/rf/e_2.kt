// Stands in for the minified kotlinx-serialization name `rf.e_2`: the primitive kinds of
// kotlinx.serialization.descriptors.PrimitiveKind, as the calls use them: j = STRING, g = INT.
package rf

import kotlinx.serialization.descriptors.PrimitiveKind

object e_2 {
    @JvmField
    val j: PrimitiveKind = PrimitiveKind.STRING

    @JvmField
    val g: PrimitiveKind = PrimitiveKind.INT
}
