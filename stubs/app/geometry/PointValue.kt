// Stands in for androidx.compose.ui.geometry.Offset under the made-up name app.geometry.PointValue
// (boxed from its packed value).
package app.geometry

import androidx.compose.ui.geometry.Offset

typealias PointValue = Offset

/** Offset boxed from its packed value. */
fun PointValue(packed: Long, vararg none: Unit): Offset = G0.c_2(packed)
