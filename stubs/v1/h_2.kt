// Stands in for the minified Compose name `v1.h_2`: androidx.compose.ui.unit.IntOffset (companion: `d` = plus of
// two packed offsets).
package v1

import androidx.compose.ui.unit.IntOffset

typealias h_2 = IntOffset

fun IntOffset.Companion.d(packed: Long, other: Long): Long =
    UnitJava.unbox(UnitJava.box(IntOffset::class.java, packed) + UnitJava.box(IntOffset::class.java, other))
