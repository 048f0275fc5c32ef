// Stands in for androidx.compose.ui.unit.Dp and IntSize under the made-up names app.units.DpValue and
// app.units.SizeValue (boxed from their raw values).
package app.units

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

typealias SizeValue = IntSize

/** IntSize boxed from its packed value. */
fun SizeValue(packed: Long, vararg none: Unit): IntSize = v1.j_2(packed)
