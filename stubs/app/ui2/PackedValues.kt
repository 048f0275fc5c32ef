@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stands in for Compose's value-class boxing as compiled Java code passes the values (TextUnit.box-impl,
// TextOverflow.box-impl, which Java can't name): a TextUnit from its packed Long, a TextOverflow from its Int.
package app.ui2

import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

fun textUnitOf(packed: Long): TextUnit = TextUnit(packed)

fun textOverflowOf(value: Int): TextOverflow = TextOverflow(value)

/** A TextUnit's packed Long, as compiled code passes it. */
val TextUnit.packed: Long get() = packedValue

/** A TextOverflow's Int, as compiled code passes it. */
val TextOverflow.packed: Int get() = value
