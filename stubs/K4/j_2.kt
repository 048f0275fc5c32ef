// Stands in for the minified name `K4.j_2` as app/util/ReviewUtils.kt calls it: `a(…)` = the app's
// auto-sizing text (app.common.AppUtils.Text: text, modifier, color, presetFontSizes, mode, fontSize,
// minFontSize, maxFontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, alignment,
// overflow, softWrap, maxLines, minLines, onTextLayout, style, lineSpacingRatio) in compiled form: colours
// and TextUnits packed, TextOverflow as its int; a set bit in `defaults` takes that argument's default.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package K4

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.autosize.AutoSizeMode
import app.common.AppUtils
import app.ui.graphics.textUnit

object j_2 {
    @JvmStatic
    fun a(
        text: String, modifier: Modifier?, color: Long, presetFontSizes: List<TextUnit>?, mode: AutoSizeMode?,
        fontSize: Long, minFontSize: Long, maxFontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, alignment: Alignment?,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>?, style: TextStyle?, lineSpacingRatio: Float,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        fun isDefault(index: Int) = (defaults and (1 shl index)) != 0
        // The changed, changed1 and changed2 flags are ignored here, and the body is always
        // invoked with 0. Compiled Compose functions use these flags to decide whether they can
        // skip work when their arguments are unchanged.
        val body: @Composable () -> Unit = {
            val textStyle = if (isDefault(19) || style == null) LocalTextStyle.current else style
            AppUtils.Text(
                text,
                if (isDefault(1)) Modifier else modifier ?: Modifier,
                if (isDefault(2)) Color.Unspecified else Color(color.toULong()),
                if (isDefault(3)) emptyList() else presetFontSizes ?: emptyList(),
                if (isDefault(4)) AutoSizeMode.UNKNOWN else mode ?: AutoSizeMode.UNKNOWN,
                if (isDefault(5)) TextUnit.Unspecified else textUnit(fontSize),
                if (isDefault(6)) TextUnit.Unspecified else textUnit(minFontSize),
                if (isDefault(7)) TextUnit.Unspecified else textUnit(maxFontSize),
                if (isDefault(8)) null else fontStyle,
                if (isDefault(9)) null else fontWeight,
                if (isDefault(10)) null else fontFamily,
                if (isDefault(11)) TextUnit.Unspecified else textUnit(letterSpacing),
                if (isDefault(12)) null else textDecoration,
                if (isDefault(13)) Alignment.TopStart else alignment ?: Alignment.TopStart,
                if (isDefault(14)) TextOverflow.Clip else when (overflow) {
                    2 -> TextOverflow.Ellipsis
                    3 -> TextOverflow.Visible
                    else -> TextOverflow.Clip
                },
                if (isDefault(15)) true else softWrap,
                if (isDefault(16)) Int.MAX_VALUE else maxLines,
                if (isDefault(17)) 1 else minLines,
                if (isDefault(18)) ({}) else onTextLayout ?: {},
                textStyle,
                if (isDefault(20)) textStyle.lineHeight.value / textStyle.fontSize.value else lineSpacingRatio,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
