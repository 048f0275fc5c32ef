// Stands in for the minified Compose name `i1.L_2`: androidx.compose.ui.text.TextStyle; `L_2.a(style, color,
// fontSize, …, mask)` = style.copy(…) in compiled form as app/util/ReviewUtils.kt calls it (colours and
// TextUnits packed; a set bit in mask keeps the style's own value: bit 0 color, bit 1 fontSize, and the
// others, which that caller always leaves set).
package i1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.graphics.textUnit

typealias L_2 = TextStyle

@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?,
    letterSpacing: Long, fontFamily: Any?, baselineShift: Int, lineHeight: Long, textDecoration: Any?,
    localeList: Any?, mask: Int,
): TextStyle = style.copy(
    color = if ((mask and 1) != 0) style.color else Color(color.toULong()),
    fontSize = if ((mask and 2) != 0) style.fontSize else textUnit(fontSize),
)
