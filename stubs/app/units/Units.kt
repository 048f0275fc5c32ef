// Stands in for androidx.compose.ui.unit.Dp and IntSize under the made-up names app.units.DpValue and
// app.units.SizeValue (boxed from their raw values), and Density.toDp(Int) in its compiled form pxToDp (raw dp).
package app.units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

typealias DpValue = Dp

typealias SizeValue = IntSize

/** IntSize boxed from its packed value. */
fun SizeValue(packed: Long, vararg none: Unit): IntSize = v1.j_2(packed)

/** px converted to dp, as a raw dp value. */
fun Density.pxToDp(px: Int): Float = px.toDp().value
