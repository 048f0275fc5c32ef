// Stands in for the minified Compose foundation-layout type names: `S.h_2` = Arrangement.Horizontal,
// `S.i_2` and `S.k_2` = Arrangement.Vertical, `S.j_2` = Arrangement.HorizontalOrVertical,
// `S.n0_2` and `S.p0_2` = PaddingValues (p0_2 is the runtime's PaddingValuesImpl, internal to the library;
// `p0_2(start, top, end, bottom)` builds one), `S.E0_2` = WindowInsets, `S.v_2` = BoxScope,
// `S.w0_2` = RowScope.
package S

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

typealias h_2 = Arrangement.Horizontal

typealias i_2 = Arrangement.Vertical

typealias k_2 = Arrangement.Vertical

typealias j_2 = Arrangement.HorizontalOrVertical

typealias n0_2 = PaddingValues

typealias p0_2 = PaddingValues

typealias E0_2 = androidx.compose.foundation.layout.WindowInsets

typealias v_2 = androidx.compose.foundation.layout.BoxScope

typealias w0_2 = androidx.compose.foundation.layout.RowScope

/** PaddingValuesImpl(start, top, end, bottom), sides in dp. */
fun p0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
