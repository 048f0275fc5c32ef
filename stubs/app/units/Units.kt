// Stands in for androidx.compose.ui.unit.IntSize under the made-up name
// app.units.SizeValue (boxed from its raw value).
package app.units

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

typealias SizeValue = IntSize

/** IntSize boxed from its packed value. */
fun SizeValue(packed: Long, vararg none: Unit): IntSize = v1.j_2(packed)
