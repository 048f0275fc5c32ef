// Stands in for the minified Compose text names `i1.c_2` = androidx.compose.ui.text.AnnotatedString.Builder
// (e = pushStyle(SpanStyle), c = append(String), d = pop(index), f = toAnnotatedString()) and `i1.B_2(…)` =
// the SpanStyle constructor called with the compiled argument list (colours/TextUnits as packed longs; a set
// bit in `mask` takes the default for that argument).
package i1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

typealias c_2 = AnnotatedString.Builder

/** pushStyle(style) */
fun AnnotatedString.Builder.e(style: SpanStyle): Int = pushStyle(style)

/** append(text) */
fun AnnotatedString.Builder.c(text: String) = append(text)

/** pop(index) */
fun AnnotatedString.Builder.d(index: Int) = pop(index)

/** toAnnotatedString() */
fun AnnotatedString.Builder.f(): AnnotatedString = toAnnotatedString()

/** SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
 * letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow). */
fun B_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
): SpanStyle {
    fun isDefault(index: Int) = (mask and (1 shl index)) != 0
    return SpanStyle(
        color = if (isDefault(0)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (isDefault(1)) TextUnit.Unspecified else v1.m_2(fontSize),
        fontWeight = if (isDefault(2)) null else fontWeight,
        fontStyle = if (isDefault(3)) null else fontStyle as FontStyle?,
        fontSynthesis = if (isDefault(4)) null else fontSynthesis as FontSynthesis?,
        fontFamily = if (isDefault(5)) null else fontFamily,
        fontFeatureSettings = if (isDefault(6)) null else fontFeatureSettings,
        letterSpacing = if (isDefault(7)) TextUnit.Unspecified else v1.m_2(letterSpacing),
        baselineShift = if (isDefault(8)) null else baselineShift as BaselineShift?,
        textGeometricTransform = if (isDefault(9)) null else textGeometricTransform,
        localeList = if (isDefault(10)) null else localeList,
        background = if (isDefault(11)) Color.Unspecified else Color(background.toULong()),
        textDecoration = if (isDefault(12)) null else textDecoration,
        shadow = if (isDefault(13)) null else shadow,
    )
}
