// Stands in for the made-up name `ui.Alignments`: the androidx.compose.ui.Alignment constants (BOX_CONTENT: a Box's
// default content alignment, TopStart).
package ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val center: Alignment = Alignment.Center

    @JvmField
    val topStart: Alignment = Alignment.TopStart

    @JvmField
    val topEnd: Alignment = Alignment.TopEnd

    @JvmField
    val BOX_CONTENT: Alignment = Alignment.TopStart

    @JvmField
    val startHorizontal: Alignment.Horizontal = Alignment.Start

    @JvmField
    val start: Alignment.Horizontal = Alignment.Start

    @JvmField
    val endHorizontal: Alignment.Horizontal = Alignment.End

    @JvmField
    val topVertical: Alignment.Vertical = Alignment.Top

    @JvmField
    val centerVertical: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}
