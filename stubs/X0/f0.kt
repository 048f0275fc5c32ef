// Stands in for the minified Compose UI name `X0.f0`: androidx.compose.ui.layout.LayoutCoordinatesKt, whose
// `i` is findRootCoordinates; and the LayoutCoordinates members app/ui/content/OffsetReporter.kt calls by
// minified names over packed values: `e` = localToRoot (a packed Offset in and out), `P` = size (packed IntSize,
// width in the high 32 bits, height in the low).
package X0

import G0.a
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import v1.a

object f0 {
    @JvmStatic
    fun i(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()
}

fun LayoutCoordinates.e(relativeToLocal: Long): Long = localToRoot(G0.c_2(relativeToLocal)).a

fun LayoutCoordinates.P(): Long = size.a
