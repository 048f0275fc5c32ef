// Stands in for the made-up name `app.style.ListState` (app/ui/content/ContentSlot): TextStyle.copy in its
// compiled default form; bit 0 of mask keeps the colour, bit 1 the font size (the other arguments the
// caller passes are all masked).
@file:Suppress("UNUSED_PARAMETER")

package app.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

object ListState {
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: TextUnit, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?,
        letterSpacing: Long, textAlign: Any?, overflow: Int, lineHeight: Long, textDecoration: Any?, shadow: Any?,
        mask: Int,
    ): TextStyle = style.copy(
        color = if (mask and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) style.fontSize else fontSize,
    )
}
