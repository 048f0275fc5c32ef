// Stands in for the made-up name `geometry.PackedOffset`: Compose's Offset (a packed x/y pair: x's float
// bits high, y's low, as Compose packs it; its packed constructor and value are internal there).
package geometry

import androidx.compose.ui.geometry.Offset

/** The offset of a packed value. */
fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))

/** The offset's packed value. */
fun packOffset(offset: Offset): Long =
    (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)
