// Stands in for androidx.compose.ui.layout.LayoutCoordinates under the made-up name app.layout.PointerChange,
// with the compiled forms of its members the callers use: size() the packed IntSize, localToRoot(packed Offset).
package app.layout

import G0.a
import androidx.compose.ui.layout.LayoutCoordinates
import v1.a

typealias PointerChange = LayoutCoordinates

/** The packed size (width in the high 32 bits, height in the low). */
fun LayoutCoordinates.size(): Long = size.a

/** localToRoot over a packed Offset, giving a packed Offset. */
fun LayoutCoordinates.localToRoot(relativeToLocal: Long): Long = localToRoot(G0.c_2(relativeToLocal)).a
