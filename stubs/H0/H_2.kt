// Stands in for the minified Compose name `H0.H_2`: androidx.compose.ui.graphics.LinearGradient (its
// constructor is internal); `H_2(colors, stops, start, end, tileMode)` = Brush.linearGradient with the packed
// Offsets (9187343241974906880 = Offset.Infinite) and the tile mode's ordinal (0 Clamp, 1 Repeated, 2 Mirror,
// 3 Decal).
package H0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

private fun unpack(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

fun H_2(colors: List<*>, stops: List<Float>?, start: Long, end: Long, tileMode: Int): Brush {
    val mode = listOf(TileMode.Clamp, TileMode.Repeated, TileMode.Mirror, TileMode.Decal)[tileMode]
    // A compiled listOf(array) reaches here as the one array element (Kotlin passes an array to a Java vararg whole).
    val shown = colors.flatMap { if (it is Array<*>) it.toList() else listOf(it) }.map { it as Color }
    return if (stops == null) Brush.linearGradient(shown, unpack(start), unpack(end), mode)
    else Brush.linearGradient(*stops.zip(shown).toTypedArray(), start = unpack(start), end = unpack(end), tileMode = mode)
}
