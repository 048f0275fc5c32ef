// Stands in for Offset's packed constructor and value, internal in Compose (x's float bits high, y's low).
package geometry

import androidx.compose.ui.geometry.Offset

/** The offset of a packed value. */
fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))

/** The offset's packed value. */
fun packOffset(offset: Offset): Long =
    (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)
